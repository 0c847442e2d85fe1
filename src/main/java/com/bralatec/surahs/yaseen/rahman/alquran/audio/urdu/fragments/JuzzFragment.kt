/*
 * Shows the juzz list in a vertical RecyclerView and opens the Quran reader at the tapped juzz's
 * page, with a back button that pops this screen. The view binding lives only between onCreateView
 * and onDestroyView, and reading binding outside that span throws because of the !! in its getter.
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
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.JuzzAdapter
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.JuzzData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentJuzzBinding

class JuzzFragment : Fragment() {

    private var _binding: FragmentJuzzBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJuzzBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
              // Returns to the previous destination on the back stack instead of navigating to a
              // new one.
              findNavController().popBackStack()
        }

        binding.rvJuzz.layoutManager = LinearLayoutManager(requireContext())
        // The click lambda turns a juzz into reader arguments: a juzz with pageNumber 22 reaches
        // the reader as pageNo 21.
        binding.rvJuzz.adapter = JuzzAdapter(JuzzData.juzzList) { juzz ->

            val bundle = Bundle().apply {
                // This must be the same "pageNo" key that JuzzFragmentDirections writes, since the
                // reader looks up that one name. The reader takes a 0-based index.
                putInt("pageNo", juzz.pageNumber - 1)
            }

            findNavController().navigate(
                R.id.action_juzz_to_quranReader,
                bundle
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay on
        // the back stack.
        _binding = null
    }
}
