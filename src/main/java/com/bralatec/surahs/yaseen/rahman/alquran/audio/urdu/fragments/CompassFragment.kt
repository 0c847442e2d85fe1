/*
 * Shows a compass dial and a Qibla arrow that turn with the device heading, and marks when the
 * phone points toward the Kaaba. Each new heading from Compass rotates the dial and the arrow,
 * then checks alignment against the bearing stored in QiblaPreference. That bearing is written by
 * calculateQibla from either a fresh fix from QiblaLocationHelper or saved coordinates. The view
 * binding exists only between onCreateView and onDestroyView, so asynchronous callbacks check it
 * before touching views.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentCompassBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.Compass
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.QiblaLocationHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.utils.QiblaPreference

import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CompassFragment : Fragment() {

    companion object {
        private const val TAG = "CompassFragment"
        /**
         * Largest angular gap, in degrees, between heading and Qibla bearing that still counts as
         * aligned.
         */
        private const val ALIGN_THRESHOLD = 5f
        /**
         * Minimum gap between two alignment vibrations, so wobbling at the threshold edge does not
         * buzz repeatedly.
         */
        private const val VIBRATE_COOLDOWN_MS = 3_000L
    }

    private var _binding: FragmentCompassBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can arrive late
     * test _binding first.
     */
    private val binding get() = _binding!!

    private var compass: Compass? = null
    /**
     * Last heading applied, used as the start angle of the next rotation animation so the dial
     * turns from where it stopped.
     */
    private var currentAzimuth = 0f
    /**
     * Alignment state from the previous reading; UI and vibration react only when this flips.
     */
    private var isAligned = false
    private var lastVibrateMs = 0L

    /**
     * Registered at construction, since result launchers must exist before the fragment is
     * started. Either precise or approximate location is enough to try a fix; if both are refused,
     * saved coordinates are used instead.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            if (perms[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                perms[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                fetchLocation()
            } else {
                Toast.makeText(requireContext(), "Location permission needed for Qibla direction", Toast.LENGTH_LONG).show()
                useStoredLocation()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads only the top bar by the status bar height and returns the insets unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.compassTopBar) { v, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, sb.top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }

        binding.compassLocationChip.setOnClickListener {
            binding.cityNameCompass.text = "Locating…"
            fetchLocation()
        }

        setupCompass()
        initLocation()
    }


    private fun setupCompass() {
        // The compass is created here but not started; onResume starts it and onPause and
        // onDestroyView stop it.
        compass = Compass(requireContext()).apply {
            setListener(object : Compass.CompassListener {
                override fun onNewAzimuth(azimuth: Float) {
                    // Moves the work to the main thread before views are touched; if the fragment
                    // is detached, activity is null and the reading is dropped.
                    activity?.runOnUiThread {
                        val prev = currentAzimuth
                        currentAzimuth = azimuth
                        rotateDial(prev, azimuth)
                        rotateArrow(prev, azimuth)
                        checkAlignment(azimuth)
                    }
                }
            })
        }
    }

    /**
     * Animates from minus the old heading to minus the new one, so the dial counter-rotates and
     * its north stays on true north; fillAfter keeps the final angle after the animation ends.
     */
    private fun rotateDial(from: Float, to: Float) {
        RotateAnimation(-from, -to,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        }.also { binding.compass.startAnimation(it) }
    }

    /**
     * The arrow angle relative to the phone is bearing minus heading; with bearing 255 and heading
     * 200 the arrow ends at 55 degrees.
     */
    private fun rotateArrow(from: Float, to: Float) {
        val qiblaDegree = QiblaPreference.getQibla(requireContext())
        // A stored bearing at or near zero is treated as not yet computed, so the arrow is neither
        // shown nor rotated.
        if (qiblaDegree < 0.0001f) return

        RotateAnimation(
            qiblaDegree - from, qiblaDegree - to,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        }.also {
            binding.dirrection.visibility = View.VISIBLE
            binding.dirrection.startAnimation(it)
        }
    }

    private fun checkAlignment(azimuth: Float) {
        val qibla = QiblaPreference.getQibla(requireContext())
        if (qibla < 0.0001f) return

        // Folds the difference into the shortest angle. Example: bearing 3 and heading 358 give
        // diff 355, then 360 minus 355 equals 5, which meets the threshold.
        val diff = Math.abs(qibla - azimuth) % 360f
        val angleDiff = if (diff > 180f) 360f - diff else diff
        val wasAligned = isAligned
        isAligned = angleDiff <= ALIGN_THRESHOLD

        // Vibrates only on the change into alignment, and only if more than the cooldown has
        // passed since the last vibration.
        if (isAligned && !wasAligned) {
            val now = System.currentTimeMillis()
            if (now - lastVibrateMs > VIBRATE_COOLDOWN_MS) {
                vibrate()
                lastVibrateMs = now
            }
        }

        // Colors and text are refreshed only when the state changes, not on every sensor reading.
        if (isAligned != wasAligned) {
            updateAlignmentUI(isAligned)
        }
    }

    private fun updateAlignmentUI(aligned: Boolean) {
        if (_binding == null) return
        if (aligned) {
            binding.dirrection.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gold_primary),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.tvAlignStatus.text = "✓  Facing Qibla"
            binding.tvAlignStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_primary))
        } else {
            binding.dirrection.clearColorFilter()
            binding.tvAlignStatus.text = "Direction to Kaaba"
            binding.tvAlignStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
        }
    }

    private fun vibrate() {
        try {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator == null || !vibrator.hasVibrator()) return
            // Waveform timings in milliseconds: no delay, buzz, pause, then a longer buzz; repeat
            // index -1 plays it once.
            val pattern = longArrayOf(0, 80, 60, 120)
            // VibrationEffect exists only from API 26; older devices use the deprecated array
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                @Suppress("DEPRECATION") vibrator.vibrate(pattern, -1)
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "Vibrate permission denied", e)
        } catch (e: Exception) {
            Log.e(TAG, "Vibrate failed", e)
        }
    }


    /**
     * Called once from onViewCreated. If no permission is held, the request result later decides
     * between a fresh fix and saved coordinates.
     */
    private fun initLocation() {
        if (hasLocationPerm()) fetchLocation()
        else permissionRequest.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    private fun hasLocationPerm() =
        ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

    /**
     * Shows any saved city at once so the label is not blank while the fix is pending.
     */
    private fun fetchLocation() {
        val savedCity = QiblaPreference.getCity(requireContext())
        if (savedCity.isNotEmpty()) binding.cityNameCompass.text = savedCity

        QiblaLocationHelper.fetch(requireContext(), object : QiblaLocationHelper.Callback {
            override fun onLocation(lat: Double, lng: Double, isFreshGps: Boolean) {
                // The callback can arrive after the view is destroyed; the null check prevents the
                // binding getter from throwing.
                if (_binding == null) return
                onLocationReceived(lat, lng, isFreshGps)
            }
            override fun onFailed() {
                if (_binding == null) return
                useStoredLocation()
            }
        })
    }

    /**
     * City and country are read from preferences after the fix arrives, so names saved by the
     * helper for this fix appear here.
     */
    private fun onLocationReceived(lat: Double, lng: Double, isFreshGps: Boolean) {
        binding.coordinates.text = String.format(Locale.ENGLISH, "%.4f°,  %.4f°", lat, lng)

        val city    = QiblaPreference.getCity(requireContext())
        val country = QiblaPreference.getCountry(requireContext())
        if (city.isNotEmpty())    binding.cityNameCompass.text    = city
        if (country.isNotEmpty()) binding.countryNameCompass.text = country

        setLocationSource(isFreshGps)
        calculateQibla(lat, lng)
    }

    /**
     * Preference values are strings; both must be non-empty before parsing, otherwise the bearing
     * and direction show placeholders and the source badge is hidden.
     */
    private fun useStoredLocation() {
        val latitude = QiblaPreference.getLatitude(requireContext())
        val longitude = QiblaPreference.getLongitude(requireContext())
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val lat = latitude.toDouble()
            val lng = longitude.toDouble()
            binding.coordinates.text = String.format(Locale.ENGLISH, "%.4f°,  %.4f°", lat, lng)
            val city = QiblaPreference.getCity(requireContext())
            if (city.isNotEmpty()) binding.cityNameCompass.text = city
            setLocationSource(false)
            calculateQibla(lat, lng)
        } else {
            binding.degree.text = "--"
            binding.tvCardinalDir.text = "--"
            binding.tvLocationSource.visibility = View.GONE
        }
    }

    // ── Qibla bearing formula ──────────────────────────────────────────────────
    private fun calculateQibla(lat: Double, lng: Double) {
        // Great-circle initial bearing from the user to the fixed target point, measured clockwise
        // from north.
        val kaabaLat = Math.toRadians(21.422487)
        val userLat  = Math.toRadians(lat)

        val deltaLng = Math.toRadians(39.826206 - lng)
        val x = sin(deltaLng) * cos(kaabaLat)
        val y = cos(userLat) * sin(kaabaLat) - sin(userLat) * cos(kaabaLat) * cos(deltaLng)

        // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps it to 0 up
        // to 360, so -45 becomes 315.
        val qiblaDegree = ((Math.toDegrees(atan2(x, y)) + 360) % 360).toFloat()

        // Saved so later heading updates can rotate the arrow and test alignment without
        // recomputing.
        QiblaPreference.saveQibla(requireContext(), qiblaDegree)
        binding.degree.text = String.format(Locale.ENGLISH, "%.0f°", qiblaDegree)
        val cardinal = getCardinal(qiblaDegree)
        binding.tvCardinalDir.text = cardinal
        binding.dirrection.visibility = View.VISIBLE
    }

    /**
     * Eight 45-degree sectors centered on each direction; north wraps around zero. For example,
     * 315 falls in the else branch and yields NW.
     */
    private fun getCardinal(deg: Float) = when {
        deg >= 337.5f || deg < 22.5f  -> "N"
        deg < 67.5f  -> "NE"
        deg < 112.5f -> "E"
        deg < 157.5f -> "SE"
        deg < 202.5f -> "S"
        deg < 247.5f -> "SW"
        deg < 292.5f -> "W"
        else         -> "NW"
    }

    // ── green = live GPS, amber = saved ────────────────────────────────
    private fun setLocationSource(isLive: Boolean) {
        binding.tvLocationSource.visibility = View.VISIBLE
        if (isLive) {
            binding.tvLocationSource.text = "● Live"
            binding.tvLocationSource.setTextColor(Color.parseColor("#4CAF50")) // green
        } else {
            binding.tvLocationSource.text = "● Saved"
            binding.tvLocationSource.setTextColor(Color.parseColor("#FFA726")) // amber
        }
    }

    /**
     * Restarts sensor updates and refreshes the location on every return to the foreground,
     * falling back to saved coordinates if permission is missing.
     */
    override fun onResume() {
        super.onResume()
        compass?.start()
        if (hasLocationPerm()) fetchLocation() else useStoredLocation()
    }

    override fun onPause() {
        super.onPause()
        compass?.stop()
    }

    /**
     * The compass is stopped here as well, so no sensor callback reaches a view that is gone; the
     * binding is cleared afterward.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compass?.stop()
        _binding = null
    }
}
