/*
 * Builds the navigation actions that leave SurahFragment: one to the reader that carries an Int
 * page argument, and one to settings that carries none. Callers go through the companion
 * factories, because the outer constructor and the argument-carrying class are private.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

class SurahFragmentDirections private constructor() {
  private data class ActionSurahFragmentToQuranReaderFragment(
    public val pageNo: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_surahFragment_to_quranReaderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pageNo", this.pageNo)
        return result
      }
  }

  public companion object {
    public fun surahToSetting(): NavDirections = ActionOnlyNavDirections(R.id.surahToSetting)

    /**
     * Called without an argument, this sends pageNo as 0.
     */
    public fun actionSurahFragmentToQuranReaderFragment(pageNo: Int = 0): NavDirections =
        ActionSurahFragmentToQuranReaderFragment(pageNo)
  }
}
