/*
 * Stand-in for the AdMob SDK's AdRequest (an ad service, not rebuilt here): a request carries no
 * targeting.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
