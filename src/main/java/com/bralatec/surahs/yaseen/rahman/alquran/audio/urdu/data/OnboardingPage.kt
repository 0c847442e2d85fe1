/*
 * Onboarding pages are either an image-with-text Content page or the NativeAd marker; being
 * sealed, an exhaustive when must handle both.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

import androidx.annotation.DrawableRes

sealed class OnboardingPage {
    data class Content(
        @DrawableRes val imageRes: Int,
        val title: String,
        val subtitle: String
    ) : OnboardingPage()

    object NativeAd : OnboardingPage()
}
