// Stand-in for the ad SDK's listener, not the SDK. The stand-in never loads an ad, so it never
// calls these callbacks: a() is "closed", b() is "loaded", onAdFailedToLoad(int) and a(int) the
// failure, under the two names the app overrides.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a(int errorCode) {
    }
}
