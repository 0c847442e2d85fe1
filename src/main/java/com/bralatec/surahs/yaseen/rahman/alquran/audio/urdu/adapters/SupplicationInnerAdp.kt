package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Supplication
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.SupplicationInnerItemBinding

/**
 * The row of supplication names; a tap hands on the name's position.
 */
class SupplicationInnerAdp(
    private val list: List<Supplication>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SupplicationInnerAdp.NameVH>() {

    inner class NameVH(private val binding: SupplicationInnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Supplication, position: Int) {
            binding.name.text = model.name
            binding.card.setOnClickListener { onClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameVH {
        return NameVH(SupplicationInnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NameVH, position: Int) {
        holder.bind(list[position], position)
    }
}
