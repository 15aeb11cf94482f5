/*
 * Gson-mapped, Serializable record of one image rendition: its source string in src plus
 * configured width and height. Each field is filled from the JSON key named in its
 * @SerializedName, so renaming a field needs that annotation kept.
 */
package com.bravolin.allstatusdownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayResource implements Serializable {
    @SerializedName("config_height")
    private int config_height;
    @SerializedName("config_width")
    private int config_width;
    @SerializedName("src")
    private String src;

    public int getConfig_height() {
        return config_height;
    }

    public int getConfig_width() {
        return config_width;
    }

    public String getSrc() {
        return src;
    }

    public void setConfig_height(int config_height) {
        this.config_height = config_height;
    }

    public void setConfig_width(int config_width) {
        this.config_width = config_width;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
