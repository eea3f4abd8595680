/*
 * Resolves the launcher entry through the package manager, builds it with setup() and prints its
 * title, its navigation items with the selected one marked, the URL its WebView last loaded and
 * the banner text or none. It asserts nothing, so it fails only when a lookup throws or finds
 * nothing.
 */
package com.mivorio.dev7644.app419467;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, with Robolectric as its host, and prints its screen.
 * Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the class only as a string, so the class is loaded by name and
        // narrowed to Activity for buildActivity.
        Class<? extends Activity> page = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(page, launch).setup().get();
        View screen = activity.getWindow().getDecorView();

        System.out.println("Started: " + page.getSimpleName() + ", title \"" + activity.getTitle() + "\"");
        // The first AdapterView found under the decor view is taken to be the navigation list.
        AdapterView<?> navigation = PagesTest.find(screen, AdapterView.class);
        for (int i = 0; i < navigation.getCount(); i++) {
            System.out.println("Navigation item: " + navigation.getItemAtPosition(i) + (i == navigation.getSelectedItemPosition() ? " (selected)" : ""));
        }
        System.out.println("URL loaded: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        AdView banner = PagesTest.find(screen, AdView.class);
        // The banner text is that of the first TextView inside the AdView.
        System.out.println("Banner: " + (banner == null ? "none" : "\"" + PagesTest.find(banner, TextView.class).getText() + "\""));
    }
}
