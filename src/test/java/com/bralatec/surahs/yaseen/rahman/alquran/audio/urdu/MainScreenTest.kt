/*
 * Tests the main screen under Robolectric: dashboard dates and prayer times from a simulated or
 * default location, navigation from cards and drawer items, the outgoing links, and the exit and
 * rate-us screens. Started screens are drained from the shadow application with next, which passes
 * over permission-request intents. The drawer is moved with settle, because its slide needs
 * explicit scroll steps. Prayer rows are compared with strip, which formats PrayerTimesHelper's
 * output as "hh:mm a" in English. The last two tests call private DateTimeHelper members by
 * reflection and change the default time zone, restoring it afterwards.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.ExitActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.LanguageActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SubscriptionActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdDialog
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.DateTimeHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.PrayerTimesHelper
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter, so every use reads the application currently in place.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Expected web store address for this package. The exit screen, the share text and the browser
     * fallback are all checked against it.
     */
    private val store get() = "https://play.google.com/store/apps/details?id=${app.packageName}"

    /**
     * With the default of 0, only tasks that are already due are run.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /** The next activity the app started, passing over Robolectric's permission dialogs. */
    private fun next(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would. */
    private fun settle(a: MainActivity) = repeat(30) { idle(16); a.findViewById<DrawerLayout>(R.id.drawer_layout).computeScroll() }
    private fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun MainActivity.nav() = findViewById<View>(R.id.hostFragment).findNavController()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun strip(lat: Double, lng: Double) = PrayerTimesHelper.calculate(lat, lng).let { t ->
        listOf(t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha).map { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) }
    }
    private fun MainActivity.strip() =
        listOf(R.id.tvFajr, R.id.tvSunrise, R.id.tvDhuhr, R.id.tvAsr, R.id.tvMaghrib, R.id.tvIsha).map { text(it) }

    @Test
    fun dashboardShowsDatesClockAndPrayerTimesForTheDeviceLocation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5074; longitude = -0.1278; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val a = launchMain()
        assertEquals(DateTimeHelper.gregorianDate(), a.text(R.id.tvGregorianDate))
        // A 12-hour clock with two-digit hours and minutes and no seconds.
        assertTrue(a.text(R.id.tvTime).matches(Regex("(0[1-9]|1[0-2]):[0-5]\\d")))
        assertTrue(a.text(R.id.tvAmPm) in listOf("AM", "PM"))
        // Month name, day of one or two digits, then a year of the form 14xx.
        assertTrue(a.text(R.id.tvHijriDate).matches(Regex("[A-Za-z'-]+ \\d{1,2}, 14\\d\\d")))
        assertEquals(strip(51.5074, -0.1278), a.strip())
        // The device point and the default coordinates must give different times. Otherwise the
        // previous assertion could pass on the default alone.
        assertTrue(strip(51.5074, -0.1278) != strip(24.8607, 67.0011))
        // The clock is refreshed every second while the dashboard shows.
        a.findViewById<TextView>(R.id.tvTime).text = ""
        idle(1000)
        assertTrue(a.text(R.id.tvTime).isNotEmpty())
    }

    @Test
    fun refusedLocationPermissionGivesTheDefaultCoordinatesTimes() {
        val a = launchMain()
        // No permission was granted, so the launch asked for it; the test answers every permission
        // with a denial.
        val req = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        // 24.8607, 67.0011 is the fallback point used when location is refused.
        assertEquals(strip(24.8607, 67.0011), a.strip())
    }

    @Test
    fun dashboardCardsMenuPremiumAndBackToTheExitScreen() {
        val a = launchMain()
        // Each card must reach its destination. popBackStack returns to the dashboard before the
        // next card is tried.
        for ((card, screen) in listOf(R.id.cardJuzz to R.id.juzzFragment, R.id.surahs to R.id.surah,
                R.id.cardSajdahs to R.id.sajdahFragment, R.id.cardQibla to R.id.compassFragment)) {
            a.findViewById<View>(card).performClick(); idle()
            assertEquals(screen, a.nav().currentDestination!!.id)
            a.nav().popBackStack(); idle()
        }
        a.findViewById<View>(R.id.btnMenu).performClick(); settle(a)
        assertTrue(a.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        a.onBackPressed(); settle(a)

        a.findViewById<View>(R.id.btnPremium).performClick()
        next()!!.let {
            assertEquals(SubscriptionActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("from_dashboard", false))
        }

        // Back on the dashboard first shows an AdDialog. After 600 ms the exit screen starts, main
        // finishes and the dialog closes; another 6 s must bring no further screen.
        a.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is AdDialog && ShadowDialog.getLatestDialog().isShowing)
        idle(600)
        assertEquals(ExitActivity::class.java.name, next()!!.component!!.className)
        assertTrue(a.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        idle(6000)
        assertNull(next())
    }

    @Test
    fun drawerItemsOpenTheirScreensAndLinksAndBackClosesTheDrawerFirst() {
        val a = launchMain()
        val drawer = a.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opens the drawer, runs the menu item, requires the drawer to be closed afterwards, and
        // returns the next started intent or null.
        fun pick(item: Int): Intent? {
            a.openDrawer(); settle(a)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0); settle(a)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return next()
        }
        // In-app items navigate within the host and start no activity.
        assertNull(pick(R.id.nav_quran_info))
        assertEquals(R.id.quranInfoFragment, a.nav().currentDestination!!.id)
        a.nav().popBackStack(); idle()
        assertNull(pick(R.id.nav_stop_signs))
        assertEquals(R.id.stopSignsFragment, a.nav().currentDestination!!.id)
        a.nav().popBackStack(); idle()

        pick(R.id.nav_language)!!.let {
            assertEquals(LanguageActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("from_dashboard", false))
        }
        // The started intent is a chooser, and its EXTRA_INTENT carries the mail intent that was
        // wrapped.
        pick(R.id.nav_customer_support)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:", it.dataString)
        }
        assertEquals("market://details?id=${app.packageName}", pick(R.id.nav_rate_app)!!.dataString)
        pick(R.id.nav_share_app)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        }
        // Privacy policy and terms both open an https link with ACTION_VIEW.
        for (item in listOf(R.id.nav_privacy_policy, R.id.nav_terms_conditions)) {
            pick(item)!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.startsWith("https://")) }
        }

        // Back with the drawer open only closes the drawer: the activity does not finish and no
        // AdDialog appears.
        a.openDrawer(); settle(a)
        a.onBackPressed(); settle(a)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(a.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog() is AdDialog)
    }

    @Test
    fun quranInfoAndStopSignsShowTheirContentAndBackArrowsReturn() {
        val a = launchMain()
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_quran_info, 0); idle()
        val info = a.findViewById<LinearLayout>(R.id.contentContainer)
        // 66 children in order. Index 0 is the first heading and index 7 holds the count text.
        assertEquals(66, info.childCount)
        assertEquals("What is the Quran?", (info.getChildAt(0) as TextView).text)
        assertEquals("114", (info.getChildAt(7) as TextView).text)
        a.findViewById<View>(R.id.btnBack).performClick(); idle()
        assertEquals(R.id.dashboardFragment, a.nav().currentDestination!!.id)

        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_stop_signs, 0); idle()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        // getChildAt(1) is the second laid-out row, which is adapter position 1 only while the
        // list sits at its top.
        list.getChildAt(1).let {
            assertEquals("\u0639", it.findViewById<TextView>(R.id.tvSymbol).text)
            assertEquals("Stop - End of a section", it.findViewById<TextView>(R.id.tvMeaning).text)
        }
        a.findViewById<View>(R.id.btnBack).performClick(); idle()
        assertEquals(R.id.dashboardFragment, a.nav().currentDestination!!.id)
    }

    @Test
    fun exitScreenRateOpensTheStoreNoReturnsToMainAndYesClosesTheApp() {
        val exit = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        exit.findViewById<View>(R.id.rateBtn).performClick()
        assertEquals(store, next()!!.dataString)

        exit.findViewById<View>(R.id.noBtn).performClick()
        next()!!.let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            // Exact equality, so no flags other than these two may be set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, it.flags)
        }
        assertTrue(exit.isFinishing)

        val exit2 = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        val yes = exit2.findViewById<View>(R.id.yesBtn)
        yes.performClick()
        // Walks layered and wrapped drawables, collecting the default tint colour of every
        // MaterialShapeDrawable found.
        fun tints(d: Drawable?): List<Int> = when (d) {
            is MaterialShapeDrawable -> listOfNotNull(d.tintList?.defaultColor)
            is LayerDrawable -> (0 until d.numberOfLayers).flatMap { tints(d.getDrawable(it)) }
            is DrawableWrapper -> tints(d.drawable)
            else -> emptyList()
        }
        assertTrue(0xFFFFEB3B.toInt() in tints(yes.background))
        // Yes does not finish at once. The screen finishes only after up to 200 ms of looper time.
        assertFalse(exit2.isFinishing)
        idle(200)
        assertTrue(exit2.isFinishing)
    }

    @Test
    fun exitRatingOpensTheStoreOnlyWhenTheUserRatesFourOrMore() {
        val exit = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        val bar = exit.findViewById<RatingBar>(R.id.exit_rating)
        fun rate(stars: Int) {
            // A point three-quarters of the way into the chosen star. With no padding, a width of
            // 500, 5 stars and stars = 3: 500 * 2.75 / 5 = 275, inside the third star (200 to
            // 300).
            val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.25f) / bar.numStars
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and an up at the same point, delivered as a real touch so the rating
                // counts as coming from the user.
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
            }
        }
        rate(3)
        assertEquals(3f, bar.rating)
        assertNull(next())
        // A rating set from code, even 5, must open nothing; only touches count.
        bar.rating = 5f
        assertNull(next())
        rate(4)
        assertEquals(store, next()!!.dataString)
    }

    /**
     * Null when the dialog was never shown or has been dismissed.
     */
    private fun rateDialog(a: MainActivity) = a.supportFragmentManager.findFragmentByTag("RateUsDialog") as DialogFragment?

    @Test
    fun mainScreenShowsTheRateUsDialogAndFourStarsOpenTheStore() {
        val a = launchMain()
        // The rate-us dialog is already showing after launch; requireDialog fails if it is not.
        val dialog = rateDialog(a)!!.requireDialog()
        // The fourth star followed by Yes must open the store app's link and remove the dialog.
        dialog.findViewById<View>(R.id.img4).performClick()
        dialog.findViewById<View>(R.id.yes).performClick(); idle()
        assertEquals("market://details?id=${app.packageName}", next()!!.dataString)
        assertNull(rateDialog(a))
    }

    @Test
    fun withoutAStoreAppRateUsJustClosesAndTheDrawersRateOpensTheStoresWebPage() {
        val a = launchMain()
        // With activity checks on, an intent that no installed app resolves makes startActivity
        // fail rather than being recorded. The store-app link therefore starts nothing.
        shadowOf(app).checkActivities(true)
        val dialog = rateDialog(a)!!.requireDialog()
        dialog.findViewById<View>(R.id.img4).performClick()
        dialog.findViewById<View>(R.id.yes).performClick(); idle()
        assertNull(rateDialog(a))
        assertNull(next())
        // A browser is the one app that opens links.
        val browser = ComponentName("browser", "browser.Browser")
        // Registering one component that handles https VIEW intents lets the drawer's rate item
        // resolve, and it must fall back to the store's web page.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_rate_app, 0); idle()
        assertEquals(store, next()!!.dataString)
    }

    @Test
    fun aStarLightsItselfAndTheLowerOnesAndYesBelowFourOnlyCloses() {
        val a = launchMain()
        val dialog = rateDialog(a)!!.requireDialog()
        val stars = listOf(R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5).map { dialog.findViewById<ImageView>(it) }
        // Clicking from the fifth star down to the first: each click must light that star and
        // every lower one, and leave the higher ones unlit.
        for (i in 4 downTo 0) {
            stars[i].performClick()
            // Lit stars show the filled art: it has a fill colour, the unlit outline has none.
            assertEquals((0..4).map { it <= i }, stars.map { (it.drawable.current as GradientDrawable).color != null })
        }
        // Three stars then Yes is below the four-star mark, so the dialog only closes.
        stars[2].performClick()
        dialog.findViewById<View>(R.id.yes).performClick(); idle()
        assertNull(next())
        assertNull(rateDialog(a))
    }

    @Test
    fun hijriConversionOnKnownDates() {
        val c = DateTimeHelper::class.java
        // Both helpers are private members of the DateTimeHelper object, called through reflection
        // with the object as receiver. The day number from the first is passed straight into the
        // second.
        val toJd = c.getDeclaredMethod("gregorianToJulian", Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
        val toHijri = c.getDeclaredMethod("julianToHijri", Int::class.java).apply { isAccessible = true }
        fun hijri(y: Int, m: Int, d: Int) = (toHijri.invoke(DateTimeHelper, toJd.invoke(DateTimeHelper, y, m, d)) as IntArray).toList()
        // [year, month from 0 (Muharram), day]
        assertEquals(listOf(1, 0, 1), hijri(622, 7, 19))
        assertEquals(listOf(1420, 8, 24), hijri(2000, 1, 1))
        assertEquals(listOf(1445, 0, 1), hijri(2023, 7, 19))
        assertEquals(listOf(1445, 8, 1), hijri(2024, 3, 11))
        assertEquals(listOf(1445, 9, 1), hijri(2024, 4, 10))
    }

    @Test
    fun prayerTimesMethodFollowsTheTimeZoneThenTheCoordinates() {
        // The default zone is saved here and restored in finally, so later tests keep their zone
        // even if an assertion fails.
        val saved = TimeZone.getDefault()
        try {
            // Each row pairs a zone and a point with the method expected. The UTC rows show the
            // coordinates deciding when the zone does not. Fajr and Isha are compared in whole
            // minutes for today's date.
            for ((zone, at, method) in listOf(
                Triple("America/New_York", 40.7 to -74.0, CalculationMethod.NORTH_AMERICA),
                Triple("Europe/Istanbul", 41.0 to 29.0, CalculationMethod.MOON_SIGHTING_COMMITTEE),
                Triple("Africa/Cairo", 30.0 to 31.2, CalculationMethod.EGYPTIAN),
                Triple("Africa/Lagos", 6.5 to 3.4, CalculationMethod.MUSLIM_WORLD_LEAGUE),
                Triple("Asia/Kolkata", 28.6 to 77.2, CalculationMethod.KARACHI),
                Triple("Asia/Riyadh", 24.7 to 46.7, CalculationMethod.DUBAI),
                Triple("Asia/Jakarta", -6.2 to 106.8, CalculationMethod.SINGAPORE),
                Triple("UTC", -23.5 to -46.6, CalculationMethod.NORTH_AMERICA),
                Triple("UTC", 24.86 to 67.0, CalculationMethod.KARACHI),
                Triple("UTC", 55.75 to 37.6, CalculationMethod.MUSLIM_WORLD_LEAGUE))) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone))
                val got = PrayerTimesHelper.calculate(at.first, at.second)
                val want = PrayerTimes(Coordinates(at.first, at.second), DateComponents.from(Date()), method.parameters)
                assertEquals("$zone $method", listOf(want.fajr, want.isha).map { it.time / 60_000 },
                    listOf(got.fajr, got.isha).map { it.time / 60_000 })
            }
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
