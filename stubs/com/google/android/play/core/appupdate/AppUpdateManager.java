// Stand-in for the in-app update service's manager: getAppUpdateInfo() gives a task of the current update
// info; startUpdateFlowForResult(...) starts the update flow, which here is the store page opened for a
// result through an IntentSender.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(AppUpdateManagerFactory.availability, AppUpdateManagerFactory.allowed));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // As with the real service, the flow starts through an IntentSender, which throws when it can't be sent.
        PendingIntent flow = PendingIntent.getActivity(activity, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
