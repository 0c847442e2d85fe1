package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Sajdah
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemSajdahBinding

class SajdahAdapter(
    private val list: List<Sajdah>,
    private val onClick: (Sajdah) -> Unit
) : RecyclerView.Adapter<SajdahAdapter.SajdahVH>() {

    inner class SajdahVH(private val binding: ItemSajdahBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(sajdah: Sajdah) {
            binding.tvPageNo.text = sajdah.pageNo.toString()
            binding.tvSurahName.text = sajdah.surahName
            binding.tvSurahNameArabic.text = sajdah.surahNameArabic
            binding.tvVerseInfo.text = "${sajdah.verseNo} | ${sajdah.juz}"
            binding.root.setOnClickListener { onClick(sajdah) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SajdahVH {
        val binding = ItemSajdahBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SajdahVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SajdahVH, position: Int) {
        holder.bind(list[position])
    }
}
