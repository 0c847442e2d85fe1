/*
 * Shows the category chosen by the "category" argument: its name, a pager of its supplications and
 * a list of the same supplications. Tapping a list entry moves the pager to that entry's index,
 * which lines up because both adapters are given the same category.supplications list.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.SupplicationInnerAdp
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.SupplicationInnerAdp2
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.SupplicationData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentSupplicationInnerBinding

class SupplicationInnerFragment : Fragment() {

    private var _binding: FragmentSupplicationInnerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupplicationInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, a missing key reads as 0,
        // and an index outside categories throws.
        val category = SupplicationData.categories[requireArguments().getInt("category")]
        binding.name.text = category.name
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.supplicationInnerVP.adapter = SupplicationInnerAdp2(category.supplications)
        binding.supplicationInnerRecycler.adapter = SupplicationInnerAdp(category.supplications) {
            // Read at tap time, while the view and its binding exist.
            binding.supplicationInnerVP.currentItem = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
