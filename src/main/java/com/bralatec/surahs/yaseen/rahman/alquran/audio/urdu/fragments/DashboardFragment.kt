/*
 * Runs the app's dashboard screen. It shows a date and time display that refreshes every second
 * while the screen is resumed, and a prayer-times strip built from the device location or from
 * default coordinates. Card taps navigate to other screens, and several cards first pass through
 * an interstitial whose completion callback does the navigation. Back press shows an AdDialog and
 * then tries an exit interstitial; either that ad's callback or a 6000 ms fallback opens
 * ExitActivity and finishes the activity. The view binding only exists between onCreateView and
 * onDestroyView, so delayed callbacks read _binding and stop early when it is null.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.ExitActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.SubscriptionActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdDialog
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdmobInterAd
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.MyBannerAds
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.RemoteConfigManager
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentDashboardBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.dialogFragment.QuranDownloadDialog
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.DateTimeHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocationHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.PrayerTimesHelper
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.QuranDownloadHelper
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so code that runs later than view
     * setup uses _binding directly.
     */
    private val binding get() = _binding!!
    /**
     * Main-looper handler that drives timeRunnable; onPause and onDestroyView remove that runnable
     * from this same handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept on the fragment rather than the view, so it survives view recreation, for example when
     * returning from another destination. The banner then loads only once per fragment instance,
     * and onResume reattaches it to each new container.
     */
    private var bannerLoaded = false
    /**
     * Lazy, so requireContext() is not called while the fragment is still being constructed and
     * has no context.
     */
    private val locationHelper by lazy { LocationHelper(requireContext()) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!bannerLoaded) {
            // When the remote config is null, the safe-call chain yields null, and toString()
            // turns it into the text "null".
            val bannerKey =
                RemoteConfigManager.getRemoteConfig()?.dashboard_collapsible_banner?.value.toString()
            MyBannerAds.loadCollapsibleBanner(
                remoteKey = bannerKey,
                frameLayout = binding.collapsibleBannerContainer,
                activity = requireActivity()
            )
            bannerLoaded = true
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is not
        // registered twice after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val dialog = AdDialog(requireActivity())
                    dialog.show()
                    // A separate local handler, so removeCallbacks on the field handler in onPause
                    // does not cancel this exit fallback.
                    val handler = Handler(Looper.getMainLooper())
                    // Exits anyway if the ad has not finished after a timeout
                    val runnable = Runnable {
                        if (dialog.isShowing && !AdmobInterAd.isShowing) {
                            dialog.dismiss()
                            startActivity(Intent(requireActivity(), ExitActivity::class.java))
                            requireActivity().finish()
                        }
                    }
                    // If no ad callback arrives within 6000 ms, the app exits anyway, as long as
                    // the dialog is still up and no ad is on screen; an ad's close exits instead.
                    handler.postDelayed(runnable, 6000)

                    // The ad request starts 500 ms after the dialog appears. That leaves the ad
                    // path about 5500 ms before the 6000 ms fallback can fire.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val adUnit =
                            RemoteConfigManager.getRemoteConfig()?.exit_inter?.value.toString()
                        AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), adUnit) {
                            // Cancels the fallback first, so ExitActivity is not started a second
                            // time by the timed runnable.
                            handler.removeCallbacks(runnable)
                            if (dialog.isShowing) dialog.dismiss()
                            startActivity(Intent(requireActivity(), ExitActivity::class.java))
                            requireActivity().finish()
                        }
                    }, 500)
                }
            })
        refreshDateTime()
        checkPermissionAndLoad()

        // For ad-gated cards, navigation happens only inside the completion lambda, so it runs
        // whenever AdmobInterAd invokes that lambda.
        binding.cardJuzz.setOnClickListener {
            val juzzAdUnit = RemoteConfigManager.getRemoteConfig()?.juzz_card_inter?.value.toString()
            AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), juzzAdUnit) {
                findNavController().navigate(R.id.action_dashboard_to_juzzFragment)
            }
        }

        binding.surahs.setOnClickListener {
            val surahAdUnit = RemoteConfigManager.getRemoteConfig()?.surahs_card_inter?.value.toString()
            AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), surahAdUnit) {
                findNavController().navigate(R.id.homeToSurah)
            }
        }
        // If the Quran is already downloaded, this opens the reader with no ad; otherwise it shows
        // the ad and then the download dialog.
        binding.cardResumeQuran.setOnClickListener {
            if (QuranDownloadHelper.isQuranDownloaded(requireContext())) {
                findNavController().navigate(R.id.dashboardToQuranReader)
            } else {
                val resumeQuranAdUnit = RemoteConfigManager.getRemoteConfig()?.resume_quran_inter?.value.toString()
                AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), resumeQuranAdUnit) {
                    Log.d("DEBUG", "callback fired — isAdded: $isAdded, isDetached: $isDetached")
                    // The ad callback can arrive after the fragment has left its host. Checking
                    // isAdded first stops requireActivity() and childFragmentManager from being
                    // touched on a detached fragment.
                    if (isAdded && !isDetached && !requireActivity().isFinishing) {
                        Log.d("DEBUG", "showing dialog")
                        // Inside apply, this is the dialog, so the callbacks name
                        // this@DashboardFragment. Both callbacks are set before show() is called.
                        QuranDownloadDialog().apply {
                            onDownloadComplete = {
                                this@DashboardFragment.findNavController().navigate(R.id.dashboardToQuranReader)
                            }
                            onDownloadFailed = {
                                Toast.makeText(this@DashboardFragment.requireContext(), "Download failed.", Toast.LENGTH_SHORT).show()
                            }
                            show(this@DashboardFragment.childFragmentManager, "QuranDownloadDialog")
                        }
                    } else {
                        Log.d("DEBUG", "fragment not active — dialog not shown")
                    }
                }
            }
        }

        binding.cardBookmarks.setOnClickListener {
            val bookmarkAdUnit = RemoteConfigManager.getRemoteConfig()?.bookmark_card_inter?.value.toString()
            AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), bookmarkAdUnit) {
                findNavController().navigate(R.id.action_main_to_bookmarkFragment)
            }
        }
        binding.cardSajdahs.setOnClickListener {
            val sajdahAdUnit = RemoteConfigManager.getRemoteConfig()?.sajdah_card_inter?.value.toString()
            AdmobInterAd.showInterstitialAdmob(requireActivity(), requireContext(), sajdahAdUnit) {
                findNavController().navigate(R.id.action_main_to_sajdahFragment)
            }
        }
        // These cards navigate at once, with no interstitial.
        binding.cardSupplications.setOnClickListener {
            findNavController().navigate(R.id.homeToSupp)
        }
        binding.cardQibla.setOnClickListener {
            findNavController().navigate(R.id.action_main_to_compassFragment)
        }
        binding.cardTasbeeh.setOnClickListener {
            findNavController().navigate(R.id.homeToTasbeeh)
        }
        binding.cardCalendar.setOnClickListener {
            findNavController().navigate(R.id.homeToCalender)
        }
        binding.cardFourQul.setOnClickListener {
            findNavController().navigate(R.id.homeToQul)
        }
        binding.cardSixKalma.setOnClickListener {
            findNavController().navigate(R.id.homeToQalma)
        }

        // Assumes the host activity is MainActivity; any other host makes this cast throw
        // ClassCastException.
        binding.btnMenu.setOnClickListener {
            (requireActivity() as MainActivity).openDrawer()
        }


        binding.btnPremium.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            // Passes a boolean flag telling SubscriptionActivity that it was opened from this
            // screen.
            intent.putExtra("from_dashboard", true)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the once-per-second clock loop right away, and reattaches the banner to the
        // current container, which may belong to a newly created view.
        handler.post(timeRunnable)
        _binding?.let {
            MyBannerAds.reattachCollapsibleBanner(it.collapsibleBannerContainer)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the clock while the screen is not resumed. Because onResume posts again, a pause
        // followed by a resume leaves only one loop running.
        handler.removeCallbacks(timeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the runnable before clearing _binding, so no tick is left queued for a view that
        // is gone.
        handler.removeCallbacks(timeRunnable)
        _binding = null
    }

    /**
     * A call with one argument resolves to this overload, because Kotlin prefers the candidate
     * that needs no default value.
     */
    private fun navigate(actionId: Int) {
        findNavController().navigate(actionId)
    }

    /**
     * If the fragment's own nav controller fails to navigate, this retries through the parent
     * fragment's controller with the same action and bundle.
     */
    private fun navigate(actionId: Int, bundle: Bundle? = null) {
        try {
            findNavController().navigate(actionId, bundle)
        } catch (e: Exception) {
            requireParentFragment().findNavController().navigate(actionId, bundle)
        }
    }

    /**
     * Reschedules itself every 1000 ms and keeps going until removeCallbacks is called on the
     * field handler.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            refreshDateTime()
            handler.postDelayed(this, 1000)
        }
    }

    private fun refreshDateTime() {
        // Returns without doing anything once the view has been destroyed.
        val b = _binding ?: return
        b.tvGregorianDate.text = DateTimeHelper.gregorianDate()
        b.tvTime.text          = DateTimeHelper.currentTime()
        b.tvAmPm.text          = DateTimeHelper.currentAmPm()
        b.tvHijriDate.text     = DateTimeHelper.hijriDate()
    }

    /**
     * Registered as a field initializer, so it is set up while the fragment is being constructed,
     * which the Activity Result API requires before the fragment is started. Either permission is
     * enough: if only approximate location is granted, the coarse entry is true and prayer times
     * load from the device location.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { perms ->
        val granted = perms[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                perms[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        if (granted) {
            loadPrayerTimes()
        } else {
            // Without location access, use fixed default coordinates
            showPrayerTimes(LocationHelper.DEFAULT_LAT, LocationHelper.DEFAULT_LNG)
        }
    }

    /**
     * Holding either permission loads prayer times at once. Otherwise both permissions are
     * requested, and the result is handled by permissionRequest.
     */
    private fun checkPermissionAndLoad() {
        val fine = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarse = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (fine == PackageManager.PERMISSION_GRANTED ||
            coarse == PackageManager.PERMISSION_GRANTED
        ) {
            loadPrayerTimes()
        } else {
            permissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun loadPrayerTimes() {
        // Location can arrive after the view is destroyed, so the callback checks isAdded and
        // _binding before touching any views.
        locationHelper.fetchLocation(object : LocationHelper.Callback {
            override fun onLocationReady(latitude: Double, longitude: Double) {
                if (isAdded && _binding != null) {
                    showPrayerTimes(latitude, longitude)
                }
            }
        })
    }

    /**
     * Calculates the prayer times for the given coordinates and formats each one as a 12-hour time
     * in the device's default time zone. The English locale keeps the AM/PM markers in English
     * whatever the device language, so 17:45 shows as "05:45 PM".
     */
    private fun showPrayerTimes(lat: Double, lng: Double) {
        val b = _binding ?: return
        val t = PrayerTimesHelper.calculate(lat, lng)
        val fmt = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        b.prayerStrip.apply {
            tvFajr.text    = fmt.format(t.fajr)
            tvSunrise.text = fmt.format(t.sunrise)
            tvDhuhr.text   = fmt.format(t.dhuhr)
            tvAsr.text     = fmt.format(t.asr)
            tvMaghrib.text = fmt.format(t.maghrib)
            tvIsha.text    = fmt.format(t.isha)
        }
    }
}
