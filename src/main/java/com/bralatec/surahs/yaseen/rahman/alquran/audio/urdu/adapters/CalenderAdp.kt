package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemCalenderCellBinding

/**
 * Each cell is its Gregorian and Hijri text; the cell at position today gets the today mark.
 */
class CalenderAdp(private val list: List<Pair<String, String>>, private val today: Int) :
    RecyclerView.Adapter<CalenderAdp.CalenderVH>() {

    inner class CalenderVH(private val binding: ItemCalenderCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cell: Pair<String, String>, isToday: Boolean) {
            binding.tvDate.text = cell.first
            binding.tvDateMuslim.text = cell.second
            binding.viewBg.setBackgroundResource(if (isToday) R.drawable.bg_today else 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalenderVH {
        return CalenderVH(ItemCalenderCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CalenderVH, position: Int) {
        holder.bind(list[position], position == today)
    }
}
