package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the views of each page in the app's preferences; nothing is sent anywhere.
 */
public final class AnalyticsHelper {

	@SuppressWarnings("deprecation")
	public static void onCreate(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		String key = "views_" + activity.getClass().getSimpleName();
		preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
	}
}
