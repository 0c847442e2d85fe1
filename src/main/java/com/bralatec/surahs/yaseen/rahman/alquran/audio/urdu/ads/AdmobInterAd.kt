package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pixplicity.easyprefs.library.Prefs

object AdmobInterAd {

    private var interstitialAd: InterstitialAd? = null
    private var interAdOpen = false
    var isShowing = false

    fun setInterAdOpen(open: Boolean) {
        interAdOpen = open
    }

    fun isInterAdOpen(): Boolean {
        return interAdOpen
    }

    fun loadAdmobInter(dynamicKey: String, context: Context, onLoaded: (() -> Unit)? = null) {
        if (Prefs.getBoolean(AdUtils.IS_PURCHASE, false) || !interAdOpen) {
            onLoaded?.invoke()
            return
        }
        InterstitialAd.load(
            context,
            dynamicKey,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    onLoaded?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    onLoaded?.invoke()
                }
            })
    }

    fun showInterstitialAdmob(
        activity: Activity,
        context: Context,
        remoteKey: String,
        callback: () -> Unit
    ) {
        if (Prefs.getBoolean(AdUtils.IS_PURCHASE, false) || !interAdOpen || !remoteKey.contains(AdUtils.AM)) {
            callback()
            return
        }
        val ad = interstitialAd
        if (ad == null) {
            loadAdmobInter(nextUnitId(), context)
            callback()
            return
        }
        interstitialAd = null
        fun finished() {
            isShowing = false
            loadAdmobInter(nextUnitId(), context)
            callback()
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = finished()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = finished()
        }
        isShowing = true
        ad.show(activity)
    }

    private fun nextUnitId(): String {
        return RemoteConfigManager.getRemoteConfig()?.admob_inter_id_2?.value.toString()
    }
}
