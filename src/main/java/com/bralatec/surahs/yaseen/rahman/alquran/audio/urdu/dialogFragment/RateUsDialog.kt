/*
 * Shows a five-star rating dialog whose stars are image views marked by their activated state.
 * Tapping a star activates it and every lower star, and clears the higher ones. Pressing yes opens
 * the app's store page only when at least four stars are lit, and the dialog closes in every case.
 * Pressing no just closes it.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.RateUsDialogBinding

class RateUsDialog: DialogFragment() {


    private var _binding: RateUsDialogBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = RateUsDialogBinding.inflate(layoutInflater,container,false)

        // Each star listener sets all five states explicitly, so the selection never depends on
        // earlier taps. Tapping img1 alone means one star.
        binding.img1.setOnClickListener {
            binding.img4.isActivated = false
            binding.img3.isActivated = false
            binding.img2.isActivated = false
            binding.img1.isActivated = true
            binding.img5.isActivated = false

        }

        binding.img2.setOnClickListener {
            binding.img4.isActivated = false
            binding.img3.isActivated = false
            binding.img2.isActivated = true
            binding.img1.isActivated = true
            binding.img5.isActivated = false

        }

        binding.img3.setOnClickListener {
            binding.img4.isActivated = false
            binding.img3.isActivated = true
            binding.img2.isActivated = true
            binding.img1.isActivated = true
            binding.img5.isActivated = false

        }

        binding.img4.setOnClickListener {
            binding.img4.isActivated = true
            binding.img3.isActivated = true
            binding.img2.isActivated = true
            binding.img1.isActivated = true
            binding.img5.isActivated = false

        }

        binding.img5.setOnClickListener {
            binding.img5.isActivated = true
            binding.img4.isActivated = true
            binding.img3.isActivated = true
            binding.img2.isActivated = true
            binding.img1.isActivated = true

        }

        binding.no.setOnClickListener {
            dismiss()

        }

        binding.yes.setOnClickListener {

            // Only img1 to img4 are checked, so ratings of four or five open the store. Tapping
            // img3 lights three stars, and yes then only dismisses.
            if (binding.img1.isActivated && binding.img2.isActivated && binding.img3.isActivated && binding.img4.isActivated)
            {
                // The store link is built from this app's package name, read through the nullable
                // context.
                open("market://details?id=${context?.packageName}")
                dismiss()
            }
            else{
                dismiss()
            }

        }





        return binding.root
    }

    private fun open(link: String) {
        // Without an app for store links the dialog just closes, as for a lower rating.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }


    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog window exists. The transparent
        // background leaves only the layout visible, and the width fills the screen while the
        // height wraps its content.
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),android.R.color.transparent))

        dialog?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
           )
    }


}
