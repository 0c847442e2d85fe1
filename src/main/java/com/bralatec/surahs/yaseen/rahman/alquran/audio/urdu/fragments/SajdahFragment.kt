/*
 * Shows the sajdah list in a vertical RecyclerView. Tapping an entry navigates to the Quran reader
 * with that entry's page in a Bundle under "pageNo", the key that
 * QuranReaderFragmentArgs.fromBundle reads. The view binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.SajdahAdapter
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.SajdahData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentSajdahBinding

class SajdahFragment : Fragment() {

    private var _binding: FragmentSajdahBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSajdahBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = SajdahAdapter(SajdahData.sajdahList) { sajdah ->
            val bundle = Bundle().apply {
                // Passes one less than the stored page, so a sajdah listed at page 176 opens the
                // reader at 175.
                putInt("pageNo", sajdah.pageNo - 1)
            }
            findNavController().navigate(
                R.id.action_sajdahFragment_to_quranReader,
                bundle
            )
        }
        binding.rvSajdahs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSajdahs.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // stays on the back stack.
        _binding = null
    }
}
