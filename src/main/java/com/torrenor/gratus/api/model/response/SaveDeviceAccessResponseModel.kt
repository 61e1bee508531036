/*
 * Carries the access_dt_max value from a device-access save reply, kept as an unparsed string.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveDeviceAccessResponseModel(
        
        @SerializedName("access_dt_max")
        var accessDtMax: String? = null) : BaseResponseModel()
