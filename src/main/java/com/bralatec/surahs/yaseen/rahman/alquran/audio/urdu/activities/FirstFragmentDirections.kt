/*
 * Builds the argument-free navigation action that moves from the first fragment to the second,
 * identified only by its resource id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class FirstFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
    }
}
