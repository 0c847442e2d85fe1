/*
 * Shows RecitationData.kalmas through a QalmaAdp on qalmaVP, with a header back button that
 * navigates up. The binding lives only from onCreateView to onDestroyView, where it is cleared so
 * the fragment keeps no views while on the back stack.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.QalmaAdp
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.RecitationData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentQalmaBinding

class QalmaFragment : Fragment() {

    private var _binding: FragmentQalmaBinding? = null
    /**
     * The !! throws if this is read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQalmaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qalmaHeader.back.setOnClickListener { findNavController().navigateUp() }
        // A new adapter is built each time the view is created.
        binding.qalmaVP.adapter = QalmaAdp(RecitationData.kalmas)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
