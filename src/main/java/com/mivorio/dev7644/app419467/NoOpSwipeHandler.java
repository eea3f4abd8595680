/*
 * A swipe handler that is permanently off: disabled, with a swipe limit of zero, and it never
 * intercepts touches.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSwipeHandler extends AdNetwork {
	
	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final int getSwipeLimit() {
		return 0;
	}

    @Override
    protected final boolean shouldInterceptTouch(Activity activity, View view)
    {
        return false;
    }

    /**
     * It returns false and leaves the content view untouched.
     */
    @Override
	public final boolean onSwipe(Activity activity, ViewGroup contentView, SwipeDirection swipeDirection) {
		return false;
	}
}
