package com.bravolin.allstatusdownloader.model;

import i.a.d.v.c;

import java.io.Serializable;

/**
 * responsecode and status are kept as strings, so compare them as text, not numbers. data stays
 * null until set, so check it before reading its fields.
 */
public class TiktokModel implements Serializable {
    @c("data")
    TiktokDataModel data;
    @c("description")
    String description;
    @c("message")
    String message;
    @c("responsecode")
    String responsecode;
    @c("status")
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
