// Stand-in for the in-app update service's factory: create(ctx) makes the manager. It also holds the
// update state, "no update" unless a test sets one.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    // Read by the manager each time it is asked for the update info.
    static int availability = 1;
    static boolean allowed = false;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }

    /**
     * Test hook: the availability (1 none, 2 available, 3 in progress) and whether the update
     * type is allowed, for every later request. setUpdateForTest(1, false) restores the default.
     */
    public static void setUpdateForTest(int availability, boolean allowed) {
        AppUpdateManagerFactory.availability = availability;
        AppUpdateManagerFactory.allowed = allowed;
    }
}
