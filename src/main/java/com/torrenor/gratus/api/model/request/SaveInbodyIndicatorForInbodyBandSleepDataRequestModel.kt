/*
 * Sends band sleep records as a list of SleepStringModel entries, tagged with the device's
 * firmware version and serial number.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.SleepStringModel

import kotlinx.parcelize.Parcelize

/**
 * For Parcelize to write the sleep list, SleepStringModel must be parcelable.
 */
@Parcelize
class SaveInbodyIndicatorForInbodyBandSleepDataRequestModel(
    @SerializedName("firmware_version")
    var firmwareVersion: String? = null,
    @SerializedName("serial_no")
    var serialNo: String? = null,
    @SerializedName("sleep_string")
    var sleepString: List<SleepStringModel>? = null
): BaseRequestModel() {
}
