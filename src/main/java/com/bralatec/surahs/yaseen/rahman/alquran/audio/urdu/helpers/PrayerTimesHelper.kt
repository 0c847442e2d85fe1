/*
 * Computes today's prayer times on the device with the adhan library. The calculation parameters
 * are chosen from the device's default time-zone ID, or from the coordinates when no zone rule
 * matches.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.util.Date
import java.util.TimeZone

/**
 * PrayerTimesHelper
 * Local adhan-based prayer time calculator — no internet required.
 */
object PrayerTimesHelper {

    /**
     * Calculate prayer times locally for today at the given coordinates.
     * Returns a [PrayerTimes] object from the adhan library.
     */
    fun calculate(lat: Double, lng: Double): PrayerTimes {
        val coords = Coordinates(lat, lng)
        val params = getCalculationMethod(lat, lng)
        val dateComponents = DateComponents.from(Date())
        // Times are for the date of the instant captured above; another day needs its own
        // DateComponents.
        return PrayerTimes(coords, dateComponents, params)
    }

    /** Auto-select calculation method based on time zone and location */
    private fun getCalculationMethod(lat: Double, lng: Double): CalculationParameters {
        val tz = TimeZone.getDefault().id
        // Branches are tried in order and the first match wins, so an exact zone name must come
        // before a prefix rule that would also catch it, as Africa/Cairo does before Africa/.
        return when {
            tz.startsWith("America/") -> CalculationMethod.NORTH_AMERICA.parameters
            tz == "Europe/Istanbul" -> CalculationMethod.MOON_SIGHTING_COMMITTEE.parameters
            tz.startsWith("Europe/") -> CalculationMethod.MOON_SIGHTING_COMMITTEE.parameters
            tz.startsWith("Australia/") -> CalculationMethod.MOON_SIGHTING_COMMITTEE.parameters
            tz == "Africa/Cairo" -> CalculationMethod.EGYPTIAN.parameters
            tz.startsWith("Africa/") -> CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
            tz == "Asia/Karachi" || tz == "Asia/Kolkata" ||
            tz == "Asia/Calcutta" || tz == "Asia/Dhaka" ||
            tz == "Asia/Kabul" -> CalculationMethod.KARACHI.parameters
            tz in listOf("Asia/Dubai", "Asia/Riyadh", "Asia/Kuwait", "Asia/Qatar", "Asia/Muscat")
                -> CalculationMethod.DUBAI.parameters
            tz == "Europe/Istanbul" -> CalculationMethod.MOON_SIGHTING_COMMITTEE.parameters
            tz in listOf("Asia/Singapore", "Asia/Kuala_Lumpur") ||
            tz.startsWith("Asia/Jakarta") -> CalculationMethod.SINGAPORE.parameters
            // Coordinate fallback for zones that no rule names, such as UTC: a longitude of -45
            // picks NORTH_AMERICA.
            lng < -30 -> CalculationMethod.NORTH_AMERICA.parameters
            // Both ranges are inclusive; Asia/Kathmandu at about 27.7, 85.3 lands here and gets
            // KARACHI, while a point at latitude 41 falls through to MUSLIM_WORLD_LEAGUE.
            lat in 8.0..38.0 && lng in 60.0..97.0 -> CalculationMethod.KARACHI.parameters
            else -> CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
        }
    }
}
