/*
 * Puts a standard-size AdMob banner into a container inflated from admob_container and reports how
 * it went to fallbackListener: a loaded ad resets the chain, and a failed one hands the same
 * container on for the next network. Each activity's latest AdView is kept so onDestroy can
 * destroy it.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * AdMob banners. A loaded ad resets the fallback search and a failed one moves it on, unless the
 * network is standalone.
 */
public final class AdMobNetwork extends AdNetwork {

    /**
     * Null for the manager's network, which reads its unit id from resources when it shows an ad.
     */
    private final String unitId;

    /**
     * Weak keys let a finished activity be collected; a second showAd for the same activity
     * replaces its entry, so onDestroy destroys only the newest view.
     */
    private final Map<Activity, AdView> adViews = new WeakHashMap<Activity, AdView>();

    /**
     * Becomes true once any banner from this instance has loaded; isReady reports it.
     */
    private boolean loaded;

    public AdMobNetwork() {
        this(null);
    }

    public AdMobNetwork(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public final boolean showBannerAd(Activity activity, ViewGroup viewGroup, LayoutMode layoutMode) {
        // Inflated with the parent for its layout params but not attached, then added by hand;
        // showAd casts it to ViewGroup, so the layout's root must be one.
        View container = LayoutInflater.from(activity).inflate(getAdType(), viewGroup, false);
        viewGroup.addView(container);
        return showAd(activity, container);
    }

    @Override
    protected final boolean isReady() {
        return loaded;
    }

    @Override
    protected final boolean showAd(final Activity activity, final View requestingView) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId != null ? unitId : activity.getString(R.string.admob_unit_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                if (!standalone) fallbackListener.resetFallbackIndex();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Passes the container rather than the AdView, so the next network can take its
                // place in the parent.
                if (!standalone) fallbackListener.showNextFallbackAd(activity, requestingView);
            }
        });
        ((ViewGroup) requestingView).addView(adView);
        adViews.put(activity, adView);
        adView.loadAd(new AdRequest.Builder().build());
        // True means a request was sent, not that an ad arrived.
        return true;
    }

    @Override
    protected final int getAdType() {
        return R.layout.admob_container;
    }

    @Override
    protected final void onDestroy(Activity activity) {
        AdView adView = adViews.remove(activity);
        if (adView != null) adView.destroy();
    }
}
