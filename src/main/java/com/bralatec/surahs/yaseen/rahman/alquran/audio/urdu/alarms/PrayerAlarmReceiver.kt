/*
 * Shows a high-priority notification when a prayer alarm fires and then books the same prayer
 * again for the next day, so each enabled prayer keeps a daily chain of alarms. The alarm's
 * PendingIntent is built by PrayerAlarmScheduler and carries the prayer key and label as extras.
 * The key is checked against the per-prayer preference, and the label becomes the notification
 * title.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.alarms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SplashActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData

class PrayerAlarmReceiver : BroadcastReceiver() {

    companion object {
        const val EXTRA_PRAYER_KEY   = "prayer_key"
        const val EXTRA_PRAYER_LABEL = "prayer_label"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Without a key there is nothing to check or reschedule, so the broadcast is dropped and
        // this prayer's chain of alarms ends here.
        val prayerKey   = intent.getStringExtra(EXTRA_PRAYER_KEY) ?: return
        val prayerLabel = intent.getStringExtra(EXTRA_PRAYER_LABEL) ?: prayerKey

        // Check master switch for this prayer before firing
        if (!SharePreferenceData.isPrayerNotificationEnabled(context, prayerKey)) return

        // The early return for a disabled prayer also skips the reschedule below, so a
        // switched-off prayer stops recurring until scheduleAll runs again.
        showNotification(context, prayerLabel)

        // Re-schedule for tomorrow
        PrayerAlarmScheduler.rescheduleNextDay(context, prayerKey, prayerLabel)
    }

    private fun showNotification(context: Context, prayerLabel: String) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create channel on Android O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this on every alarm only makes sure the channel is there before notify.
            val channel = NotificationChannel(
                "prayer_notification_channel",
                "Prayer Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            nm.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, "prayer_notification_channel")
            .setSmallIcon(R.drawable.quran_book_image)
            .setContentTitle("It's time for $prayerLabel")
            .setContentText("Tap to open the app")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            // A tap opens the app at its launcher screen.
            .setContentIntent(PendingIntent.getActivity(context, 0,
                Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()

        // The ID is derived from the label, so different prayers show side by side. A later alarm
        // for the same prayer replaces its earlier notification if that one is still shown.
        nm.notify(prayerLabel.hashCode(), notification)
    }
}
