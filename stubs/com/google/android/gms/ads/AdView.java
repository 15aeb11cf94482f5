// Stand-in for Google Mobile Ads' banner AdView: a load reports its result on the main looper; a
// filled load shows a grey "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        // The stand-in serves no ads of its own, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The result is posted, so the listener is read when it runs, not when the load starts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) {
                    showPlaceholder();
                }
                // A banner may be loaded with no listener (AdHelper does so).
                if (adListener == null) {
                    return;
                }
                if (MobileAds.fill) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    private void showPlaceholder() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // Tapping the ad is its click.
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) adListener.onAdClicked();
            }
        });
        int heightPx = (int) (this.adSize.getHeight() * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
    }

    public void destroy() {
        removeAllViews();
    }

    public void resume() {
        // Nothing runs while shown, so resume has nothing to restart.
    }

    public void pause() {
        // Nothing runs while shown, so pause has nothing to stop.
    }
}
