// Stand-in for the in-app update service's update info: updateAvailability() is the availability
// (1 none, 2 available, 3 in progress) and isUpdateTypeAllowed(type) whether that update type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;
    private final boolean allowed;

    AppUpdateInfo(int availability, boolean allowed) {
        this.availability = availability;
        this.allowed = allowed;
    }

    public int updateAvailability() {
        return this.availability;
    }

    public boolean isUpdateTypeAllowed(int type) {
        // One switch covers every type: the test decides whether the update may run.
        return this.allowed;
    }
}
