/*
 * Gson model of device and app details, written with short JSON keys such as lang, loc, res, tz,
 * ver and id in place of the Java field names. It is filled only through setters, which store
 * values as given without checks. A field left unset stays null, and Gson leaves null fields out
 * of its output by default. The @Expose marks take effect only when the Gson instance is built to
 * exclude unmarked fields.
 */
package com.ralvolix.sdk.integration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class DeviceInfo2 {
    @Expose
    @SerializedName("lang")
    private String language;
    @Expose
    @SerializedName("loc")
    private String location;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("os")
    private String os;
    @Expose
    @SerializedName("res")
    private String resolution;
    @Expose
    @SerializedName("tz")
    private String timeZone;
    @Expose
    @SerializedName("ver")
    private String version;
    @Expose
    @SerializedName("sdk")
    private String sdk;
    @Expose
    @SerializedName("app")
    private String app;
    /**
     * Written under key "id", not under the Java name deviceId.
     */
    @Expose
    @SerializedName("id")
    private String deviceId;

    public void setApp(String app) {
        this.app = app;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
