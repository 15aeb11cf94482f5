// Stand-in for Audience Network's banner AdView: a load reports its result on the main looper; a
// filled load shows a grey "Ad" placeholder and logs its impression.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!AudienceNetworkAds.fill) {
                    config.adListener.onError(AdView.this, new AdError("No fill"));
                    return;
                }
                showPlaceholder(config.adListener);
                config.adListener.onAdLoaded(AdView.this);
                // The placeholder is on screen at once, so its impression follows the load.
                config.adListener.onLoggingImpression(AdView.this);
            }
        });
    }

    private void showPlaceholder(AdListener adListener) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // Tapping the ad is its click.
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClicked(AdView.this);
            }
        });
        int heightPx = (int) (this.adSize.getHeight() * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
    }

    public void destroy() {
        removeAllViews();
    }

    /** Collects the listener for one banner load. */
    public static class AdViewLoadConfigBuilder {
        private AdListener adListener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(this.adListener);
        }
    }

    /** One banner load's settings: the listener that gets its result. */
    public static class AdViewLoadConfig {
        private final AdListener adListener;

        AdViewLoadConfig(AdListener adListener) {
            this.adListener = adListener;
        }
    }
}
