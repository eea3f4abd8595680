/*
 * Shows one web page inside an action-bar activity, taking it from a navigation-page extra, saved
 * instance state or a string resource, in that order of preference. onCreate configures the
 * WebView's JavaScript, storage, plugin and zoom settings before loading anything. The lifecycle
 * callbacks forward to LifecycleHelper and keep the WebView and the CookieSyncManager singleton
 * paused or syncing in step with the activity. The refresh item is captured only while the options
 * menu is built, so the progress methods do nothing before then. The back key walks the WebView
 * history before normal activity handling.
 */
package com.mivorio.dev7644.app419467;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage211494 extends SherlockActivity {
	// -------------------------------------------------------------
	// Constants
	// -------------------------------------------------------------
	private static final int DIALOG_PROGRESS = 0;

	// -------------------------------------------------------------
	// Private properties
	// -------------------------------------------------------------
	/**
	 * Construct menu factory
	 */
	private static MenuFactory menuFactory = new MenuFactory();

	/**
	 * WebView
	 */
	WebView webView;

	private int navigationIndex = -1;

	/**
	 * Action bar style
	 */
	int actionBarStyle = -1;

	/**
	 * Stays null until onCreateOptionsMenu runs, and also when neither inflated menu has a refresh
	 * item.
	 */
	private MenuItem refreshItem;

	/**
	 * Read once in onCreate to drive four zoom and viewport settings together; changing it
	 * afterwards has no effect on the current WebView.
	 */
	private boolean zoomEnabled = true;

	boolean keepAlive = true;

	/**
	 * Checked only when the options menu is built, to show the spinner straight away.
	 */
	boolean showProgressOnCreate = false;

	/**
	 * Read once in onCreate, so it must be set before then to enable geolocation.
	 */
	boolean geolocationEnabled = false;

	// -------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------

	/**
	 * Helper method to invoke WebView class methods
	 *
	 * @param methodName Name of a method to call
	 */
	private void invokeWebViewMethod(String methodName)
	{
		// WebView instance is created
		if (webView != null)
		{
			// Looks up a public no-argument method by name and calls it; every reflection failure
			// is swallowed, so the call quietly does nothing when the running WebView lacks that
			// method.
			try
			{
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch (NoSuchMethodException ignored)
			{
			}
			catch (IllegalAccessException ignored)
			{
			}
			catch (InvocationTargetException ignored)
			{
			}
		}
	}

	/**
	 * Show indeterminate progress
	 */
	protected final void showActionProgress()
	{
		// Guards against calls made before the options menu exists.
		if (null != refreshItem)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hide indeterminate progress
	 */
	protected final void hideActionProgress()
	{
		if (null != refreshItem)
		{
			refreshItem.setActionView(null);
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed()
	{
		LifecycleHelper.onBackPressed(this);

		super.onBackPressed();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage211494);

		// -1 marks "not loaded yet", so the stored style is read only once and a value set before
		// onCreate is kept.
		if (actionBarStyle == -1)
		{
			actionBarStyle = ActionBarHelper.loadStyle(this);
		}

		final ActionBar actionBar = getSupportActionBar();

		if (null != actionBar)
		{
			ActionBarHelper.setupNavigation(actionBar, false, menuFactory.create(this, "list"));
			ActionBarHelper.initStyle(this, actionBar, actionBarStyle);
		}

		// The CookieSyncManager singleton must exist before onPause and onResume call getInstance
		// on it.
		CookieSyncManager.createInstance(this);

		// webView is assigned only here; onKeyDown and onSaveInstanceState use it without a null
		// check, so they rely on onCreate having run.
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient211494(this));

		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageWebViewClient211494(this));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		// The path is built from the package name, for example package "a.b" gives
		// "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);

		// Applies only on API level 8 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);

		webView.getSettings().setSupportZoom(zoomEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);

		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener211494(this));

		String page = "";

		Intent intent = getIntent();
		if (intent != null)
		{
			// getStringExtra returns null when the extra is absent, which the next check treats
			// the same as an empty string.
			page = intent.getStringExtra("com.mivorio.dev7644.app419467.NAVIGATION_PAGE");
		}

		if (page == null || page.equals(""))
		{
			// Saved state is restored only when no page was requested; a requested page always
			// wins over restored history.
			if (savedInstanceState != null)
			{
				webView.restoreState(savedInstanceState);
			}
			else
			{
				webView.loadUrl(getString(R.string.Custompage211494_webview_content));
			}
		}
		else
		{
			String pageToNavigate = "file:///android_asset/Custompage211494" + page;

			webView.loadUrl(pageToNavigate);
		}

		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);

		AnalyticsHelper.onCreate(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id)
		{
			// Id 0 is built by DialogFactory; any other id goes to the default handling.
			case DIALOG_PROGRESS:
				dialog = DialogFactory.create(this);
				break;

			default:
				dialog = super.onCreateDialog(id);
				break;
		}

		return dialog;
	}

	/* (non-Javadoc)
	 * @see com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater webViewInflater = getSupportMenuInflater();

		webViewInflater.inflate(R.menu.webview_options_menu, menu);

		webViewInflater.inflate(R.menu.default_options_menu, menu);

		// Looked up after both menus are inflated, so the item can come from either menu resource.
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnCreate)
		{
			showActionProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		LifecycleHelper.onDestroy(this);

		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Consumes the key only when there is page history; otherwise the activity's normal
			// back handling runs.
			if (webView.canGoBack())
			{
				webView.goBack();

				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	/* (non-Javadoc)
	 * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts as handled, so a refresh click reports true even when webView is null and nothing
		// reloads.
		boolean result = true;

		switch (item.getItemId())
		{
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				break;

			default:

				// ActionBarHelper gets the first chance; super is consulted only when it returns
				// false.
				if (!ActionBarHelper.handleOptionsItemSelected(this, item))
				{
					result = super.onOptionsItemSelected(item);
				}
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		// LifecycleHelper runs first, then the WebView is paused, and cookie syncing stops last.
		LifecycleHelper.onPause(this);

		super.onPause();

		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		// Resume runs in the reverse order of onPause: WebView and cookie sync restart before
		// LifecycleHelper is told.
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		LifecycleHelper.onResume(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Writes the WebView history into the bundle that onCreate restores when no page extra is
		// present.
		webView.saveState(outState);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart()
	{
		super.onStart();

		LifecycleHelper.onStart(this);

		// Reapplied on every start, using the style that onCreate resolved.
		ActionBarHelper.applyStyle(getSupportActionBar(), actionBarStyle);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop()
	{
		super.onStop();

		LifecycleHelper.onStop(this);
	}

}
