// Stand-in for the ad SDK's request, not the SDK: what the builder f hands to the loaders.
package com.google.android.gms.ads;

public final class AdRequest {
}
