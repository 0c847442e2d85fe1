// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served by any registry): only a class
// to name in AdRequest.Builder.addNetworkExtrasBundle; it does nothing.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
