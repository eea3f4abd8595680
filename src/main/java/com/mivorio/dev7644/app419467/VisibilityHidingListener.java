/*
 * Hides a view with GONE when an animation ends. It holds the view only through a weak reference,
 * so this listener does not keep the view alive; if the view has already been collected, the end
 * event does nothing.
 */
package com.mivorio.dev7644.app419467;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityHidingListener implements Animation.AnimationListener {
    public VisibilityHidingListener(View view) {
        viewRef = new WeakReference<View>(view);
        // The hidden state is always GONE, so the view also gives up its layout space.
        hiddenVisibility = View.GONE;
    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        View view;
        view = viewRef.get();
        if (view != null) view.setVisibility(hiddenVisibility);
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {};
    @Override
    public final void onAnimationStart(Animation animation) {};

    final int hiddenVisibility;
    final WeakReference<View> viewRef;
}
