// Stand-in for the ad SDK's request, not the SDK: what its Builder hands to the loaders.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
