package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' lifecycle hooks. onCreate shows a banner from the network AdNetworkManager picks;
 * onCreate, onPause and onDestroy reach every network the manager has made.
 */
public final class LifecycleHelper {

	private static final AdNetworkManager adNetworkManager = new AdNetworkManager();

	public static void onCreate(Activity activity, LinearLayout contentLayout, LayoutMode layoutMode) {
		AdNetwork adNetwork = adNetworkManager.pickRandomNetwork();
		AdNetworkManager.onActivityCreate(activity);
		if (adNetwork != null) adNetwork.showBannerAd(activity, contentLayout, layoutMode);
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
		AdNetworkManager.onActivityPause(activity);
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
		AdNetworkManager.onActivityDestroy(activity);
	}

	public static void onBackPressed(Activity activity) {
	}
}
