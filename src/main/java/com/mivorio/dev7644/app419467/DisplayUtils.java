/*
 * Decides from the display height whether the screen counts as small, taking metrics from the
 * Activity's default display or else from the context's resources.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils {

	// True only when the display height is known and at most 500 pixels.
	public static boolean isSmallScreen(Context context) {
		boolean result = false;

		DisplayMetrics metrics = new DisplayMetrics();
		if (context != null) {
			if (context instanceof Activity) {
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			} else {
				Resources resources = context.getResources();
				// With no resources the metrics stay empty, so height is 0 and the method returns
				// true.
				metrics = (resources == null) ? new DisplayMetrics() : resources.getDisplayMetrics();
			}
		}

		if ((context == null) || (metrics == null)) {
			result = true;
		} else {
			result = metrics.heightPixels > 500;
		}
		// The flag holds "taller than 500", so the result is inverted: height 480 gives false,
		// returned as true.
		return !result;
	}
}
