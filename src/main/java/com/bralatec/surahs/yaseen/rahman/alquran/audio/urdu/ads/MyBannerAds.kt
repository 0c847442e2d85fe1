package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pixplicity.easyprefs.library.Prefs

object MyBannerAds {

    var isLoaded = false
    var isCollapsibleLoaded = false
    private var doorAdView: AdView? = null
    var collapsibleAdView: AdView? = null

    fun loadAdmobAdaptiveBanner(
        context: android.app.Activity,
        layout: FrameLayout,
        bannerKey: String,
        shimmerFrameLayout: View? = null
    ) {
        val isPurchased = Prefs.getBoolean("Purchase", false)
        if (isPurchased) {
            shimmerFrameLayout?.visibility = View.GONE
            layout.visibility = View.GONE
            return
        }
        // Only keys containing "am" are served through AdMob
        if (bannerKey.contains("am")) {
            AdUtils.run { layout.visible() }
            doorAdView = AdView(context)
            doorAdView?.adUnitId = RemoteConfigManager.getRemoteConfig()?.admob_banner_id?.value.toString()

            layout.removeAllViews()
            layout.addView(doorAdView)
            val adSize = getDoorBannerAdSize(context, layout)
            if (bannerKey.contains("am_medium")) {
                Log.d(" ", "setNativeAd: comes in ad_medium")
                doorAdView?.setAdSize(AdSize.MEDIUM_RECTANGLE)
            } else {
                doorAdView?.setAdSize(adSize)
                Log.d("setNativeAd", "setNativeAd: comes in defalut size")
            }

            val adRequest = AdRequest.Builder().build()
            doorAdView?.loadAd(adRequest)
            doorAdView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("TAG", "onAdFailedToLoad:Adaptive Banner  ${adError.code}: ${adError.message}")
                    shimmerFrameLayout?.visibility = View.GONE
                    layout.visibility = View.GONE
                    isLoaded = false
                }

                override fun onAdLoaded() {
                    shimmerFrameLayout?.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    isLoaded = true
                    showDoorAdaptiveBanner(layout)
                    Log.d("setNativeAd", "setNativeAd: comes in loaded")
                }

                override fun onAdClicked() {}

                override fun onAdClosed() {}

                override fun onAdOpened() {}
            }
        } else {
            shimmerFrameLayout?.visibility = View.GONE
            layout.visibility = View.GONE
        }
    }

    private fun getDoorBannerAdSize(context: android.app.Activity, adContainer: FrameLayout): AdSize {
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun showDoorAdaptiveBanner(view: FrameLayout) {
        if (doorAdView == null || !isLoaded) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val parent = doorAdView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(doorAdView)
        }
        view.removeAllViews()
        view.addView(doorAdView)
    }

    fun loadCollapsibleBanner(remoteKey: String, frameLayout: FrameLayout, activity: android.app.Activity) {
        if (Prefs.getBoolean("Purchase", false)) {
            frameLayout.visibility = View.GONE
            return
        }
        if (remoteKey.contains("am")) {
            collapsibleAdView = AdView(activity).apply {
                adUnitId = RemoteConfigManager.getRemoteConfig()?.admob_collapsable_id?.value.toString()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                collapsibleAdView!!.setAdSize(adSize(activity, frameLayout))
            } else {
                collapsibleAdView!!.setAdSize(getAdSize(activity, frameLayout))
            }

            val extras = Bundle().apply { putString("collapsible", "bottom") }
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            collapsibleAdView!!.loadAd(adRequest)

            collapsibleAdView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("TAG", "Banner  ${adError.code}: ${adError.message}")
                    isCollapsibleLoaded = false
                    frameLayout.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    isCollapsibleLoaded = true
                    frameLayout.visibility = View.VISIBLE
                    frameLayout.removeAllViews()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    frameLayout.addView(collapsibleAdView, params)
                }

                override fun onAdClicked() {}

                override fun onAdClosed() {}

                override fun onAdOpened() {}
            }
        } else {
            frameLayout.visibility = View.GONE
        }
    }

    fun reattachCollapsibleBanner(frameLayout: FrameLayout) {
        if (collapsibleAdView == null || !isCollapsibleLoaded) {
            frameLayout.visibility = View.GONE
            return
        }
        frameLayout.visibility = View.VISIBLE
        val parent = collapsibleAdView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(collapsibleAdView)
        }
        frameLayout.removeAllViews()
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        frameLayout.addView(collapsibleAdView, params)
    }

    fun adSize(activity: android.app.Activity, adContainer: FrameLayout): AdSize {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds

        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) adWidthPixels = bounds.width().toFloat()

        val density = activity.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth
        )
    }

    private fun getAdSize(mActivity: android.app.Activity, adContainer: FrameLayout): AdSize {
        val display = mActivity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth)
    }
}
