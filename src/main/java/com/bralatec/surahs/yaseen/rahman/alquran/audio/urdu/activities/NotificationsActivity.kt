/*
 * Lets the user choose which of six prayer keys get notifications, then schedules alarms through
 * PrayerAlarmScheduler and opens MainActivity. onCreate asks for notification permission, builds
 * one switch row per prayer from saved preferences, and restores the "always show" flag. Pressing
 * Continue stores the switch states and flags, then starts the location step. That step either
 * fetches a location or asks for location permission, and every answer ends in scheduleAndProceed.
 * switchMap is filled by buildPrayerRows, and both saving and scheduling read from it, so the rows
 * must be built before either runs.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.alarms.PrayerAlarmScheduler
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ActivityNotificationsBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemPrayerToggleBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocationHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData

class NotificationsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or helper uses it.
     */
    private lateinit var binding: ActivityNotificationsBinding
    private val locationHelper by lazy { LocationHelper(this) }

    // "Always show schedule" checkbox state
    private var isAlwaysShowChecked: Boolean = true

    // Prayer rows: key, display name, icon resource
    private val prayers = listOf(
        Triple("fajar", "Fajar", R.drawable.ic_fajar),
        Triple("sunrise", "Sunrise", R.drawable.ic_sunrise),
        Triple("zuhur", "Zuhur", R.drawable.ic_zuhur),
        Triple("asar", "Asar", R.drawable.ic_asar),
        Triple("maghrib", "Maghrib", R.drawable.ic_maghrib),
        Triple("isha", "Isha", R.drawable.ic_isha)
    )

    // key → SwitchMaterial reference (populated in buildPrayerRows)
    private val switchMap = mutableMapOf<String, SwitchMaterial>()

    /**
     * The callback is empty, so a refused notification permission does not stop the screen;
     * toggles and scheduling carry on either way.
     */
    private val notifPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Either answer leads to scheduling and leaving this screen, so the user is not left waiting
     * after the permission dialog: allowed schedules at the fetched location, refused at the
     * default coordinates.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            val granted =
                perms[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                        perms[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            if (granted) checkLocationAndSchedule()
            else scheduleAndProceed(LocationHelper.DEFAULT_LAT, LocationHelper.DEFAULT_LNG, false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true

        requestNotificationPermissionIfNeeded()
        buildPrayerRows()

        // Restore saved "always show" state
        isAlwaysShowChecked = SharePreferenceData.isAlwaysShowSchedule(this)
        // Sets the icon to the restored value before any click, so a stored false shows the empty
        // circle at once.
        updateCheckIcon()

        // Toggle always-show check on click
        binding.ivAlwaysShowCheck.setOnClickListener {
            // Only the in-memory flag changes here; it is written to preferences only when
            // Continue is pressed.
            isAlwaysShowChecked = !isAlwaysShowChecked
            updateCheckIcon()
        }

        binding.btnContinue.setOnClickListener {
            // Toggles and flags are saved before the location step, so they are stored whichever
            // permission branch follows.
            saveTogglesToPrefs()
            SharePreferenceData.setAlwaysShowSchedule(this, isAlwaysShowChecked)
            SharePreferenceData.setNotificationSetupDone(this)
            checkLocationAndSchedule()
        }
    }

    private fun updateCheckIcon() {
        binding.ivAlwaysShowCheck.setImageResource(
            if (isAlwaysShowChecked) R.drawable.ic_check_circle
            else R.drawable.ic_check_circle_empty
        )
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                notifPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun buildPrayerRows() {
        // Clearing first keeps a second call from adding a duplicate set of rows to the container.
        binding.prayerListContainer.removeAllViews()
        for ((key, label, iconRes) in prayers) {
            val rowBinding = ItemPrayerToggleBinding.inflate(
                LayoutInflater.from(this),
                binding.prayerListContainer,
                false
            )
            rowBinding.tvLabel.text = label
            rowBinding.ivIcon.setImageResource(iconRes)
            // Each switch starts from its own stored preference, looked up by the prayer key.
            rowBinding.switchToggle.isChecked =
                SharePreferenceData.isPrayerNotificationEnabled(this, key)
            // Keyed by prayer key, so a rebuild replaces entries instead of adding them; after one
            // build the map holds six switches.
            switchMap[key] = rowBinding.switchToggle
            binding.prayerListContainer.addView(rowBinding.root)
        }
    }

    private fun saveTogglesToPrefs() {
        // Only prayers that have a row in switchMap are saved; a key missing from the map keeps
        // its old stored value.
        for ((key, sw) in switchMap) {
            SharePreferenceData.setPrayerNotificationEnabled(this, key, sw.isChecked)
        }
    }

    private fun checkLocationAndSchedule() {
        val fineGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        val coarseGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        // Either grant is enough, so a user who allowed only coarse location still gets a fetched
        // position.
        if (fineGranted || coarseGranted) {
            // Scheduling waits for this callback, so the screen stays open until a location is
            // reported.
            locationHelper.fetchLocation(object : LocationHelper.Callback {
                override fun onLocationReady(lat: Double, lng: Double) {
                    scheduleAndProceed(lat, lng, true)
                }
            })
        } else {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun scheduleAndProceed(lat: Double, lng: Double, locationAvailable: Boolean) {
        val toggleMap = mutableMapOf<String, Boolean>()
        // Reads the live switch states rather than preferences, giving for example {"fajar" to
        // true, "sunrise" to false, ...} for scheduleAll.
        for ((key, sw) in switchMap) {
            toggleMap[key] = sw.isChecked
        }
        PrayerAlarmScheduler.scheduleAll(this, lat, lng, toggleMap)
        goToDashboard()
    }

    private fun goToDashboard() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the dashboard cannot
        // return to this setup screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
