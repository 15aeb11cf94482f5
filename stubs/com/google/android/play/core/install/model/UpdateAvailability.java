// Stand-in for the in-app update service's availability values that the app reads.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    private UpdateAvailability() {
    }
}
