package com.mivorio.dev7644.app419467;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Turns the page's refresh item into a spinner while a page loads, and keeps web and file links in
 * the WebView while other schemes go to the app that handles them.
 */
final class PageWebViewClient211496 extends WebViewClient {
	private final Custompage211496 page;

	PageWebViewClient211496(Custompage211496 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Also kept for a menu built while the page is loading.
		page.showProgressOnCreate = true;
		page.showActionProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		page.showProgressOnCreate = false;
		page.hideActionProgress();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return PageDownloadListener211494.viewOutside(page, url);
	}
}
