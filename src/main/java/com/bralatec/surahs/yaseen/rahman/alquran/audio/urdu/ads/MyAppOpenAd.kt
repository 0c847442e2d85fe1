package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pixplicity.easyprefs.library.Prefs

object MyAppOpenAd {

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    fun loadAd(activity: Activity, onLoaded: (() -> Unit)? = null) {
        if (Prefs.getBoolean(AdUtils.IS_PURCHASE, false) || !AdmobInterAd.isInterAdOpen() || appOpenAd != null) {
            onLoaded?.invoke()
            return
        }
        if (isLoadingAd && onLoaded == null) return
        isLoadingAd = true
        AppOpenAd.load(
            activity.applicationContext,
            RemoteConfigManager.getRemoteConfig()?.admob_OpenApp_ID?.value.toString(),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                    onLoaded?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    onLoaded?.invoke()
                }
            })
    }

    fun showOpenAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        if (isShowingAd) {
            listener.onShowAdComplete()
            return
        }
        val ad = appOpenAd
        if (ad == null || Prefs.getBoolean(AdUtils.IS_PURCHASE, false)) {
            listener.onShowAdComplete()
            loadAd(activity)
            return
        }
        fun finished() {
            appOpenAd = null
            isShowingAd = false
            listener.onShowAdComplete()
            loadAd(activity)
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = finished()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = finished()
        }
        isShowingAd = true
        ad.show(activity)
    }
}
