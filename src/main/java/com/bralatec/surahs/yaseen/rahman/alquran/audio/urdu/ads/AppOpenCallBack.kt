package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SplashActivity

class AppOpenCallBack(application: Application) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (activity is SplashActivity || AdmobInterAd.isShowing) return
        if (!RemoteConfigManager.getRemoteConfig()?.show_app_open?.value.toString().contains(AdUtils.AM)) return
        MyAppOpenAd.showOpenAdIfAvailable(activity, object : MyAppOpenAd.OnShowAdCompleteListener {
            override fun onShowAdComplete() {}
        })
    }

    override fun onActivityStarted(activity: Activity) {
        if (!MyAppOpenAd.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
