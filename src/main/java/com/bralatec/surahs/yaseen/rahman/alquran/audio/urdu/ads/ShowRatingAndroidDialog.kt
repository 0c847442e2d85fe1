package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment.RateUsDialog

object ShowRatingAndroidDialog {

    /** Shows RateUsDialog once per app start, when the main screen first comes up. */
    fun initializeRateDialog(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (activity is MainActivity) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    RateUsDialog().show(activity.supportFragmentManager, "RateUsDialog")
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
