package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SplashActivity

/**
 * Shows the app-open ad when the app returns to the foreground: the first activity started after
 * all were stopped (not after a configuration change), unless it is the splash, which runs its
 * own ad flow, or an interstitial is on screen.
 */
class AppOpenCallBack(application: Application) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var configurationChange = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        val returning = startedActivities++ == 0 && !configurationChange
        configurationChange = false
        if (!returning || activity is SplashActivity || AdmobInterAd.isShowing) return
        if (!RemoteConfigManager.getRemoteConfig()?.show_app_open?.value.toString().contains(AdUtils.AM)) return
        MyAppOpenAd.showOpenAdIfAvailable(activity, object : MyAppOpenAd.OnShowAdCompleteListener {
            override fun onShowAdComplete() {}
        })
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        configurationChange = activity.isChangingConfigurations
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
