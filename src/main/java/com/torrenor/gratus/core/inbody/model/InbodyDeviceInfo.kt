/*
 * Holds firmware, serial number, battery level and UUID read through Gson from capitalized JSON
 * keys; every field has a default value.
 */
package com.torrenor.gratus.core.inbody.model

import com.google.gson.annotations.SerializedName

data class InbodyDeviceInfo(
        @SerializedName("Firmware") val firmware:String = "",
        @SerializedName("SerialNumber") val serialNumber:String = "",
        @SerializedName("Battery") val battery:Int = 0,     // 밧데리 상태
        @SerializedName("UUID") val uuid:String = ""
)
