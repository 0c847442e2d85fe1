/*
 * Hosts the app's navigation graph inside a side drawer and handles every drawer entry. Two
 * entries swap fragments in the host, and one opens LanguageActivity flagged as coming from the
 * dashboard. The rest hand off to email, store, share or browser apps through intents. The drawer
 * closes after any selection, and back closes an open drawer before it finishes the activity.
 * Insets are applied to the drawer view so its content stays between the system bars under the
 * edge-to-edge layout.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.app.MyApplication
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ActivityMainBinding

class MainActivity: BaseActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val myApp by lazy { application as MyApplication }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so content draws behind the system bars;
        // applyInsetsToDrawer then pushes only the drawer back inside them.
        enableEdgeToEdge()
        setContentView(binding.root)
        setupDrawer()
        applyInsetsToDrawer()
    }

    private fun applyInsetsToDrawer() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.navView) { v, insets ->

            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The cast holds only while navView is a direct child of a DrawerLayout; otherwise it
            // throws ClassCastException.
            val params = v.layoutParams as DrawerLayout.LayoutParams

            // Move below status bar
            params.topMargin = systemBars.top

            // Move above navigation bar
            params.bottomMargin = systemBars.bottom

            // Reassigning layoutParams triggers a new layout so the margins take effect. For
            // example, a 24 px status bar and a 48 px navigation bar give topMargin 24 and
            // bottomMargin 48.
            v.layoutParams = params
            // Returning CONSUMED stops the insets from reaching the drawer's children, so they are
            // not offset a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupDrawer() {
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_quran_info -> {
                    // Handle navigation to Quran Info Fragment
                    val navHostFragment = binding.hostFragment.findNavController()
                    // Navigates by destination id within the host's graph, so the current
                    // destination stays on the back stack beneath it.
                    navHostFragment.navigate(R.id.quranInfoFragment)
                }

                R.id.nav_language -> {
                    // Open Language Activity
                    val intent = Intent(this, LanguageActivity::class.java)
                    // LanguageActivity reads this flag to skip its ad and, on Continue, to restart
                    // MainActivity as a new task instead of going to NotificationsActivity.
                    intent.putExtra("from_dashboard", true) // Pass the flag here
                    startActivity(intent)
                }
                R.id.nav_stop_signs -> {
                    // Handle navigation to Stop Signs Fragment
                    val navHostFragment = binding.hostFragment.findNavController()
                    navHostFragment.navigate(R.id.stopSignsFragment)
                }
                R.id.nav_customer_support -> {
                    // Open the default Email app
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // The mailto: scheme limits the chooser to apps that handle email links.
                        data = Uri.parse("mailto:") // Only email apps can handle this
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-developer.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "Support for Holy Quran Offline App")
                        putExtra(Intent.EXTRA_TEXT, "Hi, I need help with...")
                    }
                    try {
                        startActivity(Intent.createChooser(intent, "Send Email"))
                    } catch (ex: Exception) {
                        // Handle case where no email app is installed
                    }
                }

                R.id.nav_rate_app -> {
                    // Open Play Store for rating; without a store app, its web page
                    val uri = Uri.parse("market://details?id=$packageName")
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught here, which happens when
                        // nothing handles market: links. The web fallback then goes through
                        // openWebLink, which catches its own failures.
                        openWebLink("https://play.google.com/store/apps/details?id=$packageName")
                    }
                }
                R.id.nav_share_app -> {
                    // Open Sharing sheet
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, "Check out this app: https://play.google.com/store/apps/details?id=$packageName")
                    }
                    // The chooser shows the picker every time instead of sending straight to a
                    // default share target.
                    startActivity(Intent.createChooser(shareIntent, "Share App"))
                }
                R.id.nav_privacy_policy ->{
                    openWebLink("https://app-developer.example/privacy-policy.html")
                }

                R.id.nav_terms_conditions ->{
                    openWebLink("https://app-developer.example/privacy-policy.html")
                }

            }

            // Runs after every branch, including ids that match no case in the when.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true marks the tapped item as selected in the drawer.
            true
        }
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Any exception raised while starting the viewer is printed and otherwise ignored, so the
     * caller always returns normally.
     */
    private fun openWebLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            // No app available to open the link
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An open drawer absorbs the back press; only when it is closed does the default handling run
     * and finish the activity.
     */
    override fun onBackPressed() {
        // Drawer close logic
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // This will trigger finish() on the activity normally
            super.onBackPressed()
        }
    }
}
