package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the navigation between the app's pages.
 */
public final class MenuFactory {

	/**
	 * The pages, in the order of the page_titles array.
	 */
	private static final List<Class<? extends Activity>> PAGES = Arrays.<Class<? extends Activity>>asList(
			Custompage211494.class, Custompage211496.class);

	/**
	 * The page list of the given activity; "list" is the only type.
	 */
	public PageList create(Activity activity, String type) {
		return new PageList(activity);
	}

	/**
	 * The page titles as the action bar's list, starting the page chosen from it.
	 */
	public static final class PageList extends ArrayAdapter<String> implements ActionBar.OnNavigationListener {
		private final Activity activity;

		/**
		 * Position of the activity's own page.
		 */
		final int current;

		PageList(Activity activity) {
			super(activity, R.layout.sherlock_spinner_item, activity.getResources().getStringArray(R.array.page_titles));
			setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			this.activity = activity;
			current = PAGES.indexOf(activity.getClass());
		}

		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			if (itemPosition != current) {
				activity.startActivity(new Intent(activity, PAGES.get(itemPosition)));
			}
			return true;
		}
	}
}
