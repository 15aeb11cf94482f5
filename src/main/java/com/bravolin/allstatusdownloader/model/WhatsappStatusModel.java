package com.bravolin.allstatusdownloader.model;

import android.net.Uri;

/**
 * One WhatsApp status file as the status lists show it: its label, where it is, and its name.
 */
public class WhatsappStatusModel {
    private final String title;
    private final Uri uri;
    private final String path;
    private final String filename;

    public WhatsappStatusModel(String title, Uri uri, String path, String filename) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.filename = filename;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }
}
