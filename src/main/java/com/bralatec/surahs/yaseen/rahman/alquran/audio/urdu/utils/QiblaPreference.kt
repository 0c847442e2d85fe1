/*
 * Keeps a saved location (latitude, longitude, city, country) and a qibla bearing in the app's
 * default shared preferences, so any caller with a Context can read them back. Coordinates are
 * stored as strings and the bearing as a float.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object QiblaPreference {
    private const val KEY_LAT = "latitude"
    private const val KEY_LNG = "longitude"
    private const val KEY_CITY = "city"
    private const val KEY_COUNTRY = "country"
    private const val KEY_QIBLA = "qibla_bearing"

    private fun prefs(ctx: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(ctx)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    fun setLatitude(ctx: Context, v: String) = prefs(ctx).edit().putString(KEY_LAT, v).apply()
    fun getLatitude(ctx: Context): String? = prefs(ctx).getString(KEY_LAT, null)

    fun setLongitude(ctx: Context, v: String) = prefs(ctx).edit().putString(KEY_LNG, v).apply()
    fun getLongitude(ctx: Context): String? = prefs(ctx).getString(KEY_LNG, null)

    fun setCity(ctx: Context, v: String) = prefs(ctx).edit().putString(KEY_CITY, v).apply()
    /**
     * Returns an empty string, never null, when no city is stored.
     */
    fun getCity(ctx: Context): String = prefs(ctx).getString(KEY_CITY, "") ?: ""

    fun setCountry(ctx: Context, v: String) = prefs(ctx).edit().putString(KEY_COUNTRY, v).apply()
    fun getCountry(ctx: Context): String = prefs(ctx).getString(KEY_COUNTRY, "") ?: ""

    fun saveQibla(ctx: Context, bearing: Float) =
        prefs(ctx).edit().putFloat(KEY_QIBLA, bearing).apply()
    /**
     * Returns 0f when nothing was saved, so a missing bearing looks the same as a saved bearing of
     * 0.
     */
    fun getQibla(ctx: Context): Float = prefs(ctx).getFloat(KEY_QIBLA, 0f)

    /**
     * True only when both coordinate strings are present and non-empty. Their content is not
     * checked as a number.
     */
    fun hasLocation(ctx: Context): Boolean {
        val lat = getLatitude(ctx)
        val lng = getLongitude(ctx)
        return !lat.isNullOrEmpty() && !lng.isNullOrEmpty()
    }
}
