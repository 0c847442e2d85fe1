/*
 * Runs a paged onboarding flow in a ViewPager2 with three content pages and one full-screen native
 * ad page, a row of indicator dots and a single button that either advances or finishes. Each page
 * change resizes the dots, relabels the button, shows the banner only on the first page and
 * stretches the pager to full height on the ad page. The adapter gets two callbacks: one loads the
 * native ad into a container, and the other advances the pager. If the native ad fails to load,
 * the ad page is removed and lastPage, the dots and the button are recomputed. Finishing records
 * onboarding as done, opens SubscriptionActivity and closes this screen.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.OnboardingPagerAdapter
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdUtils
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.MyBannerAds
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.NativeAdsCallBack
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.OnboardingPage
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ActivityOnboardingBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData

import kotlin.ranges.coerceAtLeast

class OnboardingActivity : BaseActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var adapter: OnboardingPagerAdapter
    private var lastPage = 0
    /**
     * Pager height taken from the inflated layout, restored whenever a non-ad page is shown.
     */
    private var originalViewPagerHeight = 0
    /**
     * Set on the first banner request, so returning to page 0 only toggles visibility from
     * MyBannerAds.isLoaded instead of requesting again.
     */
    private var adLoadAttempted = false
    /**
     * Ensures the native ad is requested at most once, even if the adapter invokes the load
     * callback repeatedly.
     */
    private var nativeAdLoadAttempted = false
    /**
     * Call-to-action view inside the loaded native ad, kept so onResume can reset its pressed
     * look.
     */
    private var nativeCtaButtonRef: View? = null
    private val pages = mutableListOf<OnboardingPage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, true)


        originalViewPagerHeight = binding.viewPager.layoutParams.height

        pages.addAll(
            listOf(
                OnboardingPage.Content(
                    R.drawable.onboarding_img_one,
                    "Welcome to Holy Quran Read",
                    "Discover a unique Quran app offering multiple features and customizations to enhance your reading experience."
                ),
                OnboardingPage.Content(
                    R.drawable.onboarding_img_two,
                    "Day / Night Mode of Quran",
                    "Experience the beauty and wisdom of Quran with Day / Night Mode for Recitation."
                ),
                OnboardingPage.NativeAd,
                OnboardingPage.Content(
                    R.drawable.onboarding_img_three,
                    "You're All Set!",
                    "Let's begin your journey with the Holy Quran."
                )
            )
        )
        // Index of the final page: 3 with four pages, or 2 after the ad page is removed; the
        // button and goToNextPage compare against it.
        lastPage = pages.size - 1

        adapter = OnboardingPagerAdapter(
            pages,
            { container ->
                loadOnboardingNativeAd(container)
            },
            {
                goToNextPage()
            }
        )
        binding.viewPager.adapter = adapter
        // Keeps every page alive off-screen, so the ad page's views exist before the user reaches
        // it; ViewPager2 rejects 0, hence the floor of 1.
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)

        setupDots(pages.size)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
                updateButtonText(position)
                updateBannerAdVisibility(position)
                updateFullScreenAdState(position)
            }
        })

        binding.tvNext.setOnClickListener {
            if (binding.viewPager.currentItem < lastPage) {
                goToNextPage()
            } else {
                onGetStartedClicked()
            }
        }

        // Applies the page-0 state directly at startup instead of waiting for the page callback.
        updateButtonText(0)
        updateBannerAdVisibility(0)
        updateFullScreenAdState(0)
    }

    private fun goToNextPage() {
        val next = binding.viewPager.currentItem + 1
        // On the last page, next exceeds lastPage, so the adapter's advance callback also finishes
        // onboarding.
        if (next <= lastPage) {
            binding.viewPager.currentItem = next
        } else {
            onGetStartedClicked()
        }
    }

    /**
     * Scales by screen density and truncates; for example, 8 dp at density 2.75 gives 22 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    private fun setupDots(count: Int) {
        // Clearing first means a rebuild after the ad page is removed leaves exactly one dot per
        // page.
        binding.dotsContainer.removeAllViews()
        for (i in 0 until count) {
            val dot = View(this)
            val params = LinearLayout.LayoutParams(dpToPx(8), dpToPx(8))
            params.marginEnd = dpToPx(6)
            dot.layoutParams = params
            dot.setBackgroundResource(
                if (i == 0) R.drawable.dot_active else R.drawable.dot_inactive
            )
            binding.dotsContainer.addView(dot)
        }
        // The loop only assigns colours, so widths for the current page are applied here.
        updateDots(binding.viewPager.currentItem)
    }

    private fun updateDots(activePosition: Int) {
        for (i in 0 until binding.dotsContainer.childCount) {
            val dot = binding.dotsContainer.getChildAt(i)
            val params = dot.layoutParams as LinearLayout.LayoutParams
            // The active dot widens to 20 dp, and the others stay 8 dp square.
            if (i == activePosition) {
                params.width = dpToPx(20)
                dot.setBackgroundResource(R.drawable.dot_active)
            } else {
                params.width = dpToPx(8)
                dot.setBackgroundResource(R.drawable.dot_inactive)
            }
            // Reassigning the params makes the new width take effect.
            dot.layoutParams = params
        }
    }

    private fun updateButtonText(position: Int) {
        binding.tvNext.text = if (position == lastPage) "GET STARTED" else "Continue"
    }

    private fun updateBannerAdVisibility(position: Int) {
        if (position == 0) {
            if (adLoadAttempted) {
                binding.adContainer.visibility = if (MyBannerAds.isLoaded) View.VISIBLE else View.GONE
            } else {
                loadBannerAd()
            }
        } else {
            binding.adContainer.visibility = View.GONE
            binding.adProgressBar.visibility = View.GONE
        }
    }

    private fun loadBannerAd() {
        adLoadAttempted = true
        val remoteConfig = RemoteConfigManager.getRemoteConfig()
        // A missing config value turns into the text "null" here, which fails the check below, so
        // no banner is requested.
        val bannerId = remoteConfig?.onboarding_banner?.value.toString()

        // Only an ID containing "am" starts a load; otherwise the container keeps its current
        // visibility.
        if (bannerId.contains("am")){
            binding.adProgressBar.visibility = View.VISIBLE
            binding.adContainer.visibility = View.GONE

            MyBannerAds.loadAdmobAdaptiveBanner(
                this,
                binding.adContainer,
                bannerId,
                null
            )

            // Stays registered and hides the spinner on any layout pass where the banner container
            // is visible.
            binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (binding.adContainer.visibility == View.VISIBLE) {
                    binding.adProgressBar.visibility = View.GONE
                }
            }

            // Hides the spinner after 10 seconds, whether or not the banner loaded.
            binding.adProgressBar.postDelayed({
                binding.adProgressBar.visibility = View.GONE
            }, 10000)
        }

    }

    private fun updateFullScreenAdState(position: Int) {
        // getOrNull keeps an out-of-range position from throwing and treats it as a normal page.
        val isFullScreenAd = pages.getOrNull(position) is OnboardingPage.NativeAd
        val params = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams

        // The native ad page stretches the pager over the whole screen
        if (isFullScreenAd) {
            binding.middleArea.visibility = View.GONE
            binding.adContainer.visibility = View.GONE
            binding.adProgressBar.visibility = View.GONE
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            // Pinning the bottom to the parent lets the pager cover the area freed by hiding the
            // middle section and banner.
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            binding.middleArea.visibility = View.VISIBLE
            params.height = originalViewPagerHeight
            // Clears the bottom constraint that the ad page added, so the original height applies
            // again.
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        binding.viewPager.layoutParams = params
    }

    private fun loadOnboardingNativeAd(container: FrameLayout) {
        if (nativeAdLoadAttempted) return
        nativeAdLoadAttempted = true

        val remoteConfig = RemoteConfigManager.getRemoteConfig()
        val nativedId = remoteConfig?.onboarding_native_fullscreen?.value.toString()


        AdUtils.showFullScreenNative(
            container,
            this,
            nativedId,
            object : NativeAdsCallBack {
                override fun onNativeLoaded() {
                    nativeCtaButtonRef = container.findViewById(R.id.ad_call_to_action)
                }

                override fun onNativeFailed() {
                    // A failed load removes the ad page instead of leaving an empty page in the
                    // flow.
                    removeAdPage()
                }
            }
        )
    }

    private fun removeAdPage() {
        // Posted so the list and adapter change after the current callback returns rather than
        // during it.
        binding.viewPager.post {
            // NativeAd is a single object, so indexOf finds it by equality; -1 means it is already
            // gone.
            val adIndex = pages.indexOf(OnboardingPage.NativeAd)
            if (adIndex == -1) return@post

            pages.removeAt(adIndex)
            // The adapter was given this same list, so it is told which position disappeared to
            // stay in step.
            adapter.notifyItemRemoved(adIndex)

            lastPage = pages.size - 1
            setupDots(pages.size)
            // The current position may now be the new last page, so the label and pager height are
            // recomputed for it.
            updateButtonText(binding.viewPager.currentItem)
            updateFullScreenAdState(binding.viewPager.currentItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the call-to-action background and clears its pressed state, so it does not keep
        // a pressed look after the user returns.
        nativeCtaButtonRef?.let { btn ->
            btn.setBackgroundResource(R.drawable.bg_native_cta)
            btn.background?.jumpToCurrentState()
            btn.isPressed = false
        }
    }

    private fun onGetStartedClicked() {
        // The flag is saved before leaving, and finish() takes onboarding off the back stack.
        SharePreferenceData.setOnboardingDone(this)
        val subIntent = Intent(this, SubscriptionActivity::class.java)
        startActivity(subIntent)
        finish()
    }
}
