package com.bravolin.allstatusdownloader.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bravolin.allstatusdownloader.ads.AdManager;

/**
 * The screens' base: once a screen has its content, finishSetup() brings its ads, and the
 * screen's lifecycle pauses, resumes and destroys the banner.
 */
public class BaseActivity extends AppCompatActivity {
    public AdManager adManager;

    /**
     * Called last in onCreate, since the banner goes into the layout's ad holder.
     */
    public void finishSetup() {
        this.adManager = new AdManager(this);
        this.adManager.loadInterstitial();
        this.adManager.showBanner(this);
    }

    @Override
    public void onPause() {
        if (this.adManager != null) this.adManager.pauseBanner();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adManager != null) this.adManager.resumeBanner();
    }

    @Override
    public void onDestroy() {
        if (this.adManager != null) this.adManager.destroyAds();
        super.onDestroy();
    }
}
