package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pixplicity.easyprefs.library.Prefs
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment.RateUsDialog

object ShowRatingAndroidDialog {

    private const val KEY_LAUNCH_COUNT = "rate_launch_count"
    private const val SHOW_EVERY = 3

    fun initializeRateDialog(application: Application) {
        val count = Prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1
        Prefs.putInt(KEY_LAUNCH_COUNT, count)
        if (count % SHOW_EVERY != 0) return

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
