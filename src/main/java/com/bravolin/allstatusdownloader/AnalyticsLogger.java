package com.bravolin.allstatusdownloader;

import android.content.Context;
import android.util.Log;

/**
 * Writes app events with their key-value pairs to the app's log; no analytics service is used.
 */
public class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";
    private static AnalyticsLogger instance;

    public static AnalyticsLogger getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    /**
     * keysAndValues alternate: key, value, key, value.
     */
    public void logEvent(String event, String... keysAndValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            line.append(' ').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        Log.i(TAG, line.toString());
    }
}
