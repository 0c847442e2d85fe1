package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdUtils
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ActivityExitBinding

class ExitActivity : BaseActivity() {

    private lateinit var binding:ActivityExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // toString() on a null chain gives the text "null", so nativeKey is never null, even when
        // remote config is missing.
        val nativeKey = RemoteConfigManager.getRemoteConfig()?.exit_native?.value.toString()
        AdUtils.showPreNative(binding.nativeAdContainer,null,this,nativeKey)

        // Handle back press from 3-button navigation
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is tied to this activity's lifecycle, so back only closes this screen
            // and does not end the app.
            override fun handleOnBackPressed() {
                finish() // close this screen
            }
        })


        // ⭐ Rating bar
        binding.exitRating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating >= 4f) {
                // Only a rating the user sets to 4 or more gets here; programmatic changes and
                // lower ratings open nothing.
                AdUtils.openLink("https://play.google.com/store/apps/details?id=$packageName", this)
            }
        }

        binding.rateBtn.setOnClickListener {
            AdUtils.openLink("https://play.google.com/store/apps/details?id=$packageName", this)
        }

        binding.yesBtn.setOnClickListener {
            // --- Highlight the clicked button (YES)
            binding.yesBtn.backgroundTintList = null // clear any tint
            binding.yesBtn.setBackgroundColor(Color.parseColor("#FFEB3B")) // fill yellow
            binding.yesBtn.setTextColor(Color.BLACK) // text black for contrast

            // --- Delay closing the app slightly to show highlight
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 200 ms later on the main looper so the yellow highlight is drawn first;
                // finishAffinity also finishes the activities below this one in the task.
                finishAffinity() // close entire app
            }, 200)
        }

        binding.noBtn.setOnClickListener {
            // --- Highlight the clicked button (NO)
            binding.noBtn.backgroundTintList = null // clear any tint
            binding.noBtn.setBackgroundColor(Color.parseColor("#FFEB3B")) // fill yellow
            binding.noBtn.setTextColor(Color.BLACK) // text black for contrast

            // --- Reset the yesBtn to unselected style
            binding.yesBtn.backgroundTintList = null
            // YES may still be yellow if it was tapped moments before, so it is reset to gray.
            binding.yesBtn.setBackgroundColor(Color.parseColor("#555555")) // gray
            binding.yesBtn.setTextColor(Color.WHITE)

            // --- Go back to MainActivity
            val intent = android.content.Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops anything above
            // it, instead of stacking a new copy.
            intent.addFlags(
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
            finish()
        }

    }
}
