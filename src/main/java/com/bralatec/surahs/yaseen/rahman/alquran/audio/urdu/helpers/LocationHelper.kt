package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.LocationServices

/**
 * LocationHelper
 *
 * Gets user location:
 *   1. Try FusedLocationProvider (Google Play Services) last location
 *   2. If null → use last known GPS or network location
 *   3. Else wait for a GPS fix directly (up to 30s)
 *   4. If all fails → use Karachi as last resort
 */
class LocationHelper(private val context: Context) {

    /**
     * Each fetchLocation ends in one call, with the default coordinates when nothing else is
     * found.
     */
    interface Callback {
        /** Called when location is resolved (never fails) */
        fun onLocationReady(lat: Double, lng: Double)
    }

    /**
     * The main looper makes the timeout run on the same thread as the location updates, so the
     * resolved flag needs no locking.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_LAT = 24.8607   // Karachi — last resort fallback only
        const val DEFAULT_LNG = 67.0011
    }

    fun fetchLocation(callback: Callback) {
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)

        // Step 1: try the last location known to FusedLocationProvider
        fusedClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    // Fused provider returned a cached or fresh fix — use it immediately
                    callback.onLocationReady(location.latitude, location.longitude)
                } else {
                    // Step 2: FusedLocation has no fix yet — wait for one from GPS directly
                    // (works offline, no internet needed)
                    tryGpsDirect(callback)
                }
            }
            .addOnFailureListener {
                // Step 2 fallback
                tryGpsDirect(callback)
            }
    }

    /**
     * Uses the last known GPS/network location, else waits up to 30 seconds
     * for a GPS fix before falling back to the default location.
     */
    @Suppress("MissingPermission")
    private fun tryGpsDirect(callback: Callback) {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Check if a cached fix exists first
        val cached = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (cached != null) {
            callback.onLocationReady(cached.latitude, cached.longitude)
            return
        }

        // If GPS provider is not enabled, give up waiting and use Karachi
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback.onLocationReady(DEFAULT_LAT, DEFAULT_LNG)
            return
        }

        // Shared by the location listener and the timeout; whichever runs first sets it, and the
        // other then returns without calling back.
        var resolved = false

        val listener = object : LocationListener {
            override fun onLocationChanged(loc: Location) {
                if (resolved) return
                resolved = true
                // Stops further fixes; the pending timeout still runs but sees resolved and does
                // nothing.
                lm.removeUpdates(this)
                callback.onLocationReady(loc.latitude, loc.longitude)
            }
            @Deprecated("Deprecated in API 29")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }

        // Require GPS only (no network fallback = fully offline)
        lm.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            0L,
            0f,
            listener,
            Looper.getMainLooper()
        )

        // If no GPS fix arrives within 30 seconds, fall back to Karachi
        handler.postDelayed({
            if (!resolved) {
                resolved = true
                lm.removeUpdates(listener)
                callback.onLocationReady(DEFAULT_LAT, DEFAULT_LNG)
            }
        }, 30_000L)
    }
}
