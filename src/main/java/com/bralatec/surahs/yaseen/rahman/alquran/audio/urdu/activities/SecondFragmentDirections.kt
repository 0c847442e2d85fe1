/*
 * Provides the navigation action from the second fragment back to the first; the private
 * constructor leaves the companion function as the only entry point.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
