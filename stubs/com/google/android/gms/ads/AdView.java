// Stand-in for the ads SDK's banner view, which is not rebuilt here: only the members the app
// calls. There is no ad network, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
