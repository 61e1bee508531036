/*
 * Gson fills one indicator tab from snake_case JSON fields; every property is nullable, and
 * trackingObject keeps raw JSON, defaulting to null.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SkinSnapIndicatorTabModel(
    @SerializedName("skin_snap_indicator_cat_id")
    val skinSnapIndicatorCatId: Int?,
    @SerializedName("skin_snap_indicator_cat_name")
    val skinSnapIndicatorCatName: String?,
    @SerializedName("skin_snap_indicator_id")
    val skinSnapIndicatorId: Int?,
    @SerializedName("tracking_object")
    var trackingObject: JsonObject? = null
)
