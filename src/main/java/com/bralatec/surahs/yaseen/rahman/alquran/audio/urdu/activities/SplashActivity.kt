package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdUtils
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdsConsent
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        RemoteConfigManager.loadDefaults(this)

        AdsConsent.setConsent(this) { canRequestAds ->
            if (canRequestAds) {
                AdUtils.loadAllSplashAd(this, Fragment()) { openNextScreen() }
            } else {
                openNextScreen()
            }
        }
    }

    private fun openNextScreen() {
        val next = when {
            !SharePreferenceData.isOnboardingDone(this) -> OnboardingActivity::class.java
            !SharePreferenceData.isNotificationSetupDone(this) -> LanguageActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
