package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Supplication
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.SupplicationInnerItem2Binding

/**
 * The pager's cards, one per supplication.
 */
class SupplicationInnerAdp2(private val list: List<Supplication>) :
    RecyclerView.Adapter<SupplicationInnerAdp2.CardVH>() {

    inner class CardVH(private val binding: SupplicationInnerItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Supplication) {
            binding.supplicationName.text = model.name
            binding.supplicationArabic.text = model.arabic
            binding.supplicationEng.text = model.english
            binding.supplicationUrdu.text = model.urdu
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardVH {
        return CardVH(SupplicationInnerItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardVH, position: Int) {
        holder.bind(list[position])
    }
}
