package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles the pages' action bar, installs their navigation list and handles the home item.
 */
public final class ActionBarHelper {

	/**
	 * Colours of the styles, read by initStyle, which each page calls before applyStyle.
	 */
	private static int[] styleColors;

	public static int loadStyle(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	public static void initStyle(Activity activity, ActionBar actionBar, int style) {
		TypedArray colors = activity.getResources().obtainTypedArray(R.array.action_bar_colors);
		styleColors = new int[colors.length()];
		for (int i = 0; i < styleColors.length; i++) {
			styleColors[i] = colors.getColor(i, 0);
		}
		colors.recycle();

		actionBar.setDisplayHomeAsUpEnabled(new HomeAsUpResolver().shouldUseHomeAsUp(activity, "none"));
		applyStyle(actionBar, style);
	}

	public static void applyStyle(ActionBar actionBar, int style) {
		actionBar.setBackgroundDrawable(new ColorDrawable(styleColors[style]));
	}

	public static void setupNavigation(ActionBar actionBar, boolean showTitle, MenuFactory.PageList pageList) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(pageList, pageList);
		actionBar.setSelectedNavigationItem(pageList.current);
	}

	/**
	 * Answers true only for the home item of a page whose manifest entry names a parent, after
	 * going up to that parent.
	 */
	public static boolean handleOptionsItemSelected(Activity activity, MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			String parent = findParent(activity);
			if (parent != null) {
				activity.startActivity(new Intent().setClassName(activity, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				return true;
			}
		}
		return false;
	}

	/**
	 * The class name of the parent activity that the manifest names for this activity, or null.
	 */
	public static String findParent(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
