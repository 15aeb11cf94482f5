/*
 * Gson-mapped, Serializable payload with four strings: a main video, a thumbnail, user details and
 * a video without a watermark. Each field takes its value from the JSON key in its
 * @SerializedName, so a field stays null when the response omits that key. The fields are
 * package-private and also reachable through getters and setters.
 */
package com.bravolin.allstatusdownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TiktokDataModel implements Serializable {
    @SerializedName("mainvideo")
    String mainvideo;
    @SerializedName("thumbnail")
    String thumbnail;
    @SerializedName("userdetail")
    String userdetail;
    @SerializedName("videowithoutWaterMark")
    String videowithoutWaterMark;

    public String getMainvideo() {
        return mainvideo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUserdetail() {
        return userdetail;
    }

    public String getVideowithoutWaterMark() {
        return videowithoutWaterMark;
    }

    public void setMainvideo(String mainvideo) {
        this.mainvideo = mainvideo;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUserdetail(String userdetail) {
        this.userdetail = userdetail;
    }

    public void setVideowithoutWaterMark(String videowithoutWaterMark) {
        this.videowithoutWaterMark = videowithoutWaterMark;
    }
}
