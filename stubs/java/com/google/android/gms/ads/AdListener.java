// Stand-in for the ad SDK's listener, not the SDK. The stand-in never loads an ad, so it never
// calls these callbacks.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
