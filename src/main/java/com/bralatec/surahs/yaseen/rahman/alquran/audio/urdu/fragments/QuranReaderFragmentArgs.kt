/*
 * Carries the single integer page argument for the reader screen. It converts that argument to and
 * from a Bundle or a SavedStateHandle, always under the key "pageNo". Both readers fall back to 0
 * when the key is absent, which matches the constructor default, so a round trip through either
 * form gives back an equal instance.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuranReaderFragmentArgs(
    val pageNo: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageNo", this.pageNo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pageNo", this.pageNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuranReaderFragmentArgs {
            bundle.setClassLoader(QuranReaderFragmentArgs::class.java.classLoader)
            val __pageNo : Int
            if (bundle.containsKey("pageNo")) {
                __pageNo = bundle.getInt("pageNo")
            } else {
                __pageNo = 0
            }
            return QuranReaderFragmentArgs(__pageNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuranReaderFragmentArgs {
            val __pageNo : Int?
            if (savedStateHandle.contains("pageNo")) {
                __pageNo = savedStateHandle["pageNo"]
                // The handle can hold an explicit null under the key. That case is rejected here,
                // while an absent key quietly becomes 0.
                if (__pageNo == null) {
                    throw IllegalArgumentException("Argument \"pageNo\" of type integer does not support null values")
                }
            } else {
                __pageNo = 0
            }
            return QuranReaderFragmentArgs(__pageNo)
        }
    }
}
