package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Juzz
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemJuzzBinding

class JuzzAdapter(
    private val list: List<Juzz>,
    private val onClick: (Juzz) -> Unit
) : RecyclerView.Adapter<JuzzAdapter.JuzzVH>() {

    inner class JuzzVH(private val binding: ItemJuzzBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(juzz: Juzz) {
            binding.tvJuzzNumber.text = juzz.number.toString()
            binding.tvJuzzName.text = juzz.nameEnglish
            binding.tvJuzzArabic.text = juzz.nameArabic
            binding.tvJuzzPage.text = juzz.pageNumber.toString()
            binding.root.setOnClickListener { onClick(juzz) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JuzzVH {
        val binding = ItemJuzzBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JuzzVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: JuzzVH, position: Int) {
        holder.bind(list[position])
    }
}
