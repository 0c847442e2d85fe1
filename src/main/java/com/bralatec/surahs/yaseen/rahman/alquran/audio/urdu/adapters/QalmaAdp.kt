package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Recitation
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.QalmaItemBinding

class QalmaAdp(private val list: List<Recitation>) : RecyclerView.Adapter<QalmaAdp.QalmaVH>() {

    inner class QalmaVH(private val binding: QalmaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Recitation) {
            binding.qalmaName.text = model.name
            binding.qalmaArabic.text = model.arabic
            binding.qalmaEng.text = model.english
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QalmaVH {
        return QalmaVH(QalmaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: QalmaVH, position: Int) {
        holder.bind(list[position])
    }
}
