package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the app that views its type.
 */
class PageDownloadListener211494 implements DownloadListener {
	private final Activity page;

	PageDownloadListener211494(Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimetype));
	}

	/**
	 * Starts ACTION_VIEW for a URL that is not http, https or file, and answers whether it did, so a
	 * WebView keeps the others.
	 */
	static boolean viewOutside(Activity page, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
			return false;
		}
		page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
