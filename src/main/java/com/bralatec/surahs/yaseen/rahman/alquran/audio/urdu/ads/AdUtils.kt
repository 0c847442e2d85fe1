/*
 * A singleton that sends ad requests to AdmobInterAd, AdmobNativeAd and MyAppOpenAd, choosing the
 * path from remote-config values and key strings. It also offers view-visibility extensions, a
 * one-shot delay and a connectivity check. loadAllSplashAd picks either an app-open or an
 * interstitial splash flow, sets adShowen when that flow's load callback runs, and prefetches a
 * native ad in both branches. The native display helpers hide their frame whenever the key lacks
 * "am".
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

@SuppressLint("StaticFieldLeak")
object AdUtils {
    /**
     * Set to true by both load callbacks in loadAllSplashAd and never set back to false in this
     * object.
     */
    var adShowen = false
    const val AM = "am"
    const val AM_NO_MEDIA = "am_no_media"
    const val AM_LCTR = "am_lctr"
    const val AM_HCTR = "am_hctr"
    const val FROM_SPLASH = "from_splash"
    const val IS_PURCHASE = "Purchase"
    var isSplashScreen = true
    var adFrequency = 1

    // Shows an interstitial and finishes the activity once the ad flow completes
    fun showInterWhenFinish(
        activity: Activity, remoteKey: String
    ) {
        AdmobInterAd.showInterstitialAdmob(activity = activity,activity, remoteKey) {
            activity.finish()
        }
    }


    /**
     * No handler check is made here, so a URL that no installed app can open lets
     * ActivityNotFoundException escape to the caller.
     */
    fun openLink(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    fun showInterWithCallback(
        activity: Activity, remoteKey: String, callback: () -> Unit
    ) {
        AdmobInterAd.showInterstitialAdmob(activity,activity,remoteKey) { callback() }
    }

    fun showFullScreenNative(
        frame: FrameLayout,
        activity: Activity,
        key: String,
        call: NativeAdsCallBack? = null
    ) {
        // This uses contains, not equality, so "am_no_media", "am_lctr" and "am_hctr" also match.
        // Any other key hides the frame and reports failure to call straight away.
        if (key.contains(AM)){
            AdmobNativeAd.showPreFetchFullScreen(activity, key, frame, call)
        }else{
            frame.gone()
            call?.onNativeFailed()
        }

    }

    fun showInterWithIntent(
        activity: Activity, remoteKey: String, intent: Intent
    ) {
        // Starts the intent once the interstitial flow completes
        AdmobInterAd.showInterstitialAdmob(activity,activity, remoteKey) {
            activity.startActivity(intent)
        }
    }


    fun showPreNative(
        frame: FrameLayout, alLy: ConstraintLayout? = null, activity: Activity, key: String
    ) {
        // The key rule matches showFullScreenNative. The frame and the optional alLy layout are
        // shown or hidden together, depending on which callback fires.
        if (key.contains(AM)){
            AdmobNativeAd.showPreFetch(activity,key,frame,object : NativeAdsCallBack{
                override fun onNativeLoaded() {
                    frame.visible()
                    alLy?.visible()
                }

                override fun onNativeFailed() {
                    frame.gone()
                    alLy?.gone()
                }
            })
        }else{
            frame.gone()
            alLy?.gone()
        }

    }


    // View extensions
    fun View.visible( ) {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.invisble() {
        visibility = View.INVISIBLE
    }

    /**
     * Works as a plain delay: onTick is ignored and listener runs once at the end. For example,
     * time 3000 calls listener after about three seconds.
     */
    fun timeListener(time: Long, listener: () -> Unit) {
        object : CountDownTimer(time, 1000L) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                listener()
            }
        }.start()
    }

    fun loadAllSplashAd(activity: Activity, fragment: Fragment, onComplete: () -> Unit) {

        // Calling toString on a null chain gives "null", so a missing config value falls through
        // to the interstitial branch. This check uses exact equality, unlike the contains checks
        // above.
        if (RemoteConfigManager.getRemoteConfig()?.is_splash_open?.value.toString() == AM) {
            // Once loadAd's callback runs, the open ad is shown if the activity still exists, and
            // onComplete waits for the show-complete listener. If the activity is destroyed,
            // onComplete is not called from this path. In either case the admob_inter_id_2
            // interstitial is then loaded.
            MyAppOpenAd.loadAd(activity=activity,){
                        adShowen = true
                        if (!activity.isDestroyed) {
                            Log.d("error_call", "is showen")
                            MyAppOpenAd.showOpenAdIfAvailable(activity,
                                object : MyAppOpenAd.OnShowAdCompleteListener {
                                    override fun onShowAdComplete() {
                                        onComplete()
                                    }
                                })
                        } else {
                            Log.d("error_call", "is destroyed")
                        }
                    AdmobInterAd.loadAdmobInter(
                        dynamicKey = RemoteConfigManager.getRemoteConfig()?.admob_inter_id_2?.value.toString(),
                        context = activity
                    )
                }

            AdmobNativeAd.loadAdmobNativePreFetch(activity)
        }else {
            // Loads the admob_inter_id_1 interstitial. Its callback shows the splash_inter
            // interstitial, with onComplete as its callback, only while the activity still exists,
            // and then loads an app-open ad.
            AdmobInterAd.loadAdmobInter(
                dynamicKey = RemoteConfigManager.getRemoteConfig()?.admob_inter_id_1?.value.toString(),
                context = activity){
                adShowen = true
                if (!activity.isDestroyed) {
                    showInterWithCallback(activity,RemoteConfigManager.getRemoteConfig()?.splash_inter?.value.toString(), callback = {
                        onComplete()
                    })
                }
                MyAppOpenAd.loadAd(activity=activity)
            }

            AdmobNativeAd.loadAdmobNativePreFetch(activity)
        }
    }


    // Check if the device is connected to the internet
    fun isInternetAvailable(context: Context?): Boolean {
        // A null context is reported as offline.
        if (context == null) return false

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 29 and later, the device counts as online only when the active network has a
        // cellular, Wi-Fi or Ethernet transport. Null capabilities give false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
        } else {
            // Older versions use the deprecated NetworkInfo, and a missing NetworkInfo counts as
            // offline.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo?.isConnected == true
        }
    }


}
