/*
 * Checks under Robolectric that ShareActionProvider offers a submenu only when its enabled
 * callback returns true. That submenu should list one item per activity the package manager
 * resolves for the share intent and start the chosen one. Fake targets are registered before the
 * provider gets the intent.
 */
package com.mivorio.dev7644.app419467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Registers a fake activity that resolves the share intent, with its label expected as the
     * item title and its package set on both the activity and its application info.
     */
    private static void register(Activity activity, Intent share, String packageName, String label) {
        ResolveInfo target = new ResolveInfo();
        target.nonLocalizedLabel = label;
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = packageName;
        target.activityInfo.name = packageName + ".ShareActivity";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target);
    }

    @Test
    public void submenuListsTargetsAndStartsTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        // The submenu is expected to list targets in registration order: Mail, then Chat.
        register(activity, share, "org.example.mail", "Mail");
        register(activity, share, "org.example.chat", "Chat");

        ShareActionProvider provider = new ShareActionProvider(activity);
        // The second test shows hasSubMenu is false unless this callback returns true.
        provider.enabledCallback = new BooleanCallback() {
            @Override
            public boolean isEnabled() {
                return true;
            }
        };
        provider.setShareIntent(share);
        assertTrue(provider.hasSubMenu());

        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");
        provider.onPrepareSubMenu(subMenu);
        assertEquals(2, subMenu.size());
        assertEquals("Mail", subMenu.getItem(0).getTitle().toString());
        assertEquals("Chat", subMenu.getItem(1).getTitle().toString());

        // Identifier 1 should pick the second item, so the started intent must keep the action and
        // text and target the chat package.
        assertTrue(subMenu.performIdentifierAction(1, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("org.example.chat", started.getComponent().getPackageName());
    }

    @Test
    public void noSubmenuWithoutAnEnabledCallback() {
        ShareActionProvider provider = new ShareActionProvider(Robolectric.buildActivity(Activity.class).get());
        // With no callback assigned, no submenu is offered.
        assertFalse(provider.hasSubMenu());
        provider.enabledCallback = new BooleanCallback() {
            @Override
            public boolean isEnabled() {
                return false;
            }
        };
        // A callback returning false must give the same answer.
        assertFalse(provider.hasSubMenu());
    }
}
