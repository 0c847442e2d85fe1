/*
 * A dialog that cannot be cancelled, tied to the given Activity and filled from AdDialogBinding,
 * with a window sized to its content and no visible default background. binding is a lateinit
 * property that is only assigned in onCreate. Reading it before the dialog has been created throws
 * UninitializedPropertyAccessException.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.AdDialogBinding

class AdDialog(private val activity: Activity) : Dialog(activity) {
    lateinit var binding:AdDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding = AdDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window size is set after setContentView. WRAP_CONTENT on both axes makes the window
        // fit the inflated layout instead of the platform's default dialog width.
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Makes the dialog background transparent to hide the default dialog background
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Prevents dialog dismissal by back press or by tapping outside the dialog
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
