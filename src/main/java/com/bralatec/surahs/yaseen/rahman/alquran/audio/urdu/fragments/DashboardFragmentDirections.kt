/*
 * Supplies the NavDirections that a navigation controller uses to leave the dashboard: one action
 * carries a page number, and the others carry only an action id. The private constructor leaves
 * the companion's factory methods as the only way in, and each call returns a new value to hand to
 * navigate.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class DashboardFragmentDirections private constructor() {
    private data class DashboardToQuranReader(val pageNo: Int = 0) : NavDirections {
        override val actionId: Int = R.id.dashboardToQuranReader

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pageNo", this.pageNo)
                return result
            }
    }

    companion object {
        fun dashboardToQuranReader(pageNo: Int = 0): NavDirections =
                DashboardToQuranReader(pageNo)

        /**
         * The actions from here to the end send an empty argument set, so the action id alone
         * picks the destination.
         */
        fun homeToSurah(): NavDirections = ActionOnlyNavDirections(R.id.homeToSurah)

        fun homeToNames(): NavDirections = ActionOnlyNavDirections(R.id.homeToNames)

        fun homeToQalma(): NavDirections = ActionOnlyNavDirections(R.id.homeToQalma)

        fun homeToQul(): NavDirections = ActionOnlyNavDirections(R.id.homeToQul)

        fun homeToSupp(): NavDirections = ActionOnlyNavDirections(R.id.homeToSupp)

        fun homeToTasbeeh(): NavDirections = ActionOnlyNavDirections(R.id.homeToTasbeeh)

        fun homeToCalender(): NavDirections = ActionOnlyNavDirections(R.id.homeToCalender)

        fun actionDashboardToJuzzFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dashboard_to_juzzFragment)

        fun actionMainToCompassFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_main_to_compassFragment)

        fun actionMainToBookmarkFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_main_to_bookmarkFragment)

        fun actionMainToSajdahFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_main_to_sajdahFragment)
    }
}
