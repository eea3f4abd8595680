package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every ad network. Each hook answers no, 0 or nothing until a network overrides it.
 */
public abstract class AdNetwork {
    /**
     * Told of loaded and failed ads unless the network is standalone.
     */
    FallbackListener fallbackListener;

    boolean standalone;

    protected void onCreate(Activity activity) {}

    protected void onPause(Activity activity) {}

    protected void onDestroy(Activity activity) {}

    public boolean showBannerAd(Activity activity, ViewGroup viewGroup, LayoutMode layoutMode) {
        return false;
    }

    protected boolean isReady() {
        return false;
    }

    protected boolean showAd(Activity activity, View requestingView) {
        return false;
    }

    /**
     * Layout of the container this network shows its ads in; 0 when it has none.
     */
    protected int getAdType() {
        return 0;
    }

    protected boolean isEnabled() {
        return false;
    }

    protected int getSwipeLimit() {
        return 0;
    }

    protected boolean shouldInterceptTouch(Activity activity, View view) {
        return false;
    }

    public boolean onSwipe(Activity activity, ViewGroup contentView, SwipeDirection swipeDirection) {
        return false;
    }
}
