// Stand-in for the ad SDK's listener under its other name, not the SDK: the same type as AdListener.
package com.google.android.gms.ads;

public class a_2 extends AdListener {
}
