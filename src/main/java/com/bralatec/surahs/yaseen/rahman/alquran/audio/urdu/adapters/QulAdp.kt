package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Recitation
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.QulItemBinding

class QulAdp(private val list: List<Recitation>) : RecyclerView.Adapter<QulAdp.QulVH>() {

    inner class QulVH(private val binding: QulItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Recitation) {
            binding.qulName.text = model.name
            binding.qalmaArabic.text = model.arabic
            binding.qalmaEng.text = model.english
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QulVH {
        return QulVH(QulItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: QulVH, position: Int) {
        holder.bind(list[position])
    }
}
