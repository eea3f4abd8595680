package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.View;

/**
 * Told by a network whether its ad loaded, so the next network can be tried in the same container.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    void showNextFallbackAd(Activity activity, View container);
}
