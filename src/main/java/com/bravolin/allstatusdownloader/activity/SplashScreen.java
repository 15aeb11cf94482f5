/*
 * Runs the launch screen: it sets the saved locale, records the first launch time, then fetches
 * remote config and chooses between a store update dialog, a Play in-app immediate update, and the
 * main screen. When the fetch succeeds, the config is saved and passed to
 * showUpdateDialogIfNeeded. When it fails, control goes straight to checkInAppUpdate. Every path
 * that does not stop at a dialog ends in openMainActivity, either directly or from
 * onActivityResult with request code 101. The fields activity and context are set in onCreate and
 * are later read by the update and navigation callbacks.
 */
package com.bravolin.allstatusdownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.network.client.ApiClient;
import com.bravolin.allstatusdownloader.updatedialog.UpdateDialog;
import com.bravolin.allstatusdownloader.util.AppStoreLauncher;
import com.bravolin.allstatusdownloader.util.LanguagePrefs;
import com.bravolin.allstatusdownloader.util.PrefsUtils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    ConfigData config;
    SplashScreen activity;
    Context context;
    LanguagePrefs localeHelper;
    AppUpdateManager appUpdateManager;

    private void loadConfig() {
        // The cached config is loaded first, so on a failed or unsuccessful fetch the field still
        // holds the saved copy; only a successful response replaces it, even with a null body.
        config = PrefsUtils.getConfigData(this);
        ApiClient.getApiService().getConfig().enqueue(new Callback<ConfigData>() {
            @Override
            public void onResponse(Call<ConfigData> call, Response<ConfigData> response) {
                if (!response.isSuccessful()) {
                    checkInAppUpdate();
                    return;
                }

                config = response.body();

                if (config != null) {
                    // The purchase flag defaults to false, so ads stay enabled unless a remove-ads
                    // purchase was recorded.
                    boolean isRemoveAds = PrefsUtils.getBoolean(SplashScreen.this, "isRemoveAdsPurchase", false);
                    config.setShowAd(!isRemoveAds);
                }

                PrefsUtils.saveConfigData(config, SplashScreen.this);
                showUpdateDialogIfNeeded();
            }

            @Override
            public void onFailure(Call<ConfigData> call, Throwable t) {
                checkInAppUpdate();
            }
        });
    }


    private void handleUpdateInfo(AppUpdateInfo updateInfo) {

        // Only an available update that allows the IMMEDIATE type starts a flow; a flexible-only
        // update or no update falls through to the main screen.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // Request code 101 is the one onActivityResult listens for, so finishing or
                // cancelling this flow leads to the main screen.
                appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
                // A flow that cannot start goes on to the main screen, as a declined one does.
                openMainActivity();
            }
            return;
        }

        openMainActivity();
    }

    public void checkInAppUpdate() {
        try {
            Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
            // A successful lookup hands control to handleUpdateInfo; a failed one opens the main
            // screen so launch is not blocked.
            task.addOnSuccessListener(this::handleUpdateInfo);

            task.addOnFailureListener(
                    new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception exception) {
                            exception.printStackTrace();
                            openMainActivity();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void resumeDownloadedUpdate(AppUpdateInfo updateInfo) {
        // Only the state where an immediate update was already started and is still running
        // qualifies; it restarts the flow with the same request code 101.
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setAppLocale(String languageCode) {

        // An empty code falls back to English; the code must not be null, since equals is called
        // on it.
        if (languageCode.equals("")) {
            languageCode = "en";
        }

        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changing the configuration in place makes later resource lookups in this activity use
        // the chosen locale, which is why onCreate calls this before loadConfig.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    public void openMainActivity() {
        // The Handler uses the calling thread's looper and waits 50 ms. finish then removes the
        // splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        }, 50);
    }

    public void showUpdateDialogIfNeeded() {
        if (config != null) {
            if (config.isUpdateApp()) {
                // The dialog is considered only when the remote version is non-empty and differs
                // from the literal "1.4.2".
                if (!TextUtils.isEmpty(config.getAppVersion()) && !config.getAppVersion().equals("1.4.2")) {
                    long updateDialogShownAt = PrefsUtils.getLong(this, "lastUpdateAdShowTime", 0);
                    // The delay is in whole days, so a last-shown time T with a duration of 3
                    // gives T + 3 × 86,400,000 = T + 259,200,000 ms. A missing time reads as 0,
                    // which puts the stop time long past.
                    long stopTime = updateDialogShownAt + (24L * 60 * 60 * 1000 * config.getUpdateDialogDuration());

                    // A forced update ignores the waiting period and shows the dialog on every
                    // launch.
                    if (System.currentTimeMillis() > stopTime || config.isForceUpdateApp()) {

                        UpdateDialog.createUpdateDialog(this, config, (v) -> {
                            AppStoreLauncher.openStore(this, getPackageName());
                        }).show();

                        // Returning here skips the in-app update check; closing a non-forced
                        // dialog opens the main screen.
                        return;
                    }
                }
            }
        }

        checkInAppUpdate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Any result code for 101, including a cancelled flow, moves on to the main screen.
            case 101:
                openMainActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        activity = this;
        context = this;
        appUpdateManager = AppUpdateManagerFactory.create(this);
        localeHelper = new LanguagePrefs(activity);

        long firstAppLaunch = PrefsUtils.getLong(this, "firstAppLaunchTime", 0);
        // A value of 0 or less counts as unset, so only the first launch writes the timestamp.
        if (firstAppLaunch <= 0) {
            PrefsUtils.putLong(this, "firstAppLaunchTime", System.currentTimeMillis());
        }

        setAppLocale(localeHelper.getLanguage());
        loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        localeHelper = new LanguagePrefs(this);

        // Resume an in-app update that is already in progress
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public final void onSuccess(AppUpdateInfo updateInfo) {
                // This runs on each resume, including the return from the Play update screen, so
                // an interrupted immediate update is shown again.
                resumeDownloadedUpdate(updateInfo);
            }
        });
    }
}
