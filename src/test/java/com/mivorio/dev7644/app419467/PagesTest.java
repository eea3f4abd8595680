/*
 * Robolectric tests of the two WebView pages: content URL and settings, view counting, the
 * navigation extra, history across recreation, the refresh spinner, the back key, outside links
 * and downloads, the progress dialog, the navigation list, the bar colour and going up. Each test
 * builds a page with setup(), which runs it through create, start and resume, then inspects the
 * WebView's shadow or the activities the page started.
 */
package com.mivorio.dev7644.app419467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Intent extra that the pages read as a path under their own asset folder.
     */
    private static final String EXTRA = "com.mivorio.dev7644.app419467.NAVIGATION_PAGE";

    private static <T extends Activity> T start(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView1));
    }

    /**
     * Searches depth-first, a parent before its children, and returns the first view of the type
     * or null; a view that is itself of the type is returned at once.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void loadsContentUrlWithSettings() {
        Custompage211496 page = start(Custompage211496.class, null);
        // The content URL is the page's own folder under android_asset, named after its class.
        assertEquals("file:///android_asset/Custompage211496/index.html", web(page).getLastLoadedUrl());
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void eachViewOfAPageIsCounted() {
        start(Custompage211494.class, null);
        // Preferences persist between the two launches in one test, so the same page counts 2
        // while the other page stays at 0.
        Custompage211494 page = start(Custompage211494.class, null);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(page).getInt("views_Custompage211494", 0));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(page).getInt("views_Custompage211496", 0));
    }

    @Test
    public void navigationExtraLoadsAssetPageAndEmptyExtraFallsBack() {
        Intent intent = new Intent().putExtra(EXTRA, "/index.html#top");
        assertEquals("file:///android_asset/Custompage211494/index.html#top",
                web(start(Custompage211494.class, intent)).getLastLoadedUrl());
        intent.putExtra(EXTRA, "");
        assertEquals("file:///android_asset/Custompage211494/index.html",
                web(start(Custompage211494.class, intent)).getLastLoadedUrl());
    }

    @Test
    public void recreatedPageRestoresHistory() {
        ActivityController<Custompage211494> controller = Robolectric.buildActivity(Custompage211494.class).setup();
        web(controller.get()).pushEntryToHistory("file:///android_asset/Custompage211494/index.html");
        web(controller.get()).pushEntryToHistory("file:///android_asset/Custompage211494/second.html");
        Bundle state = new Bundle();
        // Saving goes through the page's state handling, so the rebuilt page must restore both
        // history entries and sit on the second one.
        controller.saveInstanceState(state);
        Custompage211494 recreated = Robolectric.buildActivity(Custompage211494.class).setup(state).get();
        WebView webView = (WebView) recreated.findViewById(R.id.webView1);
        assertEquals(2, webView.copyBackForwardList().getSize());
        assertEquals("file:///android_asset/Custompage211494/second.html", webView.getUrl());
    }

    @Test
    public void refreshReloadsAndSpinsWhileLoading() {
        Custompage211494 page = start(Custompage211494.class, null);
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        View decor = page.getWindow().getDecorView();
        // No spinner yet: the test fires the page's start and finish callbacks itself.
        assertNull(find(decor, ProgressBar.class));

        web(page).getWebViewClient().onPageStarted(webView, "file:///android_asset/Custompage211494/index.html", null);
        // Runs any posted menu update before the test looks for the spinner.
        ShadowLooper.idleMainLooper();
        assertNotNull(find(decor, ProgressBar.class));
        web(page).getWebViewClient().onPageFinished(webView, "file:///android_asset/Custompage211494/index.html");
        ShadowLooper.idleMainLooper();
        assertNull(find(decor, ProgressBar.class));

        // A click on refresh must be handled and must reload the WebView exactly once.
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        assertEquals(1, web(page).getReloadInvocations());
    }

    @Test
    public void backKeyWalksHistoryThenLeaves() {
        Custompage211494 page = start(Custompage211494.class, null);
        web(page).pushEntryToHistory("file:///android_asset/Custompage211494/index.html");
        web(page).pushEntryToHistory("file:///android_asset/Custompage211494/second.html");
        // With two history entries, the first back goes back once and keeps the page; the second
        // back finishes it.
        pressBack(page);
        assertEquals(1, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        pressBack(page);
        assertTrue(page.isFinishing());
    }

    private static void pressBack(Activity page) {
        // Both halves of a press are sent, so a handler on either event sees it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void mailtoLinksAndDownloadsGoOutAsViewIntents() {
        Custompage211496 page = start(Custompage211496.class, null);
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        // An https link stays in the WebView: it is not overridden and nothing is started.
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // A mailto link is overridden and leaves as ACTION_VIEW with the same URI.
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:someone@example.org"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:someone@example.org", mail.getDataString());

        // A download leaves as ACTION_VIEW, with its URL as data and the given MIME type as type.
        web(page).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 10);
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.org/a.pdf", download.getDataString());
        assertEquals("application/pdf", download.getType());
    }

    @Test
    public void progressDialogShowsUntilLoaded() {
        Custompage211494 page = start(Custompage211494.class, null);
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        // Progress 40 must bring up dialog 0 as a showing ProgressDialog; progress 100 must remove
        // it, so that id then has no dialog at all.
        web(page).getWebChromeClient().onProgressChanged(webView, 40);
        assertTrue(shadowOf(page).getDialogById(0) instanceof ProgressDialog);
        assertTrue(shadowOf(page).getDialogById(0).isShowing());
        web(page).getWebChromeClient().onProgressChanged(webView, 100);
        assertNull(shadowOf(page).getDialogById(0));
    }

    @Test
    public void navigationListSelectsCurrentPageAndStartsTheOther() {
        Custompage211496 page = start(Custompage211496.class, null);
        AdapterView<?> navigation = find(page.getWindow().getDecorView(), AdapterView.class);
        // Two titles come from page_titles; Custompage211496 is second in MenuFactory's page
        // order, so position 1 is selected.
        assertEquals(2, navigation.getCount());
        assertEquals("Page 1", navigation.getItemAtPosition(0));
        assertEquals(1, navigation.getSelectedItemPosition());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Selecting position 0 from code reaches the navigation callback once the looper idles,
        // and must start Custompage211494.
        page.getSupportActionBar().setSelectedNavigationItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(Custompage211494.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barTakesConfiguredStyleColour() throws Exception {
        Custompage211494 page = start(Custompage211494.class, null);
        int container = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        // The bar wraps the drawable it is given; the container keeps that one as mBackground.
        Field given = page.getWindow().getDecorView().findViewById(container).getClass().getDeclaredField("mBackground");
        given.setAccessible(true);
        ColorDrawable background = (ColorDrawable) given.get(page.getWindow().getDecorView().findViewById(container));
        // The expected colour is the entry at index action_bar_style in action_bar_colors, or 0
        // when that entry is unset.
        int style = page.getResources().getInteger(R.integer.action_bar_style);
        assertEquals(page.getResources().obtainTypedArray(R.array.action_bar_colors).getColor(style, 0), background.getColor());
    }

    @Test
    public void homeGoesUpOnlyWhereTheManifestNamesAParent() {
        Custompage211496 child = start(Custompage211496.class, null);
        // The manifest names Custompage211494 as the parent of Custompage211496, so home shows as
        // up and a home click starts the parent with CLEAR_TOP.
        assertTrue(homeAsUp(child));
        assertTrue(shadowOf(child).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(child).getNextStartedActivity();
        assertEquals(Custompage211494.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Custompage211494 top = start(Custompage211494.class, null);
        // Custompage211494 names no parent: there is no up display, the home click is not handled
        // and nothing starts.
        assertFalse(homeAsUp(top));
        assertFalse(shadowOf(top).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(top).getNextStartedActivity());
    }

    private static boolean homeAsUp(SherlockActivity page) {
        // Checks the DISPLAY_HOME_AS_UP bit that initStyle sets from HomeAsUpResolver.
        return (page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
