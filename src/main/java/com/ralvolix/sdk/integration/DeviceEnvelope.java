/*
 * Wraps one DeviceInfo2 so Gson writes it as an object under the JSON key "device".
 */
package com.ralvolix.sdk.integration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class DeviceEnvelope {

    @Expose
    @SerializedName("device")
    private DeviceInfo2 device;

    public void setDevice(DeviceInfo2 device) {
        this.device = device;
    }
}
