/*
 * Ties a WebView's load progress to the page's managed dialog 0: any value below 100 shows it, and
 * 100 removes it, so the page builds a new one on the next load.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's progress dialog (id 0) until loading reaches 100.
 */
class PageChromeClient211494 extends WebChromeClient {
	private static final int DIALOG_PROGRESS = 0;

	private final Activity page;

	PageChromeClient211494(Activity page) {
		this.page = page;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress < 100) {
			page.showDialog(DIALOG_PROGRESS);
		} else {
			page.removeDialog(DIALOG_PROGRESS);
		}
	}
}
