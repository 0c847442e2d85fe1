/*
 * Turns computed prayer times into broadcast alarms handled by PrayerAlarmReceiver. scheduleAll
 * calculates today's times for a location and, for each prayer, either sets an alarm or cancels
 * one. The receiver then calls rescheduleNextDay to keep each alarm repeating. All three paths go
 * through buildPendingIntent, whose request code is the hash of the prayer key, so one prayer
 * always maps to one alarm slot that later calls overwrite or cancel.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.PrayerTimesHelper

import java.util.Calendar
import java.util.Date

object PrayerAlarmScheduler {

    // Prayer keys in order, with their display labels
    private val PRAYERS = listOf(
        "fajar"   to "Fajar",
        "sunrise" to "Sunrise",
        "zuhur"   to "Zuhur",
        "asar"    to "Asar",
        "maghrib" to "Maghrib",
        "isha"    to "Isha"
    )

    /**
     * Schedules alarms for enabled prayers at the times calculated for the given location,
     * and cancels the alarms of disabled prayers.
     */
    fun scheduleAll(
        context  : Context,
        lat      : Double,
        lng      : Double,
        enabledMap: Map<String, Boolean>
    ) {
        // Times are computed for the current date, which is why scheduleAlarm pushes times that
        // are already past forward by a day.
        val prayerTimes = PrayerTimesHelper.calculate(lat, lng)

        // Map prayer keys to their Date from adhan
        val timeMap: Map<String, Date> = mapOf(
            "fajar"   to prayerTimes.fajr,
            "sunrise" to prayerTimes.sunrise,
            "zuhur"   to prayerTimes.dhuhr,
            "asar"    to prayerTimes.asr,
            "maghrib" to prayerTimes.maghrib,
            "isha"    to prayerTimes.isha
        )

        PRAYERS.forEach { (key, label) ->
            if (enabledMap[key] == true) {
                // A key without a Date is skipped and is neither scheduled nor cancelled.
                val date = timeMap[key] ?: return@forEach
                scheduleAlarm(context, key, label, date.time)
            } else {
                cancelAlarm(context, key)
            }
        }
    }

    private fun scheduleAlarm(context: Context, prayerKey: String, prayerLabel: String, timeMs: Long) {
        // If prayer time has already passed today, schedule for tomorrow
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMs
        // Example: with Fajr at 05:10 and the clock at 06:00, the alarm is set for 05:10 tomorrow.
        // Today's clock time is reused rather than calculating tomorrow's time.
        if (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = buildPendingIntent(context, prayerKey, prayerLabel)
        // RTC_WAKEUP wakes the device, and setAndAllowWhileIdle may fire during Doze but is not
        // exact. Setting an alarm with a matching PendingIntent replaces any alarm already set for
        // this prayer.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            cal.timeInMillis,
            pendingIntent
        )
    }

    /** Called from the receiver to schedule the same prayer one day from now. */
    fun rescheduleNextDay(context: Context, prayerKey: String, prayerLabel: String) {
        // The next alarm is exactly one day after the moment this runs, not at a freshly
        // calculated prayer time, so any delay in delivery carries over to the following day.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = buildPendingIntent(context, prayerKey, prayerLabel)
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            cal.timeInMillis,
            pendingIntent
        )
    }

    private fun cancelAlarm(context: Context, prayerKey: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // We need the exact PendingIntent to cancel — reconstruct it
        val pendingIntent = buildPendingIntent(context, prayerKey, "")
        alarmManager.cancel(pendingIntent)
    }

    private fun buildPendingIntent(context: Context, prayerKey: String, prayerLabel: String): PendingIntent {
        val intent = Intent(context, PrayerAlarmReceiver::class.java).apply {
            putExtra(PrayerAlarmReceiver.EXTRA_PRAYER_KEY,   prayerKey)
            putExtra(PrayerAlarmReceiver.EXTRA_PRAYER_LABEL, prayerLabel)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the
        // new ones. FLAG_IMMUTABLE keeps the receiving side from changing them.
        return PendingIntent.getBroadcast(
            context,
            prayerKey.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
