/*
 * Animation listener that hides its SlidingPanel with GONE once the animation ends; start and
 * repeat events do nothing.
 */
package com.mivorio.dev7644.app419467;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        panel.setVisibility(View.GONE);
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {}
    @Override
    public final void onAnimationStart(Animation animation) {}

    final SlidingPanel panel;
    PanelHideListener(SlidingPanel slidingPanel) {
        panel = slidingPanel;
    }
}
