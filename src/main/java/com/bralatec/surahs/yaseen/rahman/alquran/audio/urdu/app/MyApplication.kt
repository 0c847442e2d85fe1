/*
 * Runs once at process start to set up app-wide state before any screen opens: the easyprefs Prefs
 * store, the saved UI language, ads, the subscription state and the rating dialog. Prefs is built
 * first because SubscriptionManager writes to it whenever the subscription state changes.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.app

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds
import com.pixplicity.easyprefs.library.Prefs
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AppOpenCallBack
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.ShowRatingAndroidDialog
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.billing.SubscriptionManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocaleHelper

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()

        // ── Apply saved locale immediately on app start ────────────────────
        val prefs = getSharedPreferences("Al QURAN Offline Reading", MODE_PRIVATE)
        // A null or empty value means no language has been chosen yet. In that case "en" is both
        // saved and applied, so later reads find a stored value.
        val savedLang = prefs.getString("selected_language", "") ?: ""
        if (savedLang.isEmpty()) {
            prefs.edit().putString("selected_language", "en").apply()
        }
        val langToApply = savedLang.ifEmpty { "en" }
        LocaleHelper.applyLocale(this, langToApply)

        MobileAds.initialize(this)
        AppOpenCallBack(this)
        // This restores the last saved subscription flag and starts the billing connection, which
        // reports back later through its listener.
        SubscriptionManager.init(this)

        ShowRatingAndroidDialog.initializeRateDialog(this)
    }
}
