/*
 * Lets the user pick an interface language from a fixed list and saves it on Continue. The adapter
 * reports each tap into selectedCode, which starts from the stored choice. The Continue button
 * writes that code through both LocaleHelper and SharePreferenceData. When the "from_dashboard"
 * extra is set, it then restarts MainActivity as a fresh task; otherwise it moves on to
 * NotificationsActivity. A native ad is shown only when the screen was not opened from the
 * dashboard.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters.LanguageAdapter
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdmobNativeAd
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.LanguageItem
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ActivityLanguageBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocaleHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData

class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding
    private lateinit var adapter: LanguageAdapter

    /**
     * Code of the current pick. It holds "en" only until onCreate loads the stored value, and each
     * adapter tap replaces it.
     */
    private var selectedCode: String = "en"
    /**
     * True when MainActivity's drawer opened this screen. It is set from the intent extra in
     * onCreate and read by both the ad step and the Continue button.
     */
    private var fromDashboard = false

    // List of languages
    private val languages = listOf(
        LanguageItem("en", "English",   "English",    "🇺🇸"),
        LanguageItem("ar", "Arabic",    "العربية",    "🇸🇦"),
        LanguageItem("zh", "Chinese",   "中文",       "🇨🇳"),
        LanguageItem("tr", "Turkish",   "Türkçe",     "🇹🇷"),
        LanguageItem("th", "Thai",      "ภาษาไทย",    "🇹🇭"),
        LanguageItem("es", "Spanish",   "Español",    "🇪🇸"),
        LanguageItem("hi", "Hindi",     "हिन्दी",       "🇮🇳"),
        LanguageItem("de", "German",    "Deutsch",    "🇩🇪"),
        LanguageItem("ru", "Russian",   "Русский",    "🇷🇺"),
        LanguageItem("pt", "Portuguese","Português",  "🇧🇷"),
        LanguageItem("vi", "Vietnamese","Tiếng Việt", "🇻🇳"),
        LanguageItem("ur", "Urdu",      "اردو",       "🇵🇰")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Asks for dark status bar icons, which suit a light background behind them.
        windowInsetsController.isAppearanceLightStatusBars = true

        fromDashboard = intent.getBooleanExtra("from_dashboard", false)

        // Load saved language
        selectedCode = SharePreferenceData.getSelectedLanguage(this)

        // Must come after selectedCode is loaded, because setupRecyclerView hands that value to
        // the adapter as the initial highlight.
        setupRecyclerView()
        setupButton()

        // Show native ad only when not opened from the dashboard
        if (!fromDashboard) {
            // Posted so the ad work runs on the main thread after onCreate has returned.
            binding.root.post {
                val nativeKey = RemoteConfigManager.getRemoteConfig()?.langauage_native?.value.toString()
                // The frame stays hidden unless the remote key contains "am". A missing config
                // yields the text "null", which fails this test.
                if (nativeKey.contains("am")) {
                    binding.nativeFrame.visibility = View.VISIBLE
                    AdmobNativeAd.showPreFetch(this, nativeKey, binding.nativeFrame, null)
                }
            }
        }

    }

    private fun setupRecyclerView() {
        adapter = LanguageAdapter(languages) { item ->
            selectedCode = item.code
        }
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter

        // Set initially selected item
        adapter.setSelectedCode(selectedCode)
    }

    private fun setupButton() {
        binding.btnContinue.setOnClickListener {

            // Save language
            LocaleHelper.saveLanguage(this, selectedCode)
            // The same code goes to both stores; the SharePreferenceData copy is what onCreate
            // reads back on the next visit.
            SharePreferenceData.setSelectedLanguage(this, selectedCode)

            // Navigate based on origin
            if (fromDashboard) {
                // Open MainActivity directly
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task removes the existing MainActivity, so a new one is created
                // through BaseActivity and picks up the saved locale.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {

                val intent = Intent(this, NotificationsActivity::class.java)
                startActivity(intent)
            }

            // Closes this screen on both paths so that back does not return to it.
            finish()
        }
    }

}
