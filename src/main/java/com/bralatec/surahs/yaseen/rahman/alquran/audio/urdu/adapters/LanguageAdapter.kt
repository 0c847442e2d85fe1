package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.LanguageItem
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemLanguageBinding

class LanguageAdapter(
    private val list: List<LanguageItem>,
    private val onSelect: (LanguageItem) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageVH>() {

    private var selectedCode = ""

    inner class LanguageVH(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageItem) {
            val selected = item.code == selectedCode
            binding.tvFlag.text = item.flag
            binding.tvLanguageName.text = item.name
            binding.tvNativeName.text = item.nativeName
            binding.root.isSelected = selected
            binding.ivCheck.setImageResource(
                if (selected) R.drawable.ic_check_circle else R.drawable.ic_check_circle_empty
            )
            binding.root.setOnClickListener {
                setSelectedCode(item.code)
                onSelect(item)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedCode(code: String) {
        selectedCode = code
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageVH {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        holder.bind(list[position])
    }
}
