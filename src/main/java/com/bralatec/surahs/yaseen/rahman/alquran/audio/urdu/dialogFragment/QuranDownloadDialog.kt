/*
 * Shows a progress dialog that cannot be cancelled and starts the Quran download as soon as its
 * view exists. It reports progress into the bar and size text, then closes itself and calls
 * onDownloadComplete or onDownloadFailed depending on the result. The download runs in the
 * fragment's lifecycleScope, which can outlive the view, so view access checks the binding first.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentQuranDownloadDialogBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.QuranDownloadHelper
import kotlinx.coroutines.launch

class QuranDownloadDialog : DialogFragment() {

    private var _binding: FragmentQuranDownloadDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the caller before showing. Each is invoked after dismissal, and neither runs if the
     * view is gone when the download returns.
     */
    var onDownloadComplete: (() -> Unit)? = null
    var onDownloadFailed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        _binding = FragmentQuranDownloadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks the back press and outside taps so the download cannot be abandoned partway.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        startDownload()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
           )
    }

    private fun startDownload() {

        lifecycleScope.launch {

            val success = QuranDownloadHelper.downloadQuran(requireContext()) { progress ->
                updateProgress(progress)
            }

            // The suspending download may finish after onDestroyView cleared the binding.
            // Returning here skips both the dismissal and the callbacks.
            if (_binding == null) return@launch

            if (success) {
                safeDismiss()
                onDownloadComplete?.invoke()
            } else {
                safeDismiss()
                onDownloadFailed?.invoke()
            }
        }
    }

    private fun safeDismiss() {
      if (!isAdded) return

      // Allows dismissal even after the activity saved its state, where a plain dismiss would
      // throw.
      dismissAllowingStateLoss()
    }

    private fun updateProgress(progress: Int) {

        if (_binding == null) return

        binding.progressBar.progress = progress
        binding.tvProgress.text = "$progress%"

        // Progress is treated as a percent of the fixed total shown. For 50 this gives 6.842,
        // displayed as "6.8 MB / 13.7 MB".
        val downloadedMB = (progress / 100f) * 13.684921264648438f

        binding.tvSize.text =
            String.format("%.1f MB / %.1f MB", downloadedMB, 13.684921264648438f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "QuranDownloadDialog"
    }
}
