/*
 * Walks a fresh install through each set-up screen under Robolectric. Each test opens an activity
 * with open, taps views with click, then reads the next started Intent from the shadow
 * application; follow can open that screen and carry the chain on. Reading the shadow queue
 * removes the intents read, so each check of started sees only screens started since the previous
 * read. Alarm checks turn the shadow AlarmManager's alarms into prayer-key-to-minute maps and
 * compare them with expected, which recomputes the times through PrayerTimesHelper and moves
 * passed ones to the next day.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.LanguageActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.NotificationsActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.OnboardingActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SplashActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SubscriptionActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.alarms.PrayerAlarmReceiver
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.alarms.PrayerAlarmScheduler
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.billing.SubscriptionManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocaleHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocationHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.PrayerTimesHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData
import com.google.android.gms.ads.AdView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pixplicity.easyprefs.library.Prefs
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.listeners.BillingEventListener
import games.moisoni.google_iab.models.PurchaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Onboarding, subscription screen, language, prayer-notification set-up and alarms. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The tests read every started screen and alarm through this application's shadow, whichever
     * activity issued them.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * 86,400,000 ms. It moves passed prayers a day ahead and is also used to work out the time of
     * day when building a longitude.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Runs the main-looper tasks that fall due within the given seconds (default 1), so posted
     * callbacks and short delays finish before anything is asserted.
     */
    private fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    /**
     * setup() takes the activity through create, start and resume, then one idle lets work posted
     * during start-up finish. Passing an intent lets a test carry extras such as from_dashboard.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    /** The next screen the app started (Robolectric's permission dialogs left out). */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
    /** Play services' location fails on a thread of its own: let it answer before looking. */
    private fun startedAfterLocation(): Intent? {
        // Up to 50 rounds, each advancing the looper one second and sleeping 100 ms of real time,
        // so another thread has about five seconds to answer. Returns null if no screen appears by
        // then.
        repeat(50) { idle(); started()?.let { return it }; Thread.sleep(100) }
        return null
    }
    /**
     * Fails if no intent was started (!!) or if it names another class. Otherwise it opens that
     * class with the same intent, so its extras reach the new screen.
     */
    private fun <T : Activity> follow(cls: Class<T>, intent: Intent? = started()): T =
        intent!!.also { assertEquals(cls.name, it.component!!.className) }.let { open(cls, it) }
    /**
     * Idles after the click so that navigation, finish() and other posted work land before the
     * next assertion.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * Children of prayerListContainer in layout order. The notification test relies on that order:
     * index 1 is Sunrise and index 5 is Isha.
     */
    private fun rows(a: Activity) = a.findViewById<ViewGroup>(R.id.prayerListContainer).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
    /** Prayer key -> minute of its alarm, as set through [context]'s AlarmManager. */
    private fun alarms(context: Context = app) = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .associate { shadowOf(it.operation).savedIntent.getStringExtra(PrayerAlarmReceiver.EXTRA_PRAYER_KEY)!! to it.triggerAtTime / 60_000 }

    /** The next-day rule: today's adhan time at the place, or the same time tomorrow once passed. */
    private fun expected(lat: Double, lng: Double, now: Long): Map<String, Long> {
        // Renames the calculated fields to the keys the receiver uses. With now at 12:00, a 05:10
        // fajr becomes 05:10 tomorrow, while a 19:30 isha stays today. Both are compared as
        // minutes since the epoch.
        val t = PrayerTimesHelper.calculate(lat, lng)
        return mapOf("fajar" to t.fajr, "sunrise" to t.sunrise, "zuhur" to t.dhuhr, "asar" to t.asr,
            "maghrib" to t.maghrib, "isha" to t.isha).mapValues { (_, d) -> (if (d.time < now) d.time + day else d.time) / 60_000 }
    }

    @Test
    fun firstRunGoesThroughEachSetUpScreenToMainAndTheNextLaunchStraightToMain() {
        // On a fresh install this launch must land on onboarding. The same call at the end must
        // land on main, which shows that the finished set-up is remembered.
        val onboarding = StartApp.launch(3)
        assertTrue(onboarding is OnboardingActivity)
        // Three pages, three taps. The tap on the last page leaves onboarding.
        repeat(3) { onboarding.click(R.id.tvNext) }
        follow(SubscriptionActivity::class.java).click(R.id.btnClose)
        follow(LanguageActivity::class.java).click(R.id.btnContinue)
        // Granting location before the notification screen opens means no permission answer has to
        // be fed back by hand, unlike the location-dialog test.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        follow(NotificationsActivity::class.java).click(R.id.btnContinue)
        // Main opens only once the location lookup has answered, so this waits with
        // startedAfterLocation rather than reading started at once.
        follow(MainActivity::class.java, startedAfterLocation())
        assertTrue(StartApp.launch(3) is MainActivity)
    }

    @Test
    fun onboardingDropsTheFailedAdPageShowsPagesWithDotsAndGetStartedOpensTheSubscription() {
        // The cast fails straight away if the launch lands on another screen.
        val a = StartApp.launch(3) as OnboardingActivity
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        val dots = a.findViewById<LinearLayout>(R.id.dotsContainer)
        val banner = a.findViewById<FrameLayout>(R.id.adContainer)
        val titles = listOf("Welcome to Holy Quran Read", "Day / Night Mode of Quran", "You're All Set!")
        // The pager and the dot row must both hold one entry per title.
        assertEquals(titles.size, pager.adapter!!.itemCount)
        assertEquals(titles.size, dots.childCount)
        // Page 1 asked for its banner; the failed load leaves the slot hidden.
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(View.GONE, banner.visibility)
        // For each page in turn, this checks the pager position, the texts, the highlighted dot,
        // the button label and the hidden banner, then taps on to the next page.
        titles.forEachIndexed { i, title ->
            assertEquals(i, pager.currentItem)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text)
            assertTrue(page.findViewById<TextView>(R.id.tvSubtitle).text.isNotEmpty())
            // The current dot must be the only one wider than the narrowest. For example, widths
            // [24, 8, 8] on page 0 give [0]. If every dot had the same width, the list would be
            // empty and the check would fail.
            val widths = (0 until dots.childCount).map { dots.getChildAt(it).layoutParams.width }
            assertEquals(listOf(i), widths.indices.filter { widths[it] > widths.min() })
            assertEquals(if (i == 2) "GET STARTED" else "Continue", a.findViewById<TextView>(R.id.tvNext).text)
            if (i > 0) assertEquals(View.GONE, banner.visibility)
            // Nothing may start before the final tap, so an earlier tap cannot skip pages.
            assertNull(started())
            a.click(R.id.tvNext)
        }
        // The final tap saves the onboarding flag, starts the subscription screen and finishes
        // onboarding, all in one step.
        assertTrue(SharePreferenceData.isOnboardingDone(a))
        assertEquals(SubscriptionActivity::class.java.name, started()!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun subscriptionShowsTheWeeklyPriceStartStaysUnpaidAndCloseGoesOnOrBack() {
        val a = open(SubscriptionActivity::class.java)
        // single fails unless exactly one product matches WEEKLY_SKU. The label shown is the last
        // pricing phase of the first offer with "/week" added.
        val offer = SubscriptionManager.productDetails.value.single { it.product == SubscriptionManager.WEEKLY_SKU }
        assertEquals("${offer.subscriptionOfferDetails[0].pricingPhases.last().formattedPrice}/week",
            a.findViewById<TextView>(R.id.tvPriceInfo).text.toString())
        // With the billing connector that start-up created, Start Trial must not mark the user as
        // subscribed in any of the three places checked, nor leave the screen.
        a.click(R.id.btnStartTrial)
        assertFalse(SubscriptionManager.isSubscribed.value || SharePreferenceData.isPurchased(a) || Prefs.getBoolean("Purchase", false))
        assertNull(started())
        // In the first-run flow, Close moves on to the language screen.
        a.click(R.id.btnClose)
        assertEquals(LanguageActivity::class.java.name, started()!!.component!!.className)

        // Opened from the dashboard, Close only finishes the screen and starts nothing.
        val fromDashboard = open(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java).putExtra("from_dashboard", true))
        fromDashboard.click(R.id.btnClose)
        assertTrue(fromDashboard.isFinishing)
        assertNull(started())
    }

    @Test
    fun aPurchaseThatGoesThroughMovesTheSubscriptionScreenOnAsCloseDoes() {
        idle()
        // Reflection reads the private static billingConnector (get and set with null) and the
        // listener that connector holds. The replacement can then report purchases through that
        // same listener.
        val connector = SubscriptionManager::class.java.getDeclaredField("billingConnector").apply { isAccessible = true }
        val listener = BillingConnector::class.java.getDeclaredField("billingEventListener").apply { isAccessible = true }
            .get(connector.get(null)) as BillingEventListener
        // Test code only: billing whose purchase goes through.
        connector.set(null, object : BillingConnector(app, "", null) {
            override fun isReady() = true
            override fun subscribe(activity: Activity, productId: String) = listener.onProductsPurchased(listOf(PurchaseInfo(productId)))
        })
        val a = open(SubscriptionActivity::class.java)
        assertFalse(a.isFinishing)
        // A completed purchase must finish the screen and start the language screen, just as Close
        // does.
        a.click(R.id.btnStartTrial)
        assertTrue(a.isFinishing)
        assertEquals(LanguageActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun languageMarksTheSavedOneMovesTheMarkAndTheNextScreenUsesTheChosenLocale() {
        // Saving the language before the screen opens tests that the list marks the stored choice.
        SharePreferenceData.setSelectedLanguage(app, "ar")
        val a = open(LanguageActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.rvLanguages)
        // A row counts as marked when its check icon was made from ic_check_circle. Only laid-out
        // children are inspected, so rows scrolled out of view are not counted.
        fun marked() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { shadowOf(it.findViewById<ImageView>(R.id.ivCheck).drawable).createdFromResId == R.drawable.ic_check_circle }
            .map { it.findViewById<TextView>(R.id.tvLanguageName).text.toString() }
        // Twelve languages are listed. Position 3 is expected to be Turkish, which the mark check
        // below confirms.
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(listOf("Arabic"), marked())
        // The click is followed by an idle so the adapter can rebind and move the mark.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertEquals(listOf("Turkish"), marked())
        a.click(R.id.btnContinue)
        // Continue must store the choice in both LocaleHelper and SharePreferenceData.
        assertEquals("tr", LocaleHelper.getSavedLanguage(a))
        assertEquals("tr", SharePreferenceData.getSelectedLanguage(a))
        val next = follow(NotificationsActivity::class.java)
        // The next activity's resources already use the chosen locale, so the language is applied
        // as that activity is created.
        assertEquals("tr", next.resources.configuration.locales[0].language)
        // From the drawer: Continue restarts the main screen in a new task.
        open(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java).putExtra("from_dashboard", true)).click(R.id.btnContinue)
        val main = started()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Checked as a bit mask, so other flags may also be set.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun notificationSetUpSavesTheChoicesAndSchedulesTheSwitchedOnPrayersAtTheDeviceLocation() {
        // Both location permissions are granted before opening, so Continue can read the simulated
        // fix without a permission dialog.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val a = open(NotificationsActivity::class.java)
        // GPS is switched on and given a fix at 51.5, -0.12. The expected alarms below are
        // computed for the same point.
        val lm = shadowOf(a.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        val rows = rows(a)
        assertEquals(listOf("Fajar", "Sunrise", "Zuhur", "Asar", "Maghrib", "Isha"), rows.map { it.findViewById<TextView>(R.id.tvLabel).text })
        val switches = rows.map { it.findViewById<SwitchMaterial>(R.id.switchToggle) }
        // By default every prayer is on except Sunrise.
        assertEquals(listOf(true, false, true, true, true, true), switches.map { it.isChecked })
        // After these clicks Sunrise is on and Isha is off, which the saved preferences and the
        // alarm map must reflect.
        switches[1].performClick()
        switches[5].performClick()
        val check = a.findViewById<ImageView>(R.id.ivAlwaysShowCheck)
        a.click(R.id.ivAlwaysShowCheck)
        assertEquals(R.drawable.ic_check_circle_empty, shadowOf(check.drawable).createdFromResId)
        // now is captured before Continue, so expected treats the same prayers as passed as the
        // scheduler does. A prayer whose time falls between the two readings would be a day out.
        val now = System.currentTimeMillis()
        a.click(R.id.btnContinue)
        val next = startedAfterLocation()
        assertTrue(SharePreferenceData.isNotificationSetupDone(a))
        assertFalse(SharePreferenceData.isAlwaysShowSchedule(a))
        assertTrue(SharePreferenceData.isPrayerNotificationEnabled(a, "sunrise"))
        assertFalse(SharePreferenceData.isPrayerNotificationEnabled(a, "isha"))
        // Every prayer but Isha, including the newly enabled Sunrise, is set at its next time.
        assertEquals(expected(51.5, -0.12, now) - "isha", alarms(a))
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun theLocationDialogAllowedSchedulesAtTheDeviceLocationRefusedAtTheDefaultCoordinates() {
        // Notifications are allowed but location is not, so Continue has to ask for fine location.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0444; longitude = 31.2357 })
        // Two rounds. A refused request must schedule at LocationHelper's default coordinates; an
        // allowed one must schedule at the simulated fix.
        for ((allow, at) in listOf(false to Pair(LocationHelper.DEFAULT_LAT, LocationHelper.DEFAULT_LNG), true to Pair(30.0444, 31.2357))) {
            val a = open(NotificationsActivity::class.java)
            val now = System.currentTimeMillis()
            a.click(R.id.btnContinue)
            // The shadow records the request; the test answers it by calling
            // onRequestPermissionsResult itself, with one result for each permission asked.
            val asked = shadowOf(a).lastRequestedPermission
            assertTrue(asked.requestedPermissions.contains(ACCESS_FINE_LOCATION))
            // The grant is also set in the shadow, so later permission checks agree with the
            // answer given.
            if (allow) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            val answer = if (allow) PERMISSION_GRANTED else PERMISSION_DENIED
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map { answer }.toIntArray())
            assertEquals(MainActivity::class.java.name, startedAfterLocation()!!.component!!.className)
            // Sunrise is left out because it is off by default.
            assertEquals(expected(at.first, at.second, now) - "sunrise", alarms(a))
        }
    }

    @Test
    fun schedulerSetsTheSwitchedOnPrayersAtTheirNextTimeAndCancelsTheSwitchedOff() {
        // A place where it is about noon now: the morning prayers have passed, the evening ones not.
        val lng = ((12 - (System.currentTimeMillis() % day) / 3_600_000.0) * 15 + 540) % 360 - 180
        val now = System.currentTimeMillis()
        val all = expected(0.0, lng, now)
        PrayerAlarmScheduler.scheduleAll(app, 0.0, lng, all.mapValues { true })
        assertEquals(all, alarms())
        // Fajr has already passed, so it moves to tomorrow, past now plus half a day. Isha is
        // still to come today, before that mark.
        assertTrue(alarms()["fajar"]!! > (now + day / 2) / 60_000 && alarms()["isha"]!! < (now + day / 2) / 60_000)
        // Asar is off and Fajr, Sunrise and Maghrib are left out of the map. The second call must
        // cancel all four, leaving only the two that are switched on.
        PrayerAlarmScheduler.scheduleAll(app, 0.0, lng, mapOf("zuhur" to true, "asar" to false, "isha" to true))
        assertEquals(setOf("zuhur", "isha"), alarms().keys)
    }

    @Test
    fun prayerAlarmPostsAnEnabledPrayerAndSetsTomorrowsAlarmNothingForDisabledOrNoKey() {
        // Asar's preference is turned off while its alarm stays scheduled, so the receiver has to
        // check the preference when the alarm fires.
        SharePreferenceData.setPrayerNotificationEnabled(app, "asar", false)
        PrayerAlarmScheduler.scheduleAll(app, 24.86, 67.0, mapOf("asar" to true, "maghrib" to true))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val am = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The alarm's own intent reaches the receiver registered in the manifest.
        val fired = am.scheduledAlarms.associate { shadowOf(it.operation).savedIntent.getStringExtra(PrayerAlarmReceiver.EXTRA_PRAYER_KEY) to it.operation!! }
        val before = alarms()
        fired["asar"]!!.send()
        // A broadcast with no prayer key must post nothing and schedule nothing.
        app.sendBroadcast(Intent(app, PrayerAlarmReceiver::class.java))
        idle()
        assertTrue(nm.allNotifications.isEmpty())
        // Neither the disabled Asar nor the keyless broadcast may add, move or cancel any alarm.
        assertEquals(before, alarms())
        val now = System.currentTimeMillis()
        fired["maghrib"]!!.send()
        idle()
        // single fails unless exactly one notification was posted.
        val posted = nm.allNotifications.single()
        assertEquals("It's time for Maghrib", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("prayer_notification_channel", posted.channelId)
        // A tap on it opens the app.
        posted.contentIntent.send()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Firing reschedules Maghrib one day after now. The gap is 1440 or 1441 minutes, because
        // both values are rounded down to whole minutes.
        assertTrue(alarms()["maghrib"]!! - now / 60_000 in day / 60_000..day / 60_000 + 1)
    }
}
