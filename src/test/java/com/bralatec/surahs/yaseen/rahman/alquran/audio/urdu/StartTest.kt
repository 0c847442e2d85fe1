/*
 * Checks under Robolectric that the activity StartApp.launch returns is an OnboardingActivity,
 * with its pager on item 0 and the welcome text among the texts StartApp.visibleTexts finds under
 * the window's decor view.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.OnboardingActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchGoesFromSplashToOnboardingsFirstPage() {
        val activity = StartApp.launch(5)
        assertTrue(activity is OnboardingActivity)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(StartApp.visibleTexts(activity.window.decorView).contains("Welcome to Holy Quran Read"))
    }
}
