/*
 * Checks the dashboard's tool cards inside one MainActivity built for each test. A card is
 * clicked, then the navigation destination, pager pages and list rows are read back, with a
 * one-second idle after every click so navigation and adapter updates land first. Pages and rows
 * are read through view holders, so only positions that are bound and laid out can be read; the
 * tall screen set on the class keeps the whole calendar grid laid out.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The dashboard's Tasbeeh, calendar, Qul, Kalma and supplication cards and their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1000dp") // room for a calendar month's every cell
class IslamicToolsTest {

    /**
     * Built in a field initialiser, so each test gets a fresh activity with fresh counters and a
     * fresh back stack.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    private fun click(id: Int) = click(activity.findViewById(id))
    private fun click(view: View) { view.performClick(); idle() }
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun text(id: Int) = text(activity.window.decorView, id)
    private fun destination() = activity.findNavController(R.id.hostFragment).currentDestination!!.id
    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)
    private fun pager(id: Int) = activity.findViewById<ViewPager2>(id)
    private fun item(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * A ViewPager2's first child is its inner RecyclerView, so a page is that list's item view at
     * the position.
     */
    private fun page(pager: ViewPager2, position: Int) = item(pager.getChildAt(0) as RecyclerView, position)
    /**
     * Returns the Gregorian and Hijri texts of one grid cell as a pair.
     */
    private fun cell(position: Int) = item(list(R.id.calenderRecycler), position).let { text(it, R.id.tv_date) to text(it, R.id.tv_date_muslim) }

    /**
     * The idle lets the dashboard finish setting up before the card is clicked.
     */
    private fun open(card: Int) { idle(); click(card) }

    @Test
    fun tasbeehCountsTapsOnTheShownCardAndResets() {
        open(R.id.cardTasbeeh)
        val vp = pager(R.id.tasbeehVP)
        // Reads the number on whichever page is current. Each page keeps its own count: page 1
        // shows 0 while page 0 holds 3.
        fun count() = text(page(vp, vp.currentItem), R.id.number)
        repeat(3) { click(R.id.tabFab) }
        assertEquals("3", count())
        click(R.id.next)
        assertEquals(1 to "0", vp.currentItem to count())
        click(R.id.prev)
        assertEquals(0 to "3", vp.currentItem to count())
        click(R.id.resetFab)
        assertEquals("0", count())
        click(R.id.back)
        assertEquals(R.id.dashboardFragment, destination())
    }

    @Test
    fun calendarMarksTodayWithTheDashboardsHijriDayAndArrowsStepAMonth() {
        idle()
        // tvHijriDate reads "Month D, Year", so the second word without its comma is the day.
        val hijriDay = text(R.id.tvHijriDate).split(" ")[1].removeSuffix(",") // "Rajab 6, 1448"
        click(R.id.cardCalendar)
        val grid = list(R.id.calenderRecycler)
        // Today is the only cell whose view_bg has a background.
        val today = (0 until grid.adapter!!.itemCount).filter { item(grid, it).findViewById<View>(R.id.view_bg).background != null }
        assertEquals(1, today.size)
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString() to hijriDay, cell(today[0]))
        val month = text(R.id.tvMonth)
        // Right, left, left moves one month back in all, which shown mirrors. One more right
        // returns to the starting month.
        click(R.id.btRight)
        click(R.id.btLeft)
        click(R.id.btLeft)
        val shown = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        assertEquals(String.format(java.util.Locale.ENGLISH, "%tB %<tY", shown), text(R.id.tvMonth))
        click(R.id.btRight)
        assertEquals(month, text(R.id.tvMonth))
    }

    @Test
    fun calendarMonthStartsOnItsWeekdayAfterTheWeekdayRowAndStepsAcrossYears() {
        open(R.id.cardCalendar)
        val now = Calendar.getInstance()
        // Number of months from the target month to now. For example, two years and three months
        // later gives 27, stepped with 27 left clicks; a negative value steps right instead.
        val back = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.JUNE
        repeat(Math.abs(back)) { click(if (back > 0) R.id.btLeft else R.id.btRight) }
        // 1 June 2026 is a Monday, 15 Dhu'l-Hijjah 1447; Muharram 1448 begins on the 16th.
        assertEquals("June 2026" to "Dhu'l-H 1447 - Muharram 1448", text(R.id.tvMonth) to text(R.id.tvMonthMuslim))
        // Seven weekday headers, one blank lead cell and thirty days.
        assertEquals(7 + 1 + 30, list(R.id.calenderRecycler).adapter!!.itemCount)
        // Position 0 is the first header, 7 the blank, 8 the first day, 15 one week later and 37
        // the last day.
        assertEquals(listOf("Sun" to "Ahad", "" to "", "1" to "15", "8" to "22", "30" to "14"), listOf(0, 7, 8, 15, 37).map { cell(it) })
        repeat(7) { click(R.id.btRight) }
        // 1 January 2027 is a Friday, 22 Rajab 1448.
        assertEquals("January 2027" to "Rajab - Sha'ban 1448", text(R.id.tvMonth) to text(R.id.tvMonthMuslim))
        // Five blank cells come before the first day, so it sits at position 7 + 5 = 12.
        assertEquals(7 + 5 + 31, list(R.id.calenderRecycler).adapter!!.itemCount)
        assertEquals("1" to "22", cell(12))
        click(R.id.btLeft)
        // One step left from January crosses back into the previous year.
        assertEquals("December 2026", text(R.id.tvMonth))
    }

    @Test
    fun qulPagerHoldsTheFourQuls() {
        open(R.id.cardFourQul)
        val vp = pager(R.id.qulVP)
        assertEquals(4, vp.adapter!!.itemCount)
        assertEquals("Surah Al-Kafirun", text(page(vp, 0), R.id.qulName))
        // Setting currentItem and then idling lets page 3 be bound before it is read.
        vp.currentItem = 3
        idle()
        assertEquals("Surah An-Nas", text(page(vp, 3), R.id.qulName))
    }

    @Test
    fun kalmaPagerHoldsTheSixKalmas() {
        open(R.id.cardSixKalma)
        val vp = pager(R.id.qalmaVP)
        assertEquals(6, vp.adapter!!.itemCount)
        assertEquals("لَا إِلَٰهَ إِلَّا اللَّهُ مُحَمَّدٌ رَسُولُ اللَّهِ", text(page(vp, 0), R.id.qalmaArabic))
    }

    @Test
    fun supplicationCategoryOpensItsListAndANameMovesThePager() {
        open(R.id.cardSupplications)
        // Opens the third category, at position 2.
        click(item(list(R.id.supplicationRecycler), 2).findViewById<View>(R.id.card))
        assertEquals(R.id.supplicationInner, destination())
        assertEquals("Prayer", text(R.id.name))
        val vp = pager(R.id.supplicationInnerVP)
        // That category holds three supplications. Tapping the second name moves the pager to
        // index 1.
        assertEquals(3, list(R.id.supplicationInnerRecycler).adapter!!.itemCount)
        click(item(list(R.id.supplicationInnerRecycler), 1).findViewById<View>(R.id.card))
        assertEquals(1, vp.currentItem)
        assertEquals("Entering the Mosque", text(page(vp, 1), R.id.supplicationName))
        click(R.id.back)
        // Back returns to the category list, not to the dashboard.
        assertEquals(R.id.supplication, destination())
    }
}
