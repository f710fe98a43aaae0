// Stand-in for the ad SDK's interstitial, not the SDK. No ad ever loads: d() (is loaded) answers
// false, so every caller takes its direct path, and g() (show) has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener; the stand-in never calls it. */
    public void a(AdListener listener) {
    }

    /** Requests an ad; none ever loads. */
    public void a(AdRequest request) {
    }

    public boolean d() {
        return false;
    }

    public void g() {
    }
}
