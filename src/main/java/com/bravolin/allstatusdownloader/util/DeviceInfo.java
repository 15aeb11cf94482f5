package com.bravolin.allstatusdownloader.util;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * The gallery's six folders, one a tab, under one app folder in the public Downloads directory,
 * and a short description of the device for the event log.
 */
public class DeviceInfo {
    public static File recentStatusDir;
    public static File videoStatusDir;
    public static File imageStatusDir;
    public static File downloadedStatusDir;
    public static File chatStatusDir;
    public static File savedStatusDir;

    public static void update() {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver");
        recentStatusDir = createDir(appDir, "Whatsapp");
        videoStatusDir = createDir(appDir, "Instagram");
        imageStatusDir = createDir(appDir, "Facebook");
        downloadedStatusDir = createDir(appDir, "TikTok");
        chatStatusDir = createDir(appDir, "Twitter");
        savedStatusDir = createDir(appDir, "Likee");
    }

    private static File createDir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
