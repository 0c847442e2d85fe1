package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemStopSignBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.models.StopSign

class StopSignAdapter(private val list: List<StopSign>) :
    RecyclerView.Adapter<StopSignAdapter.StopSignVH>() {

    inner class StopSignVH(private val binding: ItemStopSignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(stopSign: StopSign) {
            binding.tvSymbol.text = stopSign.symbol
            binding.tvMeaning.text = stopSign.meaning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopSignVH {
        val binding = ItemStopSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopSignVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StopSignVH, position: Int) {
        holder.bind(list[position])
    }
}
