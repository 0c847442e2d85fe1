/*
 * Draws one Gregorian month as a grid of cells, each holding the Gregorian day and its Hijri day,
 * under a header naming the Hijri month or months that the month spans. The month Calendar field
 * is the only state: the arrow buttons move it by one month and call showMonth, which rebuilds the
 * full cell list and a new CalenderAdp. Hijri values come from DateTimeHelper through each date's
 * Julian day.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.CalenderAdp
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentCalenderBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.DateTimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalenderFragment : Fragment() {

    private var _binding: FragmentCalenderBinding? = null
    private val binding get() = _binding!!

    /**
     * The 1st of the month shown. A fragment field, so the month outlives the view while this
     * screen is on the back stack.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }

    /**
     * Header cells in grid order, which the blank count below treats as starting on Sunday; each
     * pair of resources becomes one header cell's pair of strings.
     */
    private val weekdays = listOf(
        R.string.day1 to R.string.day1m, R.string.day2 to R.string.day2m,
        R.string.day3 to R.string.day3m, R.string.day4 to R.string.day4m,
        R.string.day5 to R.string.day5m, R.string.day6 to R.string.day6m,
        R.string.day7 to R.string.day7m
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calenderHeader.back.setOnClickListener { findNavController().navigateUp() }
        binding.btLeft.setOnClickListener { month.add(Calendar.MONTH, -1); showMonth() }
        binding.btRight.setOnClickListener { month.add(Calendar.MONTH, 1); showMonth() }
        showMonth()
    }

    private fun showMonth() {
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Julian day of the 1st; the month's other days follow it one by one.
        val jd = DateTimeHelper.gregorianToJulian(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1)
        // Below, index 0 of a result is shown as the year, index 1 indexes hijriMonths and index 2
        // is the day put in each cell.
        val first = DateTimeHelper.julianToHijri(jd)
        val last = DateTimeHelper.julianToHijri(jd + days - 1)
        val names = DateTimeHelper.hijriMonths
        binding.tvMonth.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.time)
        // One Hijri month gives "name year"; two months in one Hijri year give "A - B year"; a
        // span across a Hijri year end names both years.
        binding.tvMonthMuslim.text = when {
            first[1] == last[1] -> "${names[first[1]]} ${first[0]}"
            first[0] == last[0] -> "${names[first[1]]} - ${names[last[1]]} ${first[0]}"
            else -> "${names[first[1]]} ${first[0]} - ${names[last[1]]} ${last[0]}"
        }
        // Weeks start on Sunday: a row of weekday names, then blanks up to the 1st's weekday.
        val header = weekdays.map { getString(it.first) to getString(it.second) }
        // Calendar.SUNDAY is 1, so a month starting on Wednesday (4) gets three blank cells and
        // one starting on Sunday gets none.
        val blanks = List(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { "" to "" }
        val dates = (0 until days).map { (it + 1).toString() to DateTimeHelper.julianToHijri(jd + it)[2].toString() }
        val now = Calendar.getInstance()
        // Today's cell index, given only when the shown month is the current one, else -1.
        // Example: 7 header cells, 3 blanks and the 15th give 7 + 3 + 15 - 1 = 24.
        val today = if (now.get(Calendar.YEAR) == month.get(Calendar.YEAR) && now.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            header.size + blanks.size + now.get(Calendar.DAY_OF_MONTH) - 1
        } else -1
        binding.calenderRecycler.adapter = CalenderAdp(header + blanks + dates, today)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
