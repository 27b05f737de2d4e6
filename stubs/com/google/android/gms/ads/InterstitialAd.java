// Stand-in for the ads SDK's interstitial, which is not rebuilt here: only the members the app
// calls. There is no ad network, so no ad ever fills: isLoaded() stays false and the listener is
// never told of a load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Empty here; the SDK shows a loaded full-screen ad.
     */
    public void show() {
    }
}
