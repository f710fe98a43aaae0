// Stand-in for the ad SDK's interstitial, not the SDK. No ad ever loads: isLoaded() answers
// false, so every caller takes its direct path, and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in never calls the listener. */
    public void setAdListener(AdListener listener) {
    }

    /** Requests an ad; none ever loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
