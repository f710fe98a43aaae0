// Stand-in for the ad SDK's request builder, not the SDK.
package com.google.android.gms.ads;

public class f {

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest();
    }
}
