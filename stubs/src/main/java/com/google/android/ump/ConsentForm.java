// Stand-in for the Google User Messaging Platform (not served by any registry): consent is never required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
