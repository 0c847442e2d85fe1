/*
 * Stores the chosen language code in a private preferences file, defaulting to "en", and builds a
 * Context whose resources use that language. applyLocale also changes the process default locale
 * and sets the layout direction, so a right-to-left language mirrors layouts; only the returned
 * context carries the new configuration.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    private const val PREF_NAME = "Al QURAN Offline Reading"
    private const val KEY_LANGUAGE = "selected_language"

    fun applyLocale(context: Context, code: String): Context {
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    fun getSavedLanguage(context: Context): String {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, "en") ?: "en"
    }

    fun saveLanguage(context: Context, code: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, code).apply()
    }
}
