/*
 * Stand-in for the AdMob SDK's AdView (an ad service, not rebuilt here; there is no ad server).
 * A request without an ad unit id fails with ERROR_CODE_INVALID_REQUEST; any other shows a plain
 * placeholder banner, one solid colour with the word "Ad", and reports it loaded. Results arrive
 * on the main thread after loadAd returns, as the SDK's do.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (adUnitId == null || adUnitId.length() == 0) {
                    if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                showPlaceholder();
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    private void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
        removeAllViews();
        addView(banner, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density), Gravity.CENTER));
    }
}
