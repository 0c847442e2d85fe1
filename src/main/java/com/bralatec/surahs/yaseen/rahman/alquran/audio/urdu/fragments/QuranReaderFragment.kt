/*
 * Displays a locally stored PDF one page at a time in a right-to-left ViewPager2, rendering each
 * page to a screen-wide bitmap away from the main thread and keeping recent bitmaps in a small
 * in-memory cache. onViewCreated wires the toolbar buttons and then calls openPdf, which opens the
 * file descriptor and PdfRenderer, picks the starting page from the navigation arguments or the
 * saved last page, and installs the adapter and page callback. The zero-based current page is
 * shared state: it drives the counter text, is saved to SharedPreferences on every change, and
 * feeds the bookmark dialog, its surah lookup and the share feature. Night mode recolours the top
 * and bottom bars and, once a PDF is open, makes the adapter apply an inverting colour filter.
 * onDestroyView closes the renderer and descriptor under the same mutex that serialises page
 * rendering.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.BookmarkData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentQuranReaderBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.QuranDownloadHelper

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Pages are zero-based everywhere inside this class and shown one-based in the counter, the
 * bookmark dialog and the shared file name.
 */
class QuranReaderFragment : Fragment() {

    /**
     * KEY_LAST_PAGE stores the zero-based index of the last selected page in the private
     * "quran_prefs" file.
     */
    companion object {
        const val PREF_NAME = "quran_prefs"
        const val KEY_LAST_PAGE = "last_page"
    }

    private var _binding: FragmentQuranReaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * renderer and pfd are assigned together in openPdf and stay null if the file is missing or
     * opening fails; onDestroyView closes both.
     */
    private var renderer: PdfRenderer? = null
    private var pfd: ParcelFileDescriptor? = null
    /**
     * Updated by onPageSelected and read by sharing, bookmarking and the surah lookup.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * The adapter keeps its own copy of this flag, so both must be changed together for the pages
     * to follow the toolbar.
     */
    private var isNightMode = false

    /**
     * Main dispatcher so results can touch views directly; SupervisorJob keeps one failed page
     * render from cancelling the renders of other pages.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val renderExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Assigned in onViewCreated before openPdf runs, since openPdf reads the saved page from it.
     */
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuranReaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before openPdf below, which reads KEY_LAST_PAGE from these preferences.
        prefs = requireContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnBookmark.setOnClickListener { showBookmarkDialog() }

        // Recolours only the bars and the icon; page bitmaps keep their colours until the
        // replacement listener in openPdf is installed.
        binding.btnNightMode.setOnClickListener {
            isNightMode = !isNightMode
            if (isNightMode) {
                binding.root.setBackgroundColor(Color.BLACK)
                binding.layoutTopBar.setBackgroundColor(Color.BLACK)
                binding.layoutBottomBar.setBackgroundColor(Color.parseColor("#111111"))
                binding.tvSurahName.setTextColor(Color.WHITE)
                binding.tvPageCounter.setTextColor(Color.WHITE)
                binding.btnNightMode.setImageResource(R.drawable.ic_day)
            } else {
                binding.root.setBackgroundColor(Color.WHITE)
                binding.layoutTopBar.setBackgroundColor(requireContext().getColor(R.color.bg_card))
                binding.layoutBottomBar.setBackgroundColor(requireContext().getColor(R.color.bg_card))
                binding.tvSurahName.setTextColor(requireContext().getColor(R.color.text_primary))
                binding.tvPageCounter.setTextColor(requireContext().getColor(R.color.text_secondary))
                binding.btnNightMode.setImageResource(R.drawable.ic_night)
            }
        }

        binding.btnShare.setOnClickListener { shareCurrentPage() }

        // Called last so every button listener exists first; if the file is missing this leaves
        // the screen at once.
        openPdf()
    }

    /**
     * Captures the whole screen as currently drawn, top and bottom bars included, rather than
     * re-rendering the PDF page. If the view has not been laid out yet its width or height is
     * zero, createBitmap throws, and the catch block shows the failure toast.
     */
    private fun shareCurrentPage() {
        try {
            val rootView = binding.root
            val bitmap = Bitmap.createBitmap(
                rootView.width, rootView.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            rootView.draw(canvas)

            val cachePath = File(requireContext().cacheDir, "images")
            cachePath.mkdirs()
            // Named from the one-based page, so sharing the same page again overwrites the earlier
            // file in the cache "images" folder.
            val file = File(cachePath, "quran_page_${currentPage + 1}.png")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }

            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority exists and its paths cover the cache images folder; that error ends up in
            // the catch below.
            val uri = FileProvider.getUriForFile(
                requireContext(), "${requireContext().packageName}.provider", file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, "Quran Page ${currentPage + 1}")
                // Lets the receiving app read the content URI without holding any storage
                // permission of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share Quran Page"))

        } catch (e: Exception) {
            Log.e("QuranReader", "Share error", e)
            Toast.makeText(requireContext(), "Share failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The surah and page are read once, when the dialog opens, so paging behind the dialog does
     * not change what gets saved.
     */
    private fun showBookmarkDialog() {
        val pageNo = currentPage + 1

        val (surahNo, surahName) = getSurahForPage(currentPage)

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_bookmark, null)

        val tvSurahNo = view.findViewById<TextView>(R.id.tvSurahNo)
        val tvSurahName = view.findViewById<TextView>(R.id.tvSurahName)
        val tvPageNo = view.findViewById<TextView>(R.id.tvPageNo)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        val btnAddBookmark = view.findViewById<Button>(R.id.btnAddBookmark)

        tvSurahNo.text = "Surah No  $surahNo"
        tvSurahName.text = "Surah is  $surahName"
        tvPageNo.text = "Page No   $pageNo"

        val dialog =
            AlertDialog.Builder(requireContext()).setView(view).setCancelable(true).create()

        btnCancel.setOnClickListener { dialog.dismiss() }
        // Saves the one-based page number together with the surah computed above through
        // BookmarkData.
        btnAddBookmark.setOnClickListener {
            BookmarkData.addBookmark(requireContext(), surahNo, surahName, pageNo)
            Toast.makeText(requireContext(), "Bookmark added!", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Maps a zero-based page to the surah that starts on or before it, relying on the list being
     * sorted by first page. The scan keeps the last entry whose start is no greater than the page
     * and stops at the first larger one. Example: index 49 gives page 50, which matches
     * Aal-E-Imran (start 50) and stops at An-Nisa (start 77), returning 3 to "Aal-E-Imran".
     */
    private fun getSurahForPage(page: Int): Pair<Int, String> {
        val pageNo = page + 1
        // Surah number to (name, first page)
        val surahPages = listOf(
            1 to ("Al-Fatihah" to 1), 2 to ("Al-Baqarah" to 2),
            3 to ("Aal-E-Imran" to 50), 4 to ("An-Nisa" to 77),
            5 to ("Al-Maidah" to 106), 6 to ("Al-Anam" to 128),
            7 to ("Al-Araf" to 151), 8 to ("Al-Anfal" to 177),
            9 to ("At-Tawbah" to 187), 10 to ("Yunus" to 208),
            11 to ("Hud" to 221), 12 to ("Yusuf" to 235),
            13 to ("Ar-Rad" to 249), 14 to ("Ibrahim" to 255),
            15 to ("Al-Hijr" to 262), 16 to ("An-Nahl" to 267),
            17 to ("Al-Isra" to 282), 18 to ("Al-Kahf" to 293),
            19 to ("Maryam" to 305), 20 to ("Ta-Ha" to 312),
            21 to ("Al-Anbiya" to 322), 22 to ("Al-Hajj" to 332),
            23 to ("Al-Muminun" to 342), 24 to ("An-Nur" to 350),
            25 to ("Al-Furqan" to 359), 26 to ("Ash-Shuara" to 367),
            27 to ("An-Naml" to 377), 28 to ("Al-Qasas" to 385),
            29 to ("Al-Ankabut" to 396), 30 to ("Ar-Rum" to 404),
            31 to ("Luqman" to 411), 32 to ("As-Sajdah" to 415),
            33 to ("Al-Ahzab" to 418), 34 to ("Saba" to 428),
            35 to ("Fatir" to 434), 36 to ("Ya-Sin" to 440),
            37 to ("As-Saffat" to 446), 38 to ("Sad" to 453),
            39 to ("Az-Zumar" to 458), 40 to ("Ghafir" to 467),
            41 to ("Fussilat" to 477), 42 to ("Ash-Shura" to 483),
            43 to ("Az-Zukhruf" to 489), 44 to ("Ad-Dukhan" to 496),
            45 to ("Al-Jathiyah" to 499), 46 to ("Al-Ahqaf" to 502),
            47 to ("Muhammad" to 507), 48 to ("Al-Fath" to 511),
            49 to ("Al-Hujurat" to 515), 50 to ("Qaf" to 518),
            51 to ("Adh-Dhariyat" to 520), 52 to ("At-Tur" to 523),
            53 to ("An-Najm" to 526), 54 to ("Al-Qamar" to 528),
            55 to ("Ar-Rahman" to 531), 56 to ("Al-Waqiah" to 534),
            57 to ("Al-Hadid" to 537), 58 to ("Al-Mujadila" to 542),
            59 to ("Al-Hashr" to 545), 60 to ("Al-Mumtahanah" to 549),
            61 to ("As-Saf" to 551), 62 to ("Al-Jumuah" to 553),
            63 to ("Al-Munafiqun" to 554), 64 to ("At-Taghabun" to 556),
            65 to ("At-Talaq" to 558), 66 to ("At-Tahrim" to 560),
            67 to ("Al-Mulk" to 562), 68 to ("Al-Qalam" to 564),
            69 to ("Al-Haqqah" to 566), 70 to ("Al-Maarij" to 568),
            71 to ("Nuh" to 570), 72 to ("Al-Jinn" to 572),
            73 to ("Al-Muzzammil" to 574), 74 to ("Al-Muddaththir" to 575),
            75 to ("Al-Qiyamah" to 577), 76 to ("Al-Insan" to 578),
            77 to ("Al-Mursalat" to 580), 78 to ("An-Naba" to 582),
            79 to ("An-Naziat" to 583), 80 to ("Abasa" to 585),
            81 to ("At-Takwir" to 586), 82 to ("Al-Infitar" to 587),
            83 to ("Al-Mutaffifin" to 587), 84 to ("Al-Inshiqaq" to 589),
            85 to ("Al-Buruj" to 590), 86 to ("At-Tariq" to 591),
            87 to ("Al-Ala" to 591), 88 to ("Al-Ghashiyah" to 592),
            89 to ("Al-Fajr" to 593), 90 to ("Al-Balad" to 594),
            91 to ("Ash-Shams" to 595), 92 to ("Al-Layl" to 595),
            93 to ("Ad-Duha" to 596), 94 to ("Ash-Sharh" to 596),
            95 to ("At-Tin" to 597), 96 to ("Al-Alaq" to 597),
            97 to ("Al-Qadr" to 598), 98 to ("Al-Bayyinah" to 598),
            99 to ("Az-Zalzalah" to 599), 100 to ("Al-Adiyat" to 599),
            101 to ("Al-Qariah" to 600), 102 to ("At-Takathur" to 600),
            103 to ("Al-Asr" to 601), 104 to ("Al-Humazah" to 601),
            105 to ("Al-Fil" to 601), 106 to ("Quraysh" to 602),
            107 to ("Al-Maun" to 602), 108 to ("Al-Kawthar" to 602),
            109 to ("Al-Kafirun" to 603), 110 to ("An-Nasr" to 603),
            111 to ("Al-Masad" to 603), 112 to ("Al-Ikhlas" to 604),
            113 to ("Al-Falaq" to 611), 114 to ("An-Nas" to 611)
        )

        // Default returned only when the page number falls below the first entry's start page.
        var result = 1 to "Al-Fatihah"
        for ((no, data) in surahPages) {
            // Because the test is ">=", surahs sharing a start page resolve to the later one: page
            // 587 returns 83 "Al-Mutaffifin" rather than 82. Pages beyond the last start return
            // An-Nas.
            if (pageNo >= data.second) result = no to data.first
            else break
        }
        return result
    }

    private fun openPdf() {
        // The file is only read here; a missing file sends the user back without showing anything.
        val file = QuranDownloadHelper.getQuranFile(requireContext())
        if (!file.exists()) {
            findNavController().navigateUp()
            return
        }

        try {
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(pfd!!)
            // totalPages bounds the adapter's item count and the counter text.
            totalPages = renderer!!.pageCount

            // A "pageNo" argument of zero or more wins; the -1 default or any negative value falls
            // through to the saved page, which itself defaults to 0. Example: no arguments gives
            // getInt = -1, takeIf yields null, and the saved page is used.
            val targetPage = arguments?.getInt("pageNo", -1)?.takeIf { it >= 0 } ?: prefs.getInt(
                KEY_LAST_PAGE, 0
            )
            currentPage = targetPage
            // Shows the counter at once, before the pager has moved to the target page.
            updatePageInfo(targetPage, totalPages)

            // The adapter receives the night-mode flag as it is at this moment; later toggles
            // reach it only through the listener below.
            val adapter =
                PdfPageAdapter(renderer!!, totalPages, scope, renderExecutor, isNightMode = isNightMode)
            binding.viewPager.adapter = adapter

            // This replaces the listener set in onViewCreated, so after a successful open only
            // this one runs. It recolours as that one does and also pushes the mode into the
            // adapter.
            binding.btnNightMode.setOnClickListener {
                isNightMode = !isNightMode

                if (isNightMode) {
                    binding.root.setBackgroundColor(Color.BLACK)
                    binding.layoutTopBar.setBackgroundColor(Color.BLACK)
                    binding.layoutBottomBar.setBackgroundColor(Color.parseColor("#111111"))
                    binding.tvSurahName.setTextColor(Color.WHITE)
                    binding.tvPageCounter.setTextColor(Color.WHITE)
                    binding.btnNightMode.setImageResource(R.drawable.ic_day)
                } else {
                    binding.root.setBackgroundColor(Color.WHITE)
                    binding.layoutTopBar.setBackgroundColor(requireContext().getColor(R.color.bg_card))
                    binding.layoutBottomBar.setBackgroundColor(requireContext().getColor(R.color.bg_card))
                    binding.tvSurahName.setTextColor(requireContext().getColor(R.color.text_primary))
                    binding.tvPageCounter.setTextColor(requireContext().getColor(R.color.text_secondary))
                    binding.btnNightMode.setImageResource(R.drawable.ic_night)
                }

                // notifyDataSetChanged rebinds the visible holders, which resets their background
                // and filter; pages already in the cache are reused without being rendered again.
                val adapter = binding.viewPager.adapter as? PdfPageAdapter
                adapter?.let {
                    it.isNightMode = isNightMode
                    it.notifyDataSetChanged()
                }
            }

            // Right-to-left layout puts page 0 at the right edge with later pages to its left,
            // matching right-to-left page order.
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL

            // Posted so the jump runs after the pager has the adapter attached and laid out; no
            // animation, so the pages in between are not all bound on the way.
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(targetPage, false)
            }

            // Every selection updates the shared index and counter and saves the position with
            // apply, which writes to disk asynchronously.
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    updatePageInfo(position, totalPages)

                    prefs.edit().putInt(KEY_LAST_PAGE, position).apply()
                }
            })
        } catch (e: Exception) {
            // Any failure while opening (unreadable or invalid PDF, I/O error) is logged and the
            // screen is left.
            Log.e("QuranReader", "PDF open error", e)
            findNavController().navigateUp()
        }
    }

    /**
     * Example: page 0 with total 10 shows "1 / 10".
     */
    private fun updatePageInfo(page: Int, total: Int) {
        binding.tvPageCounter.text = "${page + 1} / $total"
    }

    /**
     * One item per PDF page; bitmaps are rendered lazily on bind and kept in a cache private to
     * this adapter.
     */
    private inner class PdfPageAdapter(
        private val renderer: PdfRenderer,
        private val count: Int,
        private val scope: CoroutineScope,
        private val executor: ExecutorService,
        var isNightMode: Boolean = false
    ) : RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

        /**
         * With no sizeOf override, LruCache counts entries, so at most 12 page bitmaps are kept
         * and the least recently used is evicted.
         */
        private val cache = LruCache<Int, Bitmap>(12)
        /**
         * PdfRenderer allows only one open page at a time, so every render holds this lock. It is
         * public so onDestroyView can close the renderer under the same lock.
         */
        val renderMutex = Mutex()

        override fun getItemCount() = count

        /**
         * Each page gets its own full-size zoomable view; zoom state lives on the view, so a
         * recycled holder keeps the scale it had before.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val iv = ZoomableImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return PageHolder(iv)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // The background is set before any bitmap arrives, so a page still rendering shows the
            // mode's colour.
            holder.imageView.setBackgroundColor(if (isNightMode) Color.BLACK else Color.WHITE)

            // Cache hits are applied synchronously and skip rendering altogether.
            val cached = cache.get(position)
            if (cached != null) {
                holder.imageView.applyFilterAndSet(cached)
                return
            }

            // Runs on the main scope; only the render itself moves to the IO dispatcher under the
            // mutex.
            scope.launch {
                val bmp = withContext(Dispatchers.IO) {
                    renderMutex.withLock {
                        val page = renderer.openPage(position)
                        try {
                            val width = holder.imageView.context.resources.displayMetrics.widthPixels
                            // Keeps the page's aspect ratio at screen width. Example: width 1080
                            // and a 600 by 800 page give a height of 1080 × 800 / 600 = 1440.
                            val height = (width.toFloat() * page.height / page.width).toInt()
                            val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // PdfRenderer draws onto the existing bitmap contents, so without
                            // this, areas the page leaves unpainted would stay transparent.
                            b.eraseColor(Color.WHITE)
                            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            b
                        } finally {
                            // Closes the page even when rendering throws, so the next openPage
                            // under the mutex does not find a page still open.
                            page.close()
                        }
                    }
                }

                // If the holder was recycled for another position while rendering, the bitmap is
                // dropped without being cached or shown, so a stale page never appears in the
                // wrong slot.
                if (holder.bindingAdapterPosition == position) {
                    cache.put(position, bmp)
                    holder.imageView.applyFilterAndSet(bmp)
                }
            }
        }

        /**
         * The filter goes on the view, not the bitmap, so one cached bitmap serves both modes.
         * With the matrix each colour channel becomes 255 minus its value: white (255) turns black
         * (0), and black text turns white.
         */
        private fun ZoomableImageView.applyFilterAndSet(bmp: Bitmap) {
            if (isNightMode) {
                // Inverts the RGB channels, keeps alpha
                val filterMatrix = ColorMatrix().apply {
                    set(
                        floatArrayOf(
                            -1f,
                            0f,
                            0f,
                            0f,
                            255f,
                            0f,
                            -1f,
                            0f,
                            0f,
                            255f,
                            0f,
                            0f,
                            -1f,
                            0f,
                            255f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f
                        )
                    )
                }
                colorFilter = ColorMatrixColorFilter(filterMatrix)
            } else {
                colorFilter = null
            }
            setImageBitmap(bmp)
        }

        /**
         * Holds only the image view; the position is read back through bindingAdapterPosition when
         * a render finishes.
         */
        inner class PageHolder(val imageView: ZoomableImageView) :
            RecyclerView.ViewHolder(imageView)
    }

    /**
     * Zooms with view scale properties around the default centre pivot and pans with translation,
     * so the bitmap itself is never rescaled.
     */
    private inner class ZoomableImageView(context: Context) : AppCompatImageView(context) {
        /**
         * Accumulated across pinch gestures and clamped to between 1 and 5.
         */
        private var scaleFactor = 1f
        private val scaleDetector = ScaleGestureDetector(
            context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    scaleFactor *= detector.scaleFactor
                    scaleFactor = scaleFactor.coerceIn(1f, 5f)
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // Near full size any leftover pan offset is cleared so the page sits centred
                    // again.
                    if (scaleFactor <= 1.01f) {
                        resetPosition()
                    }
                    return true
                }
            })
        /**
         * lastX and lastY hold the previous single-finger position; dx and dy hold the accumulated
         * pan offset.
         */
        private var lastX = 0f
        private var lastY = 0f
        private var dx = 0f
        private var dy = 0f

        init {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        fun resetZoom() {
            scaleFactor = 1f
            scaleX = 1f
            scaleY = 1f
            resetPosition()
        }

        fun resetPosition() {
            dx = 0f
            dy = 0f
            translationX = 0f
            translationY = 0f
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // The detector sees every event first, so pinches update the scale before the pan
            // logic reads it.
            scaleDetector.onTouchEvent(event)

            // Above 1.05 the pager is told not to intercept, so horizontal drags pan the page
            // instead of turning it; at or below that, swipes page normally.
            val zoomed = scaleFactor > 1.05f
            parent?.requestDisallowInterceptTouchEvent(zoomed)

            // Panning needs exactly one finger; during a pinch two pointers are down and this
            // block is skipped.
            if (zoomed && event.pointerCount == 1) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.x
                        lastY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        dx += event.x - lastX
                        dy += event.y - lastY
                        // Scaling around the centre pushes each side out by size × (scale − 1) /
                        // 2, which bounds the pan. Example: width 1000 at scale 2 allows up to
                        // ±500 pixels.
                        val maxDx = width * (scaleFactor - 1f) / 2f
                        val maxDy = height * (scaleFactor - 1f) / 2f
                        dx = dx.coerceIn(-maxDx, maxDx)
                        dy = dy.coerceIn(-maxDy, maxDy)
                        translationX = dx
                        translationY = dy
                        lastX = event.x
                        lastY = event.y
                    }
                }
            }
            // Always consumes the event so this view keeps receiving the rest of the gesture.
            return true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending renders from reaching views once the binding is gone.
        scope.cancel()
        renderExecutor.shutdown()
        // A page may still be rendering on the IO thread, and closing the renderer with a page
        // open throws, so the close takes the render mutex first. The renderer is closed before
        // the descriptor it reads from.
        val mutex = (binding.viewPager.adapter as? PdfPageAdapter)?.renderMutex ?: Mutex()
        // Captured in locals so the background close works on these exact instances.
        val openRenderer = renderer
        val openPfd = pfd
        // A separate IO scope, because the fragment's scope was cancelled above and could no
        // longer start the close.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                openRenderer?.close()
                openPfd?.close()
            }
        }
        // Cleared only after the adapter's mutex has been read from the binding above.
        _binding = null
    }
}
