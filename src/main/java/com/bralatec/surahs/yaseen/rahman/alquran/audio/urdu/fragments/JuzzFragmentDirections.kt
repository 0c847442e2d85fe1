/*
 * Wraps the juzz-to-reader action and its page number as one NavDirections value, built only
 * through the companion's actionJuzzToQuranReader.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class JuzzFragmentDirections private constructor() {
    private data class ActionJuzzToQuranReader(val pageNo: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_juzz_to_quranReader

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // JuzzFragment writes the same key when it builds its bundle directly.
                result.putInt("pageNo", this.pageNo)
                return result
            }
    }

    companion object {
        fun actionJuzzToQuranReader(pageNo: Int = 0): NavDirections =
                ActionJuzzToQuranReader(pageNo)
    }
}
