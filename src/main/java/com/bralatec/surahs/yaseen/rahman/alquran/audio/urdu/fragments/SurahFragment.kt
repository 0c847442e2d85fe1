/*
 * Lists every surah from QuranListData in a RecyclerView, narrows the list as the user types in a
 * search box, and opens the reader destination when a row is tapped. The adapter holds its own
 * mutable copy of the list, and the search listener replaces that copy wholesale on each text
 * change. A row click calls back into the fragment, which builds the navigation arguments from the
 * chosen surah's page number. The adapter and the listener are both set up in onViewCreated, so
 * they depend on the binding that onCreateView creates.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.QuranListData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.SurahModel
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentSurahBinding

class SurahFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, and is cleared there so the
     * fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: FragmentSurahBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: SurahAdapter
    /**
     * This is kept as the unfiltered source. Every search filters from it rather than from the
     * adapter's current contents, so deleting characters widens the results again.
     */
    private val allSurahs = QuranListData.surahs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurahBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Initialize the adapter
        adapter = SurahAdapter(allSurahs.toMutableList()) { selectedSurah ->

            val bundle = Bundle().apply {
                // The "pageNo" key must match the argument the reader destination reads.
                // SurahFragmentDirections writes the same key. The reader takes a 0-based index.
                putInt("pageNo", selectedSurah.pageNo - 1)
            }

            findNavController().navigate(
                R.id.action_surahFragment_to_quranReaderFragment,
                bundle
            )
        }

        // 2. Setup RecyclerView
        binding.rvSurahs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSurahs.adapter = adapter

        // 3. Setup Search Filter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: "  YaSeen " becomes "yaseen". The English name is lowercased too, so
                // matching on it ignores case.
                val query = s.toString().trim().lowercase()

                // An empty or whitespace-only query restores the full list.
                val filteredList = if (query.isEmpty()) {
                    allSurahs
                } else {
                    // Name matches accept any substring, but the number match is exact, so "36"
                    // finds surah 36 and not 136 through the number.
                    allSurahs.filter { surah ->
                        surah.nameEnglish.lowercase().contains(query) ||
                        surah.nameUrdu.contains(query) ||
                        surah.nameArabic.contains(query) ||
                        surah.number.toString() == query
                    }
                }

                adapter.updateList(filteredList)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Adapter class for RecyclerView
    inner class SurahAdapter(
        private val list: MutableList<SurahModel>,
        private val onClick: (SurahModel) -> Unit
    ) : RecyclerView.Adapter<SurahAdapter.SurahViewHolder>() {

        /**
         * Replaces the contents in place, so the list object passed to the constructor stays the
         * same reference.
         */
        fun updateList(newList: List<SurahModel>) {
            list.clear()
            list.addAll(newList)
            // Rebinds every visible row without per-item animations, because no item-level
            // differences are computed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_surah, parent, false)
            return SurahViewHolder(view)
        }

        override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
            holder.bind(list[position])
        }

        inner class SurahViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvNumber: TextView = itemView.findViewById(R.id.tvSurahNumber)
            private val tvArabic: TextView = itemView.findViewById(R.id.tvSurahArabic)
            private val tvEnglish: TextView = itemView.findViewById(R.id.tvSurahEnglish)
            private val tvAyahs: TextView = itemView.findViewById(R.id.tvSurahAyahs)
            private val tvPage: TextView = itemView.findViewById(R.id.tvSurahPage)

            fun bind(surah: SurahModel) {
                tvNumber.text = surah.number.toString()
                tvArabic.text = surah.nameArabic
                tvEnglish.text = "${surah.nameEnglish} • ${surah.nameUrdu}"
                tvAyahs.text = "${surah.totalAyahs} Ayahs"
                tvPage.text = "Page ${surah.pageNo}"

                // The listener is reset on each bind because a recycled row can show a different
                // surah, and the lambda captures the one bound now.
                itemView.setOnClickListener { onClick(surah) }
            }
        }
    }
}
