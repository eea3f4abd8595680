/*
 * Stand-in for the AdMob SDK's AdListener (an ad service, not rebuilt here): told whether a banner
 * request loaded or failed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
