/*
 * Shows one web page inside an action-bar activity, loading it from a navigation-page extra, from
 * saved instance state or from a string resource. onCreate sets up the WebView's JavaScript,
 * database, DOM storage, plugin and zoom behaviour first, then picks the source. The lifecycle
 * callbacks forward to LifecycleHelper while pausing and resuming the WebView and the
 * CookieSyncManager singleton alongside the activity. The refresh item is captured only when the
 * options menu is built, so the progress helpers are no-ops until then. Back presses step through
 * the WebView history first.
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

public class Custompage211496 extends SherlockActivity {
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
	 * Null until onCreateOptionsMenu runs, and also when the inflated menus contain no refresh
	 * item.
	 */
	private MenuItem refreshItem;

	/**
	 * Applied once in onCreate to four zoom and viewport settings; later changes do not reach the
	 * current WebView.
	 */
	private boolean zoomEnabled = true;

	boolean keepAlive = true;

	/**
	 * Checked only while the options menu is built, to start the spinner immediately.
	 */
	boolean showProgressOnCreate = false;

	/**
	 * Read once in onCreate, so it only matters if set before that call.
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
			// Resolves a public no-argument WebView method by name and invokes it; all reflection
			// failures are ignored, so nothing happens when the running WebView lacks the method.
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
		// Protects calls made before the menu exists.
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

		setContentView(R.layout.custompage211496);

		// -1 means "not loaded", so the stored style is read once and a value assigned earlier is
		// left alone.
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

		// Must run before onPause or onResume calls CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);

		// The only assignment of webView; onKeyDown and onSaveInstanceState dereference it
		// unchecked and depend on this having run.
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient211496(this));

		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageWebViewClient211496(this));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		// Built from the package name: package "a.b" yields "/data/data/a.b/databases/".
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

		webView.setDownloadListener(new PageDownloadListener211496(this));

		String page = "";

		Intent intent = getIntent();
		if (intent != null)
		{
			// A missing extra yields null, handled below like an empty string.
			page = intent.getStringExtra("com.mivorio.dev7644.app419467.NAVIGATION_PAGE");
		}

		if (page == null || page.equals(""))
		{
			// Restored history is used only when no page was requested.
			if (savedInstanceState != null)
			{
				webView.restoreState(savedInstanceState);
			}
			else
			{
				webView.loadUrl(getString(R.string.Custompage211496_webview_content));
			}
		}
		else
		{
			String pageToNavigate = "file:///android_asset/Custompage211496" + page;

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
			// Id 0 comes from DialogFactory; other ids fall back to the base activity.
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

		// Found after both inflates, so either menu resource may define it.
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
			// Consumes the key only while there is history to go back to.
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
		// Defaults to handled, so refresh returns true even if webView is null.
		boolean result = true;

		switch (item.getItemId())
		{
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				break;

			default:

				// ActionBarHelper is asked first; super sees the item only on false.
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
		// LifecycleHelper first, then the WebView is paused, and cookie syncing stops last.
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

		// The reverse of onPause: the WebView and cookie syncing restart before LifecycleHelper is
		// notified.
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

		// Stores the WebView history that onCreate restores when no page extra arrives.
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

		// Runs on every start with the style resolved in onCreate.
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
