// Stand-in for the Google Mobile Ads SDK (not served by any registry): every load fails as with no ad service.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public Builder() {}

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
