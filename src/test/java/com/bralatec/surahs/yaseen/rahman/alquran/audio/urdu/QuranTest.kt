/*
 * Robolectric tests that start MainActivity, click a dashboard card and follow the navigation
 * graph into the surah, juzz, sajdah and bookmark lists and QuranReaderFragment, reading page
 * counters, dialogs, toasts and preferences. Most tests write the stub PDF from
 * QuranPdfServer.pdf() to the helper's file first, so the reader opens without a download. The
 * download tests instead start a local HTTP server and put its URL in the quran.url system
 * property. tearDown stops that server and clears the property. Every click is followed by idle(),
 * because navigation and UI updates are posted to the main looper.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Bookmark
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.BookmarkData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments.QuranReaderFragment
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.QuranDownloadHelper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.QuranPdfServer
import stubs.ShadowPdfRenderer

/** Surah, juzz and sajdah lists, download, reader and bookmarks, from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class QuranTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The reader's PDF location as given by QuranDownloadHelper; tests write it to skip the
     * download, and the failure test checks that nothing is left there.
     */
    private val pdf = QuranDownloadHelper.getQuranFile(app)
    /**
     * Set only by serve(); stays null in tests that never download, so tearDown skips it.
     */
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        // Cleared so a later test never sees an address from a stopped server.
        System.clearProperty("quran.url")
    }

    /**
     * Advances the paused main looper by 50 ms and runs every task that falls due, including
     * posted and delayed UI work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Starts the main screen and clicks a dashboard card. */
    private fun openFromDashboard(card: Int): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            // The first idle lets the dashboard finish its posted setup before the card is
            // clicked.
            idle()
            it.findViewById<View>(card).performClick()
            idle()
        }

    private val MainActivity.nav
        get() = (supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController

    /**
     * The !! makes the test fail at once if the graph has no current destination.
     */
    private val MainActivity.destination get() = nav.currentDestination!!.id

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.clickRow(list: Int, position: Int, view: Int? = null) {
        // A holder exists only for rows that are laid out, so rows off screen must be scrolled to
        // first, as the sajdah test does. With a view id, the click goes to that child of the row
        // instead.
        val row = findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
        (if (view == null) row else row.findViewById(view)).performClick()
        idle()
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls for up to 30 s, idling the main looper and sleeping 2 ms per round so background
        // threads such as the download or a page render can move on.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(2)
        }
    }

    private fun serve(file: String): File {
        val dir = Files.createTempDirectory("quran")
        // A 1000-byte file, so the too-small case has a real file to serve.
        dir.resolve("small.pdf").toFile().writeBytes(ByteArray(1000))
        server = QuranPdfServer.start(dir, 0)
        System.setProperty("quran.url", "http://127.0.0.1:${server!!.address.port}/$file")
        // Returns the path the server would serve for the requested name; for missing.pdf that
        // file does not exist.
        return dir.resolve(file).toFile()
    }

    @Test
    fun surahListOpensReaderAtTheSurahsPage() {
        pdf.writeBytes(QuranPdfServer.pdf())
        val a = openFromDashboard(R.id.surahs)
        assertEquals(114, a.findViewById<RecyclerView>(R.id.rvSurahs).adapter!!.itemCount)
        // "36" matches a single surah, so row 0 is surah 36, which opens on page 440 of 611
        // (counter is 1-based).
        a.findViewById<EditText>(R.id.etSearch).setText("36")
        idle()
        a.clickRow(R.id.rvSurahs, 0)
        assertEquals(R.id.quranReader, a.destination)
        assertEquals("440 / 611", a.text(R.id.tvPageCounter))
    }

    @Test
    fun surahSearchMatchesEnglishAnyCaseUrduArabicOrExactNumber() {
        val a = openFromDashboard(R.id.surahs)
        val rv = a.findViewById<RecyclerView>(R.id.rvSurahs)
        // Returns "count:number of the first row", so one string checks both how many rows matched
        // and which one came first.
        fun search(query: String): String {
            a.findViewById<EditText>(R.id.etSearch).setText(query)
            idle()
            val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
            return "${rv.adapter!!.itemCount}:${first.findViewById<TextView>(R.id.tvSurahNumber).text}"
        }
        // Mixed case and the hyphen still match exactly one surah, number 36.
        assertEquals("1:36", search("yA-sIn"))
        assertEquals("1:36", search("یٰسین"))
        assertEquals("1:1", search("الفاتحة"))
        // A number matches only that surah, so "3" does not also match 13 or 30.
        assertEquals("1:3", search("3"))
        // A query of only spaces shows all 114 surahs again, starting at 1.
        assertEquals("114:1", search("  "))
    }

    @Test
    fun juzzListOpensReaderAtTheJuzzPage() {
        pdf.writeBytes(QuranPdfServer.pdf())
        val a = openFromDashboard(R.id.cardJuzz)
        assertEquals(30, a.findViewById<RecyclerView>(R.id.rv_juzz).adapter!!.itemCount)
        // Row 1 is the second juzz, which opens on page 22.
        a.clickRow(R.id.rv_juzz, 1)
        assertEquals("22 / 611", a.text(R.id.tvPageCounter))
    }

    @Test
    fun sajdahListOpensReaderAtTheSajdahPage() {
        pdf.writeBytes(QuranPdfServer.pdf())
        val a = openFromDashboard(R.id.cardSajdahs)
        assertEquals(15, a.findViewById<RecyclerView>(R.id.rvSajdahs).adapter!!.itemCount)
        a.clickRow(R.id.rvSajdahs, 0)
        // Each opens on the page of its verse, inside its own surah.
        assertEquals("176 / 611", a.text(R.id.tvPageCounter))
        // Rows 13 and 14 are the last two of the 15; each time the test goes back, scrolls so the
        // row's holder exists, then clicks it.
        for ((row, page) in listOf(13 to "589 / 611", 14 to "598 / 611")) {
            a.nav.popBackStack()
            idle()
            a.findViewById<RecyclerView>(R.id.rvSajdahs).scrollToPosition(row)
            idle()
            a.clickRow(R.id.rvSajdahs, row)
            assertEquals(page, a.text(R.id.tvPageCounter))
        }
    }

    @Test
    fun resumeQuranDownloadsThenOpensTheReaderAtTheLastPageRead() {
        val served = serve("newquran.pdf")
        val a = openFromDashboard(R.id.cardResumeQuran)
        val progress = mutableSetOf<String>()
        waitUntil {
            // Every progress text seen while polling is collected, so the "100%" check does not
            // depend on catching the dialog at its last update.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvProgress)?.let { progress += it.text.toString() }
            a.destination == R.id.quranReader
        }
        assertTrue(progress.toString(), "100%" in progress)
        // The downloaded file must match the served file's length byte for byte in size.
        assertEquals(served.length(), pdf.length())
        assertEquals("1 / 611", a.text(R.id.tvPageCounter))
        // Item 9 is the tenth page; after going back and resuming, the reader must reopen there as
        // "10 / 611".
        a.findViewById<ViewPager2>(R.id.viewPager).currentItem = 9
        idle()
        a.findViewById<View>(R.id.btnBack).performClick()
        idle()
        a.findViewById<View>(R.id.cardResumeQuran).performClick()
        idle()
        assertEquals("10 / 611", a.text(R.id.tvPageCounter))
    }

    @Test
    fun failedOrTooSmallDownloadLeavesNoFileAndSaysSo() {
        // Both a file the server lacks and the 1000-byte file must end in the same toast, with no
        // PDF kept and the dashboard still showing.
        for (file in listOf("missing.pdf", "small.pdf")) {
            serve(file)
            // Reset so the toast from the previous round cannot satisfy the wait.
            ShadowToast.reset()
            val a = openFromDashboard(R.id.cardResumeQuran)
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Download failed.", ShadowToast.getTextOfLatestToast())
            assertFalse(pdf.exists())
            assertEquals(R.id.dashboardFragment, a.destination)
            server!!.stop(0)
        }
    }

    @Test
    fun readerPagesNightModeBookmarkAndShare() {
        pdf.writeBytes(QuranPdfServer.pdf())
        // Stored page 4 is zero-based and shows as "5 / 611"; commit() writes synchronously,
        // before the activity starts.
        app.getSharedPreferences(QuranReaderFragment.PREF_NAME, 0).edit()
            .putInt(QuranReaderFragment.KEY_LAST_PAGE, 4).commit()
        val a = openFromDashboard(R.id.cardResumeQuran)
        assertEquals("5 / 611", a.text(R.id.tvPageCounter))
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(View.LAYOUT_DIRECTION_RTL, pager.layoutDirection)
        pager.currentItem = 5
        idle()
        assertEquals("6 / 611", a.text(R.id.tvPageCounter))
        // Moving to item 5 stores 5, again zero-based.
        assertEquals(5, app.getSharedPreferences(QuranReaderFragment.PREF_NAME, 0)
            .getInt(QuranReaderFragment.KEY_LAST_PAGE, -1))

        a.findViewById<View>(R.id.btnNightMode).performClick()
        idle()
        assertEquals(Color.BLACK, (a.findViewById<View>(R.id.layoutTopBar).background as ColorDrawable).color)
        assertEquals(Color.WHITE, a.findViewById<TextView>(R.id.tvPageCounter).currentTextColor)
        // ViewPager2's first child is its internal RecyclerView; its holder at position 5 is the
        // page being shown.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(Color.BLACK, (page.background as ColorDrawable).color)

        // Bookmarking the same page twice must still leave one entry, stored with the 1-based page
        // 6.
        repeat(2) {
            a.findViewById<View>(R.id.btnBookmark).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Surah No  2", dialog.findViewById<TextView>(R.id.tvSurahNo).text.toString())
            assertEquals("Surah is  Al-Baqarah", dialog.findViewById<TextView>(R.id.tvSurahName).text.toString())
            dialog.findViewById<View>(R.id.btnAddBookmark).performClick()
            idle()
        }
        assertEquals(listOf(Bookmark(2, "Al-Baqarah", 6)), BookmarkData.getBookmarks(app))

        a.findViewById<View>(R.id.btnShare).performClick()
        idle()
        // The share button starts a chooser whose EXTRA_INTENT holds the send intent with the page
        // image's content URI.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://${app.packageName}.provider/images/quran_page_6.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The image behind that URI must exist, non-empty, under cacheDir/images.
        assertTrue(File(app.cacheDir, "images/quran_page_6.png").length() > 0)
    }

    @Test
    fun readerWithoutThePdfGoesBack() {
        // No PDF is written here, so opening the reader must send the app back.
        val a = openFromDashboard(R.id.surahs)
        val seen = mutableListOf<Int>()
        // The Navigation library calls a new listener at once with the current destination, so the
        // list starts with R.id.surah.
        a.nav.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        a.clickRow(R.id.rvSurahs, 0)
        assertEquals(listOf(R.id.surah, R.id.quranReader, R.id.surah), seen)
    }

    /** A page whose render holds until the test lets it finish. */
    @Implements(PdfRenderer.Page::class)
    class SlowPage : ShadowPdfRenderer.ShadowPage() {
        @Implementation
        override fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            // Signals that a render has begun, then blocks the rendering thread until the test
            // releases finish.
            rendering.countDown()
            finish.await()
        }

        companion object {
            /**
             * Each latch is created with count 1.
             */
            val rendering = CountDownLatch(1)
            val finish = CountDownLatch(1)
        }
    }

    @Test
    @Config(shadows = [SlowPage::class])
    fun leavingTheReaderWhileAPageRendersClosesThePdfOnceThePageIsDone() {
        pdf.writeBytes(QuranPdfServer.pdf())
        val a = openFromDashboard(R.id.cardResumeQuran)
        // The reader is the first child fragment of the nav host.
        val reader = (a.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).childFragmentManager.fragments[0]
        // Reads the private pfd field so the test can watch whether the PDF's descriptor is still
        // open.
        val pfd = QuranReaderFragment::class.java.getDeclaredField("pfd").apply { isAccessible = true }.get(reader) as ParcelFileDescriptor
        assertTrue(SlowPage.rendering.await(10, TimeUnit.SECONDS))
        a.findViewById<View>(R.id.btnBack).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, a.destination)
        // After leaving, the descriptor must stay open while the blocked render still uses it.
        assertTrue(pfd.fileDescriptor.valid())
        SlowPage.finish.countDown()
        // Once the render is released, the descriptor must close without any further action by the
        // test.
        waitUntil { !pfd.fileDescriptor.valid() }
    }

    @Test
    fun surahForPageTableEdges() {
        // Calls the private getSurahForPage with a zero-based page index; it returns a (number,
        // name) pair. The checks cover the first and last pages of the 611 and the switch from
        // surah 2 to 3 between indexes 48 and 49.
        val lookup = QuranReaderFragment::class.java.getDeclaredMethod("getSurahForPage", Int::class.java)
            .apply { isAccessible = true }
        val reader = QuranReaderFragment()
        fun at(index: Int) = lookup.invoke(reader, index)
        assertEquals(1 to "Al-Fatihah", at(0))
        assertEquals(2 to "Al-Baqarah", at(1))
        assertEquals(2 to "Al-Baqarah", at(48))
        assertEquals(3 to "Aal-E-Imran", at(49))
        assertEquals(112 to "Al-Ikhlas", at(609))
        assertEquals(114 to "An-Nas", at(610))
    }

    @Test
    fun bookmarksListOpenDeleteAndEmptyState() {
        pdf.writeBytes(QuranPdfServer.pdf())
        // Row 0 is the page-6 bookmark, as deleting it leaves page 440.
        BookmarkData.addBookmark(app, 2, "Al-Baqarah", 6)
        BookmarkData.addBookmark(app, 36, "Ya-Sin", 440)
        val a = openFromDashboard(R.id.cardBookmarks)
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvBookmarks).adapter!!.itemCount)
        a.clickRow(R.id.rvBookmarks, 0, R.id.btnDelete)
        assertEquals(listOf(440), BookmarkData.getBookmarks(app).map { it.pageNo })
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rvBookmarks).adapter!!.itemCount)
        // The empty state stays hidden while one bookmark remains.
        assertEquals(View.GONE, a.findViewById<View>(R.id.layoutEmpty).visibility)
        a.clickRow(R.id.rvBookmarks, 0)
        assertEquals("440 / 611", a.text(R.id.tvPageCounter))
        a.findViewById<View>(R.id.btnBack).performClick()
        idle()
        // Back on the list, deleting the last bookmark shows the empty state.
        a.clickRow(R.id.rvBookmarks, 0, R.id.btnDelete)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layoutEmpty).visibility)
    }

    @Test
    fun bookmarkDataKeepsOnePerPageAndRemovesByPage() {
        BookmarkData.addBookmark(app, 1, "Al-Fatihah", 1)
        // Same page as the line above: the first bookmark is kept and this one is dropped.
        BookmarkData.addBookmark(app, 2, "Al-Baqarah", 1)
        BookmarkData.addBookmark(app, 2, "Al-Baqarah", 2)
        assertEquals(listOf(Bookmark(1, "Al-Fatihah", 1), Bookmark(2, "Al-Baqarah", 2)), BookmarkData.getBookmarks(app))
        // The 1 matches the first entry's page (and its surah); only that entry goes.
        BookmarkData.removeBookmark(app, 1)
        assertEquals(listOf(Bookmark(2, "Al-Baqarah", 2)), BookmarkData.getBookmarks(app))
    }
}
