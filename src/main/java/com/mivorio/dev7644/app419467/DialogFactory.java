package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * Builds the progress dialog the pages show while a page loads.
 */
public final class DialogFactory {

	@SuppressWarnings("deprecation")
	public static Dialog create(Activity activity) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setIndeterminate(true);
		dialog.setMessage(activity.getString(R.string.loading));
		return dialog;
	}
}
