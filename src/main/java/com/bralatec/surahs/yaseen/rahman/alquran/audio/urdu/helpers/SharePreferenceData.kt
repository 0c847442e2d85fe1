/*
 * Stores app settings as key-value pairs in one private SharedPreferences file, with a getter and
 * a setter for each setting: language, onboarding and notification-setup flags, a purchase flag,
 * per-prayer notification switches and a schedule display toggle. Getters return a default when a
 * key was never written. Setters use apply, which updates the in-memory values at once and writes
 * to disk in the background.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context

object SharePreferenceData {

    private const val PREF_NAME = "app_prefs"
    private const val KEY_LANGUAGE = "selected_language"
    private const val KEY_ONBOARDING_DONE = "onboarding_done"


    /**
     * Returns "en" when the key is absent, and the elvis operator also returns "en" if getString
     * yields null.
     */
    fun getSelectedLanguage(context: Context): String {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE,"en") ?: "en"
    }

    fun setSelectedLanguage(context: Context, languageCode: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, languageCode).apply()
    }


    fun isOnboardingDone(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_ONBOARDING_DONE, false)
    }

    /**
     * This only ever stores true; nothing in this object clears the flag once it is set.
     */
    fun setOnboardingDone(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_ONBOARDING_DONE, true).apply()
    }

    /**
     * The purchase state lives only in this local preference, so it reads false whenever the key
     * is missing, for example after app data is cleared.
     */
    fun isPurchased(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean("is_purchased", false)
    }
    fun setPurchased(context: Context, value: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("is_purchased", value).apply()
    }

    // Notification system
    private val PRAYER_KEYS = listOf("fajar", "sunrise", "zuhur", "asar", "maghrib", "isha")

    fun isPrayerNotificationEnabled(context: Context, prayerKey: String): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Default: sunrise=off, baaqi sab=on
        val default = prayerKey != "sunrise"
        // The key is "notif_" plus prayerKey, with no check against any list, so each distinct
        // string gets its own entry; the setter must use the same spelling to change it.
        return prefs.getBoolean("notif_$prayerKey", default)
    }

    fun setPrayerNotificationEnabled(context: Context, prayerKey: String, enabled: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("notif_$prayerKey", enabled).apply()
    }

    // Schedule display toggle, on by default
    fun isAlwaysShowSchedule(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean("always_show_schedule", true)
    }

    fun setAlwaysShowSchedule(context: Context, value: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("always_show_schedule", value).apply()
    }

    // Notification setup completion flag
    fun isNotificationSetupDone(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean("notification_setup_done", false)
    }

    /**
     * Like setOnboardingDone, this only moves one way: no method here writes false back.
     */
    fun setNotificationSetupDone(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("notification_setup_done", true).apply()
    }
}
