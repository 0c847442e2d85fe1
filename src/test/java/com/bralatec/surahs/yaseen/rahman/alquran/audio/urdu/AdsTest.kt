/*
 * Robolectric tests of every ad slot and ad-gated flow when ad loads fail, each failure logged
 * under the "Ads" tag as "No fill for" plus the unit, which requests() turns back into the list of
 * units asked for. Each test starts from RemoteConfigManager's default keys and units. subscribe
 * puts a billing connector that reports ready and purchased into SubscriptionManager, so tests can
 * compare a subscriber with a non-subscriber. Idling the looper on the simulated clock lets posted
 * timeouts and callbacks run before each check.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.ExitActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.LanguageActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.OnboardingActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SplashActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdUtils
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdmobInterAd
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.MyAppOpenAd
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.MyBannerAds
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.NativeAdsCallBack
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteDetailModel
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.billing.SubscriptionManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment.QuranDownloadDialog
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pixplicity.easyprefs.library.Prefs
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.enums.PurchasedResult
import games.moisoni.google_iab.models.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Every ad slot and ad-gated flow with the failing ad stand-in; a subscriber sees no ads. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper tasks due within the given seconds, moving the simulated clock forward; one
     * second by default.
     */
    private fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    /**
     * setup takes the activity through create, start and resume; the 2 s idle then lets work
     * posted at start run.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle(2) }
    /**
     * Drains the started-intent queue, so a later call sees only intents started after this one;
     * intents without a component are dropped.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList()
    /**
     * The purchase flag as stored through Prefs, false when never written.
     */
    private fun purchased() = Prefs.getBoolean(AdUtils.IS_PURCHASE, false)
    /** The ad units the app asked the ad stand-in for (each failed load is logged). */
    private fun requests() = ShadowLog.getLogsForTag("Ads").map { it.msg.removePrefix("No fill for ") }

    /** The ad keys and units, read as SplashActivity reads them at the app's start. */
    @Before
    fun loadAdConfig() = RemoteConfigManager.loadDefaults(app)

    /** Test code only: billing that answers "paid", then the app's own restore check. */
    private fun subscribe() {
        // Writes the private billingConnector with set(null, ...), so the field is static; the
        // replacement reports ready and answers YES for every product.
        SubscriptionManager::class.java.getDeclaredField("billingConnector").apply { isAccessible = true }
            .set(null, object : BillingConnector(app, "", null) {
                override fun isReady() = true
                override fun isPurchased(productInfo: ProductInfo) = PurchasedResult.YES
            })
        idle()
        // The app's own check then derives the subscription state from that connector.
        SubscriptionManager.checkSubscriptionStatus()
    }

    /**
     * Walks the subscription state from unpaid to paid and back, then the purchase path before
     * billing is ready.
     */
    @Test
    fun billingListsTheWeeklyOfferAndTheAdFlagFollowsTheSubscriptionBothWays() {
        idle()
        // With no subscription yet, only the weekly SKU is offered and none of the three flags is
        // set.
        assertEquals(listOf(SubscriptionManager.WEEKLY_SKU), SubscriptionManager.productDetails.value.map { it.product })
        assertFalse(SubscriptionManager.isSubscribed.value || purchased())
        subscribe()
        // The state flow, SharePreferenceData and the Prefs flag must all agree after the check.
        assertTrue(SubscriptionManager.isSubscribed.value && SharePreferenceData.isPurchased(app) && purchased())
        // The next start begins subscribed, then the unpaid stand-in's restored purchases end it.
        SubscriptionManager.init(app)
        assertTrue(SubscriptionManager.isSubscribed.value)
        idle()
        // Once the restored purchases arrive, all three flags are cleared together.
        assertFalse(SubscriptionManager.isSubscribed.value || SharePreferenceData.isPurchased(app) || purchased())
        // Before billing is ready a purchase only logs.
        SubscriptionManager::class.java.getDeclaredField("billingConnector").apply { isAccessible = true }
            .set(null, BillingConnector(app, "", null))
        SubscriptionManager.purchase(Robolectric.buildActivity(Activity::class.java).get(), SubscriptionManager.WEEKLY_SKU)
        idle()
        // The last log under the SubscriptionManager tag is the only effect checked.
        assertEquals("Billing not ready yet", ShadowLog.getLogsForTag("SubscriptionManager").last().msg)
    }

    @Test
    fun aSubscriberGetsNoAdRequestAndEverySlotStaysHidden() {
        subscribe()
        // The result is expected to be the onboarding screen, whose pager still holds three pages
        // while its ad container is gone.
        val onboarding = StartApp.launch(3)
        assertTrue(onboarding is OnboardingActivity)
        assertEquals(3, onboarding.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.adContainer).visibility)
        assertEquals(View.GONE, open(LanguageActivity::class.java).findViewById<View>(R.id.nativeFrame).visibility)
        val main = open(MainActivity::class.java)
        assertEquals(View.GONE, main.findViewById<View>(R.id.collapsibleBannerContainer).visibility)
        // Full-screen ads call back at once.
        var done = 0
        AdmobInterAd.loadAdmobInter("am", main) { done++ }
        AdmobInterAd.showInterstitialAdmob(main, main, "am") { done++ }
        MyAppOpenAd.loadAd(main) { done++ }
        // All three are counted before any idle, so each callback ran during its own call.
        assertEquals(3, done)
        idle()
        // Even after idling, the log holds no ad request at all.
        assertEquals(emptyList<String>(), requests())
    }

    @Test
    fun theSplashAdFlowGoesOnExactlyOnceByAppOpenOrByInterstitial() {
        val splash = open(SplashActivity::class.java)
        idle(5)
        // After 5 s the splash has started onboarding as its only activity and is finishing.
        assertEquals(listOf(OnboardingActivity::class.java.name), started().map { it.component!!.className })
        assertTrue(splash.isFinishing)
        // Switches the splash ad key to "inter" in the loaded config and runs the splash ad flow
        // again directly.
        RemoteConfigManager.remoteConfig!!.is_splash_open = RemoteDetailModel("inter")
        var done = 0
        AdUtils.loadAllSplashAd(splash, Fragment()) { done++ }
        idle(5)
        // The failed interstitial path still calls back, and only once, within 5 s.
        assertEquals(1, done)
    }

    @Test
    fun comingBackToTheAppAsksForAnAppOpenAdButNeverOverTheSplash() {
        // With onboarding and notification setup marked done, the splash goes to the main screen,
        // whose intent is read below by started().single().
        SharePreferenceData.setOnboardingDone(app)
        SharePreferenceData.setNotificationSetupDone(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3)
        // The app-open unit from the loaded config; asked counts the log entries for it.
        val appOpen = RemoteConfigManager.remoteConfig!!.admob_OpenApp_ID.value
        val asked = { requests().count { it == appOpen } }
        // Only the splash's own two: its load, and the reload after the failed show.
        assertEquals(2, asked())
        // Leaving during the splash and coming back asks for nothing over it.
        splash.pause().stop().restart().resume()
        idle()
        assertEquals(2, asked())
        // As Android does: the main screen starts before the finished splash stops.
        splash.pause()
        // Builds the main screen from the one intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, started().single()).setup()
        splash.stop().destroy()
        idle()
        main.pause().stop()
        idle(2)
        assertEquals(2, asked())
        // Two seconds in the background asked nothing; returning to the main screen makes exactly
        // one new request, taking the count from 2 to 3.
        main.restart().resume()
        idle()
        assertEquals(3, asked())
    }

    @Test
    fun nativeSlotsOfTheLanguageAndExitScreensEndHiddenWhenTheAdFails() {
        // Both native containers end GONE once their loads fail.
        assertEquals(View.GONE, open(LanguageActivity::class.java).findViewById<View>(R.id.nativeFrame).visibility)
        assertEquals(View.GONE, open(ExitActivity::class.java).findViewById<View>(R.id.nativeAdContainer).visibility)
    }

    @Test
    fun dashboardBannerEndsHiddenEachAdGatedCardOpensOnceAndBackReachesTheExitScreenOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val banner = main.findViewById<FrameLayout>(R.id.collapsibleBannerContainer)
        // The collapsible banner unit was asked for, yet the container ends GONE and stays so
        // across pause and resume.
        assertTrue(requests().contains(RemoteConfigManager.remoteConfig!!.admob_collapsable_id.value))
        assertEquals(View.GONE, banner.visibility)
        controller.pause().resume()
        assertEquals(View.GONE, banner.visibility)
        val nav = main.findNavController(R.id.hostFragment)
        // For each card, a click opens its screen with the dashboard directly beneath, and
        // popBackStack returns to the dashboard before the next card.
        for ((card, screen) in listOf(R.id.cardJuzz to R.id.juzzFragment, R.id.surahs to R.id.surah, R.id.cardSajdahs to R.id.sajdahFragment)) {
            main.findViewById<View>(card).performClick()
            idle()
            assertEquals(screen, nav.currentDestination!!.id)
            assertEquals(R.id.dashboardFragment, nav.previousBackStackEntry!!.destination.id)
            nav.popBackStack()
            idle()
        }
        main.findViewById<View>(R.id.cardResumeQuran).performClick()
        idle()
        // The dashboard is the host's first child fragment; the resume card must put exactly one
        // QuranDownloadDialog in its child manager.
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.childFragmentManager.fragments[0]
        assertEquals(1, dashboard.childFragmentManager.fragments.count { it is QuranDownloadDialog })
        // Dismisses the dialog at once, before the back press; the cast expects every child there
        // to be that dialog.
        dashboard.childFragmentManager.fragments.forEach { (it as QuranDownloadDialog).dismissNow() }
        main.onBackPressed()
        idle(8)
        // Within 8 s the back press has started ExitActivity exactly once and finished the main
        // screen.
        assertEquals(listOf(ExitActivity::class.java.name), started().map { it.component!!.className })
        assertTrue(main.isFinishing)
    }

    @Test
    fun anExitAdStillUpAfterTheFallbackTimeHoldsTheExitUntilItCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Drains intents from startup so the checks below see only what the back press starts.
        started()
        // Set true so the interstitial is not skipped; the last test shows that false skips the
        // request.
        AdmobInterAd.setInterAdOpen(true)
        // Test code only: an interstitial that stays on screen until the test closes it.
        val ad = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            var shown = false
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity) { shown = true }
        }
        // Plants the never-closing ad in AdmobInterAd's private static interstitialAd, so the back
        // press has it to show.
        AdmobInterAd::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.set(null, ad)
        main.onBackPressed()
        idle(8)
        assertTrue(ad.shown)
        // With the ad still up after 8 s, nothing has started and the main screen is not
        // finishing.
        assertEquals(emptyList<Intent>(), started())
        assertFalse(main.isFinishing)
        // Closing the ad through the callback the app installed releases the exit.
        ad.callback!!.onAdDismissedFullScreenContent()
        idle()
        assertEquals(listOf(ExitActivity::class.java.name), started().map { it.component!!.className })
        assertTrue(main.isFinishing)
    }

    @Test
    fun aKeyWithoutAmSkipsTheAdAndTheInterstitialCallsBackOnceWhateverHappens() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        idle()
        // Clears logs so requests() counts only this test's asks.
        ShadowLog.clear()
        AdmobInterAd.setInterAdOpen(true)
        val frames = List(4) { FrameLayout(a) }
        var failed = 0
        var done = 0
        // Every slot gets a key without "am": frames end GONE, the native failure callback runs
        // once, the interstitial calls back once, and nothing is asked.
        AdUtils.showFullScreenNative(frames[0], a, "off", object : NativeAdsCallBack {
            override fun onNativeLoaded() {}
            override fun onNativeFailed() { failed++ }
        })
        AdUtils.showPreNative(frames[1], null, a, "off")
        MyBannerAds.loadAdmobAdaptiveBanner(a, frames[2], "off")
        MyBannerAds.loadCollapsibleBanner("off", frames[3], a)
        AdmobInterAd.showInterstitialAdmob(a, a, "off") { done++ }
        idle()
        assertTrue(frames.all { it.visibility == View.GONE })
        assertEquals(1, failed)
        assertEquals(1, done)
        assertEquals(emptyList<String>(), requests())
        // An "am" key asks the ad service; the failed load still calls back, once.
        AdmobInterAd.loadAdmobInter("am-unit", a) { done++ }
        // The callback has not run yet after the load call; it comes only after idling.
        assertEquals(1, done)
        idle()
        assertEquals(2, done)
        AdmobInterAd.showInterstitialAdmob(a, a, "am") { done++ }
        idle()
        assertEquals(3, done)
        // The "am" show adds the second request to the log, and its callback also runs once.
        assertEquals(2, requests().size)
        // Without consent to ads nothing is asked, and both still call back.
        AdmobInterAd.setInterAdOpen(false)
        AdmobInterAd.loadAdmobInter("am-unit", a) { done++ }
        AdmobInterAd.showInterstitialAdmob(a, a, "am") { done++ }
        idle()
        // Both call back, taking the count from 3 to 5, and the request count stays at 2.
        assertEquals(5, done)
        assertEquals(2, requests().size)
        // AdmobInterAd's flag is shared state, so it is set back to true for later tests.
        AdmobInterAd.setInterAdOpen(true)
    }
}
