/*
 * Lists SupplicationData.categories through SupplicationAdp and, when one is picked, navigates
 * along supplicationToInner with the picked position in the arguments. The inner screen uses that
 * number as an index into the same categories list, so both sides rely on the adapter reporting
 * positions in list order. The back button navigates up.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.SupplicationAdp
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.SupplicationData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentSupplicationBinding

class SupplicationFragment : Fragment() {

    private var _binding: FragmentSupplicationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupplicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { findNavController().navigateUp() }
        // Each view creation builds a new adapter; the click lambda looks up the nav controller at
        // tap time.
        binding.supplicationRecycler.adapter = SupplicationAdp(SupplicationData.categories) { position ->
            // "category" is the key SupplicationInnerFragment reads.
            findNavController().navigate(
                R.id.supplicationToInner,
                Bundle().apply { putInt("category", position) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
