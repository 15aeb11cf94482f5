/*
 * Gson-mapped, Serializable response envelope holding status, responsecode, message and
 * description strings, plus a nested TiktokDataModel under the data key. Gson fills the nested
 * object from the same JSON, and it leaves data null when that key is missing, so callers of
 * getData() must handle null.
 */
package com.bravolin.allstatusdownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TiktokModel implements Serializable {
    @SerializedName("data")
    TiktokDataModel data;
    @SerializedName("description")
    String description;
    @SerializedName("message")
    String message;
    @SerializedName("responsecode")
    String responsecode;
    @SerializedName("status")
    String status;

    public TiktokDataModel getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getStatus() {
        return status;
    }

    public void setData(TiktokDataModel data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
