/*
 * Describes the navigation action from the sajdah list to the reader, together with its page
 * argument. The companion factory is the only way to create it, because both the outer constructor
 * and the action class are private.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class SajdahFragmentDirections private constructor() {
    private data class ActionSajdahFragmentToQuranReader(
        val pageNo: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_sajdahFragment_to_quranReader

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pageNo", this.pageNo)
                return result
            }
    }

    companion object {
        fun actionSajdahFragmentToQuranReader(pageNo: Int = 0): NavDirections =
                ActionSajdahFragmentToQuranReader(pageNo)
    }
}
