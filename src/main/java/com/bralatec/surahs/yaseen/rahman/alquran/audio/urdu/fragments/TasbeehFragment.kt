/*
 * A counter screen: one TasbeehModel per RecitationData.tasbeeh name, each starting at 0, shown
 * page by page in tasbeehVP. tabFab and resetFab pass the page showing to the adapter's
 * changeValue and reset, and next and prev step the pager. The counts live in a fragment field,
 * and each new view wraps the same list in a new TasbeehAdp, so they carry over when the view is
 * rebuilt.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.TasbeehAdp
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.RecitationData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentTasbeehBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.model.TasbeehModel

class TasbeehFragment : Fragment() {

    private var _binding: FragmentTasbeehBinding? = null
    private val binding get() = _binding!!

    /**
     * A fragment field, so the counts outlive the view while this screen is on the back stack.
     */
    private val list = RecitationData.tasbeeh.map { TasbeehModel(it, 0) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTasbeehBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tasbeehHeader.back.setOnClickListener { findNavController().navigateUp() }

        val adapter = TasbeehAdp(list)
        binding.tasbeehVP.adapter = adapter
        // currentItem is read at each click, so the action follows whichever page is showing.
        binding.tabFab.setOnClickListener { adapter.changeValue(binding.tasbeehVP.currentItem) }
        binding.resetFab.setOnClickListener { adapter.reset(binding.tasbeehVP.currentItem) }
        // ViewPager2 keeps the new item within the pages, so the ends just stay put.
        binding.next.setOnClickListener { binding.tasbeehVP.currentItem += 1 }
        binding.prev.setOnClickListener { binding.tasbeehVP.currentItem -= 1 }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
