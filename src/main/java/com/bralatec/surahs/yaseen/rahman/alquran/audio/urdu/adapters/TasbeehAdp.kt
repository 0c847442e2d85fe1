/*
 * Shows a list of TasbeehModel entries as rows with a name and a count, and lets callers raise or
 * zero a row's count. The adapter keeps the list it is given and changes the model objects in
 * place. changeValue and reset then call notifyItemChanged, so RecyclerView rebinds just that row
 * through onBindViewHolder and bind.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.TasbeehItemBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.model.TasbeehModel

class TasbeehAdp(private val list: List<TasbeehModel>) :
    RecyclerView.Adapter<TasbeehAdp.TasbeehVH>() {

    inner class TasbeehVH(private val binding: TasbeehItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TasbeehModel) {
            binding.name.text = model.name
            // The Int is turned into a String first, because TextView.setText(Int) would read the
            // number as a resource id.
            binding.number.text = model.value.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasbeehVH {
        val binding = TasbeehItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TasbeehVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TasbeehVH, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Adds one to the stored count, so 4 becomes 5, and redraws only that row. The position must
     * be in 0 until list.size, or the list lookup throws.
     */
    fun changeValue(position: Int) {
        val model = list[position]
        model.value += 1
        notifyItemChanged(position)
    }

    fun reset(position: Int) {
        list[position].value = 0
        notifyItemChanged(position)
    }
}
