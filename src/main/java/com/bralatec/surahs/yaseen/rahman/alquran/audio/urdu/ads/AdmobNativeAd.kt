/*
 * Fetches one AdMob native ad ahead of time and later draws it into a FrameLayout host.
 * loadAdmobNativePreFetch takes its ad unit ID from RemoteConfigManager, stores the delivered ad
 * in the shared amInner slot and reports through NativeAdsCallBack. After each impression it
 * clears the slot and starts a new request. showPreFetch and showPreFetchFullScreen read that slot
 * and bind its assets into a standard or full-screen layout; when the slot is empty they hide the
 * host and may start one load. A true "Purchase" preference skips all of this, and inflateAmNative
 * binds an ad the caller passes in rather than the slot.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pixplicity.easyprefs.library.Prefs
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

object AdmobNativeAd {
    var amNative: NativeAd? = null
    /**
     * Holds the prefetched ad. It is set by forNativeAd, cleared on a load failure or after an
     * impression, and read by both show methods. Showing an ad does not clear it.
     */
    var amInner: NativeAd? = null
    /**
     * Lets the show methods start a load only once, on their first call with an empty slot. It is
     * private and only ever set to false here, so later loads come only from the impression
     * callback.
     */
    private var firstTime = true

    /**
     * With "Purchase" set, this reports onNativeLoaded without sending any request, so waiting
     * callers continue. Otherwise the load runs asynchronously and its outcome reaches call
     * through the listener below.
     */
    fun loadAdmobNativePreFetch(
        context: Context,
        call: NativeAdsCallBack? = null,
    ) {
        if (Prefs.getBoolean("Purchase", false)) {
            call?.onNativeLoaded()
            return
        }
        Log.e(
            "interstitial_ad_id: ",
            RemoteConfigManager.remoteConfig?.admob_Native_ID2?.value.toString()
        )
        // The unit ID is read again on every call, so a changed remote config value applies to the
        // next request.
        val adLoader = AdLoader.Builder(
            context,
            RemoteConfigManager.remoteConfig?.admob_Native_ID2?.value.toString()
        )
            .forNativeAd { ad -> amInner = ad }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Clearing the slot makes the show methods treat it as empty and hide their
                    // host.
                    amInner = null
                    call?.onNativeFailed()
                    Log.e("AM_NATIVE", "Failed: ${error.code} | ${error.message}")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    call?.onNativeLoaded()
                    Log.e("AM_NATIVE", "Loaded")
                }

                // The shown ad is used up, so prefetch the next one
                override fun onAdImpression() {
                    super.onAdImpression()
                    amInner = null
                    // The same callback is passed on, so it also hears the result of the
                    // replacement load, and this repeats after every impression.
                    loadAdmobNativePreFetch(context, call)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())


    }


    /**
     * Binds the given ad into a new admob_nativemedia_layout and makes it the only child of
     * amLayout. A missing headline or media gets invisble(), while a missing body, button or icon
     * gets gone().
     */
    @SuppressLint("InflateParams")
    fun inflateAmNative(
        context: Context,
        remoteKey: String,
        nativead: NativeAd,
        amLayout: FrameLayout,
    ) {
        // The view is inflated with no parent and attached only after all assets are bound.
        val adView = LayoutInflater.from(context).inflate(
            R.layout.admob_nativemedia_layout,
            null
        ) as NativeAdView

        // Asset views must be registered on the NativeAdView so the SDK knows which view shows
        // which asset.
        adView.apply {
            mediaView = findViewById(R.id.ad_media)
            headlineView = findViewById(R.id.ad_headline)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            bodyView = findViewById(R.id.ad_body)
        }


        if (nativead.headline == null) {
            adView.headlineView?.let { AdUtils.run { it.invisble() } }
        } else {
            adView.headlineView?.let { AdUtils.run { it.visible() } }
            adView.headlineView?.isSelected = true
            (adView.headlineView as TextView).text = nativead.headline
        }

        if (nativead.body == null) {
            adView.bodyView?.let { AdUtils.run { it.gone() } }
        } else {
            adView.bodyView?.let { AdUtils.run { it.visible() } }
            adView.bodyView?.isSelected = true
            (adView.bodyView as TextView).text = nativead.body
        }

        if (nativead.mediaContent == null) {
            adView.mediaView?.let { AdUtils.run { it.invisble() } }
        } else {
            adView.mediaView?.let { AdUtils.run { it.visible() } }
            adView.mediaView?.mediaContent = nativead.mediaContent
        }

        if (nativead.callToAction == null) {
            adView.callToActionView?.let { AdUtils.run { it.gone() } }
        } else {
            adView.callToActionView?.let { AdUtils.run { it.visible() } }
            (adView.callToActionView as Button).text = nativead.callToAction
        }

        if (nativead.icon == null) {
            adView.iconView?.let { AdUtils.run { it.gone() } }
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativead.icon?.drawable)
            adView.iconView?.let { AdUtils.run { it.visible() } }
        }

        // setNativeAd comes after the asset views are registered and filled, and hands the ad to
        // the view for click and impression tracking.
        adView.setNativeAd(nativead)
        // Removing old children first means the host holds one ad view and replaces any earlier
        // ad.
        amLayout.removeAllViews()
        amLayout.addView(adView)
    }

    /**
     * Shows amInner only when it is set and remoteKey contains "am". For example, "am_no_media"
     * with a ready ad shows the ad without media, while a key such as "fb" hides the host. Under
     * "Purchase" this reports onNativeFailed, unlike the loader, which reports loaded.
     */
    fun showPreFetch(
        context: Context,
        remoteKey: String,
        amLayout: FrameLayout,
        call: NativeAdsCallBack?,
    ) {
        if (Prefs.getBoolean("Purchase", false)) {
            call?.onNativeFailed()
            amLayout.visibility = View.GONE
            return
        }
        if (amInner != null && remoteKey.contains("am")) {
            call?.onNativeLoaded()
            amLayout.visibility = View.VISIBLE
            val unifiedNativeAdView: NativeAdView
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (remoteKey == "am_hctr") {
                unifiedNativeAdView =
                    inflater.inflate(R.layout.admob_nativemedia_layout, null) as NativeAdView
            } else {
                unifiedNativeAdView = inflater.inflate(
                    R.layout.admob_nativemedia_layout,
                    null
                ) as NativeAdView
            }
            // Here the view is attached to the host before its assets are bound.
            amLayout.removeAllViews()
            amLayout.addView(unifiedNativeAdView)

            unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById(R.id.ad_media)
            unifiedNativeAdView.headlineView = unifiedNativeAdView.findViewById(R.id.ad_headline)
            unifiedNativeAdView.bodyView = unifiedNativeAdView.findViewById(R.id.ad_body)
            unifiedNativeAdView.callToActionView =
                unifiedNativeAdView.findViewById(R.id.ad_call_to_action)
            unifiedNativeAdView.iconView = unifiedNativeAdView.findViewById(R.id.ad_app_icon)

            val headlineView = unifiedNativeAdView.headlineView as TextView
            headlineView.text = amInner!!.headline
            // Only the key "am_no_media" hides the media view; every other "am" key binds the
            // media content.
            if (remoteKey != "am_no_media") {
                unifiedNativeAdView.mediaView!!.mediaContent = amInner!!.mediaContent
            } else {
                unifiedNativeAdView.mediaView!!.visibility = View.GONE
            }

            // A missing body or call-to-action becomes INVISIBLE and still takes its space, while
            // a missing icon becomes GONE and frees its space.
            if (amInner!!.body == null) {
                unifiedNativeAdView.bodyView!!.visibility = View.INVISIBLE
            } else {
                unifiedNativeAdView.bodyView!!.visibility = View.VISIBLE
                (unifiedNativeAdView.bodyView as TextView).text = amInner!!.body
            }

            if (amInner!!.callToAction == null) {
                unifiedNativeAdView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                unifiedNativeAdView.callToActionView!!.visibility = View.VISIBLE
                (unifiedNativeAdView.callToActionView as Button).text = amInner!!.callToAction
            }

            if (amInner!!.icon == null) {
                unifiedNativeAdView.iconView!!.visibility = View.GONE
            } else {
                (unifiedNativeAdView.iconView as ImageView).setImageDrawable(amInner!!.icon!!.drawable)
                unifiedNativeAdView.iconView!!.visibility = View.VISIBLE
            }
            unifiedNativeAdView.setNativeAd(amInner!!)
        } else {
            // A load starts only when the slot is empty and no earlier show call has started one.
            // A set slot with a non-"am" key never triggers a load.
            if (amInner == null) {
                if (remoteKey.contains("am") && firstTime) {
                    // call receives onNativeFailed right below and may later receive
                    // onNativeLoaded from this load. The host stays hidden until another show call
                    // finds the ad.
                    loadAdmobNativePreFetch(context, call)
                    firstTime = false
                }
            }
            call?.onNativeFailed()
            amLayout.visibility = View.GONE
        }
    }

    /**
     * Does the same as showPreFetch, but with admob_native_fullscreen_layout, and it has no
     * media-free variant.
     */
    fun showPreFetchFullScreen(
        context: Context,
        remoteKey: String,
        amLayout: FrameLayout,
        call: NativeAdsCallBack?
    ) {
        if (Prefs.getBoolean("Purchase", false)) {
            call?.onNativeFailed()
            amLayout.visibility = View.GONE
            return
        }
        if (amInner != null && remoteKey.contains("am")) {
            call?.onNativeLoaded()
            amLayout.visibility = View.VISIBLE
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val unifiedNativeAdView =
                inflater.inflate(R.layout.admob_native_fullscreen_layout, null) as NativeAdView
            amLayout.removeAllViews()
            amLayout.addView(unifiedNativeAdView)
            unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById(R.id.ad_media)
            unifiedNativeAdView.headlineView = unifiedNativeAdView.findViewById(R.id.ad_headline)
            unifiedNativeAdView.bodyView = unifiedNativeAdView.findViewById(R.id.ad_body)
            unifiedNativeAdView.callToActionView =
                unifiedNativeAdView.findViewById(R.id.ad_call_to_action)
            unifiedNativeAdView.iconView = unifiedNativeAdView.findViewById(R.id.ad_app_icon)
            val headlineView = unifiedNativeAdView.headlineView as TextView
            headlineView.text = amInner!!.headline
            // Media content is always bound here, whatever remoteKey is.
            unifiedNativeAdView.mediaView?.setMediaContent(amInner!!.mediaContent)
            if (amInner!!.body == null) {
                unifiedNativeAdView.bodyView?.visibility = View.INVISIBLE
            } else {
                unifiedNativeAdView.bodyView?.visibility = View.VISIBLE
                (unifiedNativeAdView.bodyView as TextView).text = amInner!!.body
            }
            if (amInner!!.callToAction == null) {
                unifiedNativeAdView.callToActionView?.visibility = View.INVISIBLE
            } else {
                unifiedNativeAdView.callToActionView?.visibility = View.VISIBLE
                (unifiedNativeAdView.callToActionView as Button).text = amInner!!.callToAction
            }
            if (amInner!!.icon == null) {
                unifiedNativeAdView.iconView?.visibility = View.GONE
            } else {
                (unifiedNativeAdView.iconView as ImageView).setImageDrawable(amInner!!.icon!!.drawable)
                unifiedNativeAdView.iconView?.visibility = View.VISIBLE
            }
            unifiedNativeAdView.setNativeAd(amInner!!)
        } else {
            if (amInner == null) {
                if (remoteKey.contains("am") && firstTime) {
                    loadAdmobNativePreFetch(context, call)
                    firstTime = false
                }
            }
            call?.onNativeFailed()
            amLayout.visibility = View.GONE
        }
    }
}
