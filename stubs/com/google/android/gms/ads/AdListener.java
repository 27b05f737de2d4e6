// Stand-in for the ads SDK's AdListener, which is not rebuilt here: only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when an ad has loaded. With no ad network here, no ad ever loads. */
    public void onAdLoaded() {
    }
}
