// Stand-in for the Google Mobile Ads SDK (not served by any registry): every load fails as with no ad service.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
