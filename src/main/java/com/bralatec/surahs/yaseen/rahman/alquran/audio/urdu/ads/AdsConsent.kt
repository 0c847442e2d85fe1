/*
 * Runs the Google UMP consent flow and tells the caller through isComplete whether ads may be
 * requested. It first refreshes consent information, then shows the form only if one is required,
 * then decides from canRequestAds. A small helper also logs a Firebase Analytics event.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics

object AdsConsent {

    fun setConsent(context: Activity, isComplete: (Boolean) -> Unit) {
        // These debug settings make the listed test device behave as if it were in the EEA, so the
        // consent form appears there during testing.
        val debugSettings = ConsentDebugSettings.Builder(context)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("3277814B4C93893EF7BF4CF31287E6DC")
            .build()
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(context, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(context) { loadAndShowError ->
                loadAndShowError?.let {
                    Log.d("Misc.logKey", it.message)
                }
                // A form load or show error is only logged; the result still comes from
                // canRequestAds. When ads are allowed, setInterAdOpen(true) is called before
                // reporting true.
                if (consentInformation.canRequestAds()) {
                    AdmobInterAd.setInterAdOpen(true)
                    isComplete(true)
                } else {
                    isComplete(false)
                }
            }
        }, { requestConsentError ->
            Log.d("MisclogKey", "${requestConsentError.errorCode} ${requestConsentError.message}")
            // If the consent info update itself fails, this still reports true, but it skips
            // setInterAdOpen.
            isComplete(true)
        })
    }

    /**
     * The screen name is used directly as the event name, and the event is sent with no
     * parameters.
     */
    fun logScreenView(context: Context, name: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(name, null)
    }
}
