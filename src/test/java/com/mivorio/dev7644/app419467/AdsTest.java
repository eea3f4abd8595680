/*
 * Robolectric tests of the ad path: a page's banner and its destruction, the manager's wiring of a
 * picked network, fallback after a failed load, the standalone weighted pick and the do-nothing
 * networks. Each check reads the banner through a TextView the test expects to find inside the
 * AdView.
 */
package com.mivorio.dev7644.app419467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Expects the AdView to be the container's first child; answers null when the AdView holds no
     * children, as the test expects after it is destroyed.
     */
    private static String banner(View container) {
        AdView adView = (AdView) ((ViewGroup) container).getChildAt(0);
        return adView.getChildCount() == 0 ? null : ((TextView) adView.getChildAt(0)).getText().toString();
    }

    @Test
    public void pageShowsBannerAndDestroysItWithThePage() {
        ActivityController<Custompage211496> controller = Robolectric.buildActivity(Custompage211496.class).setup();
        LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
        // The banner container is added last to contentLayout, after the page's own views.
        View container = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Ad", banner(container));
        // Destroying the page reaches AdMobNetwork.onDestroy through LifecycleHelper, after which
        // the banner must read null.
        controller.pause().stop().destroy();
        assertEquals(null, banner(container));
    }

    @Test
    public void pickedNetworkReportsToTheManager() {
        AdNetworkManager manager = new AdNetworkManager();
        AdNetwork network = manager.pickRandomNetwork();
        assertTrue(network instanceof AdMobNetwork);
        assertSame(manager, network.fallbackListener);
        assertFalse(network.standalone);
    }

    @Test
    public void failedLoadFallsBackToAdMobOnceAndLoadedAdResetsTheChain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        parent.addView(new View(activity));
        parent.addView(container);
        AdNetworkManager manager = new AdNetworkManager();
        // Sets the manager's fallback index to its reset value before the chain is driven.
        manager.resetFallbackIndex();

        AdMobNetwork noUnit = new AdMobNetwork("");
        noUnit.fallbackListener = manager;
        // Reports to the manager because standalone stays false; once the looper idles, the
        // container at index 1 must be replaced by a new view holding a loaded banner.
        noUnit.showAd(activity, container);
        ShadowLooper.idleMainLooper();
        View fallback = parent.getChildAt(1);
        assertNotSame(container, fallback);
        assertEquals("Ad", banner(fallback));

        // The loaded fallback reset the index, so the next failure reaches AdMob (index 1) again.
        manager.showNextFallbackAd(activity, fallback);
        View second = parent.getChildAt(1);
        assertNotSame(fallback, second);
        // Past index 1 no network is left, so the container stays as it is.
        manager.showNextFallbackAd(activity, second);
        assertSame(second, parent.getChildAt(1));
        assertEquals(2, parent.getChildCount());
    }

    @Test
    public void weightedPickIsStandaloneAndNeverFallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdNetwork network = NetworkWeighting.pickNetwork();
        assertTrue(network instanceof AdMobNetwork);
        assertTrue(network.standalone);
        // With no listener, any report from the network would throw, so a passing load shows that
        // the standalone flag keeps the network from reporting.
        network.fallbackListener = null;
        LinearLayout layout = new LinearLayout(activity);
        network.showBannerAd(activity, layout, LayoutMode.NONE);
        ShadowLooper.idleMainLooper();
        // isReady follows the loaded flag that onAdLoaded sets.
        assertTrue(network.isReady());
        assertEquals("Ad", banner(layout.getChildAt(0)));
    }

    @Test
    public void noOpNetworksAnswerNo() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LinearLayout layout = new LinearLayout(activity);
        // The test expects every hook to answer no or 0, and nothing to be added to the layout.
        for (AdNetwork network : new AdNetwork[] {new NoOpAdNetwork(), new NoOpInterstitialNetwork()}) {
            assertFalse(network.showBannerAd(activity, layout, LayoutMode.NONE));
            assertFalse(network.isReady());
            assertFalse(network.showAd(activity, layout));
            assertEquals(0, network.getAdType());
        }
        NoOpSwipeHandler swipe = new NoOpSwipeHandler();
        assertFalse(swipe.isEnabled());
        assertEquals(0, swipe.getSwipeLimit());
        assertFalse(swipe.shouldInterceptTouch(activity, layout));
        assertFalse(swipe.onSwipe(activity, layout, SwipeDirection.UP));
        assertEquals(0, layout.getChildCount());
    }
}
