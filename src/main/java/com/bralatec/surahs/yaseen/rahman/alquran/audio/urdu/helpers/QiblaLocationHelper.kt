package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.utils.QiblaPreference
import java.util.Locale

/**
 * QiblaLocationHelper
 * Fetches the user's GPS coordinates and saves lat/lng + city/country to
 * QiblaPreference.
 *
 * Usage:
 *   QiblaLocationHelper.fetch(context, object : QiblaLocationHelper.Callback {
 *       override fun onLocation(lat: Double, lng: Double, isFreshGps: Boolean) { ... }
 *       override fun onFailed() { ... }
 *   })
 */
object QiblaLocationHelper {

    /**
     * 10 × 60 × 1000 = 600,000 ms.
     */
    private const val MAX_AGE_MS = 10 * 60 * 1000L  // treat last-known as valid for 10 min

    interface Callback {
        /** Called once location is ready and saved */
        fun onLocation(lat: Double, lng: Double, isFreshGps: Boolean)
        /** Called if no location is obtainable at all */
        fun onFailed()
    }

    /**
     * Each call ends in exactly one of onLocation or onFailed.
     */
    fun fetch(context: Context, callback: Callback) {
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)

        // ── Step 1: try FusedLocationProvider for a high-accuracy fresh fix ──────
        fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { loc ->
                if (loc != null) {
                    // Coordinates are saved before the callback, so it can read them from
                    // QiblaPreference; city and country may be saved later.
                    persist(context, loc.latitude, loc.longitude)
                    callback.onLocation(loc.latitude, loc.longitude, true)
                } else {
                    // Fused returned null — fall back to last-known cache
                    tryLastLocation(context, fusedClient, callback)
                }
            }
            .addOnFailureListener {
                tryLastLocation(context, fusedClient, callback)
            }
    }

    private fun tryLastLocation(
        context: Context,
        client: FusedLocationProviderClient,
        callback: Callback
    ) {
        client.lastLocation
            .addOnSuccessListener { loc ->
                if (loc != null && System.currentTimeMillis() - loc.time <= MAX_AGE_MS) {
                    persist(context, loc.latitude, loc.longitude)
                    // A cached fix within MAX_AGE_MS is reported with isFreshGps = true, the same
                    // as a current one.
                    callback.onLocation(loc.latitude, loc.longitude, true)
                } else {
                    callback.onFailed()
                }
            }
            .addOnFailureListener { callback.onFailed() }
    }

    /** Saves lat/lng and reverse-geocodes city/country once */
    private fun persist(context: Context, lat: Double, lng: Double) {
        // Stored as strings via Double.toString.
        QiblaPreference.setLatitude(context, lat.toString())
        QiblaPreference.setLongitude(context, lng.toString())
        reverseGeocode(context, lat, lng)
    }

    /**
     * Reverse-geocodes lat/lng and saves city + country to QiblaPreference.
     */
    fun reverseGeocode(context: Context, lat: Double, lng: Double) {
        // Any exception, such as a geocoder I/O failure, leaves the saved city and country
        // unchanged.
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later results arrive asynchronously, so persist returns before
                // city and country are saved.
                geocoder.getFromLocation(lat, lng, 1) { addresses ->
                    if (addresses.isNotEmpty()) {
                        // Falls back from locality to subAdminArea to adminArea; an empty result
                        // leaves the previous city in place.
                        val city    = addresses[0].locality
                            ?: addresses[0].subAdminArea ?: addresses[0].adminArea ?: ""
                        val country = addresses[0].countryName ?: ""
                        if (city.isNotEmpty())    QiblaPreference.setCity(context, city)
                        if (country.isNotEmpty()) QiblaPreference.setCountry(context, country)
                    }
                }
            } else Thread {
                // Below API 33 the lookup blocks on the network, so it runs off the main thread
                // and city and country are saved later here too.
                @Suppress("DEPRECATION")
                val list = runCatching { geocoder.getFromLocation(lat, lng, 1) }.getOrNull()
                // The deprecated call can return null as well as an empty list.
                if (!list.isNullOrEmpty()) {
                    val city    = list[0].locality
                        ?: list[0].subAdminArea ?: list[0].adminArea ?: ""
                    val country = list[0].countryName ?: ""
                    if (city.isNotEmpty())    QiblaPreference.setCity(context, city)
                    if (country.isNotEmpty()) QiblaPreference.setCountry(context, country)
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
