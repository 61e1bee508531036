/*
 * Gson request body pairing two record timestamps with the raw scale reading, kept as an untyped
 * JsonObject tree.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SaveInbodyIndicatorsForInbodyScaleDataRequest(

        @SerializedName("record_dt")
        val recordDt: String?,
        @SerializedName("record_dt_dev")
        val recordDtDev: String?,
        @SerializedName("scale_data")
        val scaleData: JsonObject?
)
