// Stand-in for the Google User Messaging Platform (not served by any registry): consent is never required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new NotRequiredConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required, so the listener is called at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class NotRequiredConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public boolean canRequestAds() {
            // Always true here, while in the User Messaging Platform SDK it is true only when
            // consent is obtained or not required.
            return true;
        }
    }
}
