/*
 * Formats the current date and time as English strings and converts today's Gregorian date to a
 * Hijri date with integer arithmetic. hijriDate goes through a Julian Day Number and looks up the
 * month name by index.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * DateTimeHelper
 * Provides Gregorian and Hijri date formatting, current time.
 */
object DateTimeHelper {

    val hijriMonths = listOf(
        "Muharram", "Safar", "Rabi-I", "Rabi-II", "Jumada-I", "Jumada-II",
        "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu'l-Q", "Dhu'l-H"
    )

    /** e.g. "Mon, 15 Jan 2024" */
    fun gregorianDate(): String {
        // Each call makes a new formatter, since SimpleDateFormat instances are not thread-safe to
        // share.
        val fmt = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)
        return fmt.format(Date())
    }

    /** e.g. "08:30" */
    fun currentTime(): String {
        // hh is the 12-hour clock, so the AM or PM marker comes separately from currentAmPm.
        val fmt = SimpleDateFormat("hh:mm", Locale.ENGLISH)
        return fmt.format(Date())
    }

    /** AM or PM */
    fun currentAmPm(): String {
        return SimpleDateFormat("a", Locale.ENGLISH).format(Date())
    }

    /**
     * Converts current Gregorian date to Hijri.
     * Returns e.g. "Ramadan 15, 1445"
     */
    fun hijriDate(): String {
        // Calendar.MONTH is 0-based, hence the +1 below.
        val cal = Calendar.getInstance()
        val julian = gregorianToJulian(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH)
        )
        val hijri = julianToHijri(julian)
        val mon = hijriMonths[hijri[1]]
        return "$mon ${hijri[2]}, ${hijri[0]}"
    }

    /** Gregorian → Julian Day Number */
    fun gregorianToJulian(year: Int, month: Int, day: Int): Int {
        // Example: 1 January 2000 gives a = 1, y = 6799, m = 10 and finally 2451545.
        val a = (14 - month) / 12
        val y = year + 4800 - a
        val m = month + 12 * a - 3
        var jd = day + (153 * m + 2) / 5 + 365 * y
        jd += y / 4 - y / 100 + y / 400 - 32045
        return jd
    }

    /** Julian Day → [year, month(0-based), day] Hijri */
    fun julianToHijri(jd: Int): IntArray {
        var l = jd - 1937808
        val n = (l - 1) / 10631
        l = l - 10631 * n + 354
        val j = (10985 - l) / 5316 * (l * 50 / 17719) + l / 5670 * (l * 43 / 15238)
        l = l - (30 - j) / 15 * (j * 17719 / 50) - j / 16 * (j * 15238 / 43) + 29
        val m = l * 24 / 709
        val d = l - m * 709 / 24
        val y = 30 * n + j - 30
        // The month is returned 0-based so it indexes hijriMonths directly.
        return intArrayOf(y, m - 1, d)
    }
}
