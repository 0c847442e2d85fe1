package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.SupplicationCategory
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.SupplicationItemBinding

class SupplicationAdp(
    private val list: List<SupplicationCategory>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SupplicationAdp.SupplicationVH>() {

    inner class SupplicationVH(private val binding: SupplicationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SupplicationCategory, position: Int) {
            binding.name.text = model.name
            binding.drawable.setImageResource(model.icon)
            binding.card.setOnClickListener { onClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplicationVH {
        return SupplicationVH(SupplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SupplicationVH, position: Int) {
        holder.bind(list[position], position)
    }
}
