/*
 * Ad network that never shows anything: it reports itself not ready, both show methods return
 * false without touching the views, and its ad type is 0.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetwork extends AdNetwork {

    @Override
    public final boolean showBannerAd(Activity activity, ViewGroup viewGroup, LayoutMode layoutMode) {
        return false;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean showAd(Activity activity, View requestingView) {
        return false;
    }

    @Override
    protected final int getAdType() {
        return 0;
    }
}
