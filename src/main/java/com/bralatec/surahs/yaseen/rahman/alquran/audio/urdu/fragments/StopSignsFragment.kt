/*
 * Shows a fixed list of recitation stop signs in a vertical RecyclerView with dividers, each
 * Unicode-escaped symbol paired with an English meaning. The top bar is padded below the system
 * bars, and the back button returns through navigateUp. As in SajdahFragment, the binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.StopSignAdapter
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentStopSignsBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.models.StopSign

class StopSignsFragment : Fragment() {
    private var _binding: FragmentStopSignsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStopSignsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces only the top padding with the system bars' top inset and keeps the other three
        // paddings. Returning the insets unchanged lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, inset.top, v.paddingRight, v.paddingBottom)
            insets
        }
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Ten entries in display order. The list is rebuilt each time the view is created.
        val stopSigns = listOf(
            StopSign("\u0645", "Compulsory Stop otherwise meaning is changed"),
            StopSign("\u0639", "Stop - End of a section"),
            StopSign("\u0637", "Should Stop - End of a sentence"),
            StopSign("\u062c", "Can stop or continue"),
            StopSign("\u0644\u0627", "Better Not to stop"),
            StopSign("\u0642\u0641", "It is better Not to stop"),
            StopSign("\u0642\u0641\u0670", "Better to Stop"),
            StopSign("\u0635\u0644\u0649", "Must continue, can take a breath"),
            StopSign("\u0632", "Must continue, can take a breath"),
            StopSign("\u0633\u0643\u062a\u0647", "Better to continue, but permissible to stop")

        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = StopSignAdapter(stopSigns)
        // Draws a line between rows. The decoration goes onto the newly inflated RecyclerView each
        // time, so it does not stack up across view recreations.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone.
        _binding = null
    }
}
