/*
 * Holds an activity id with its start and end date strings for an item type, using the same four
 * JSON keys as ItemTypeNextResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields default to null when a key is missing.
 */
@Parcelize
class ItemTypePrevResponseModel(

    @SerializedName("activity_dt_end")
    var activityDtEnd: String? = null,

    @SerializedName("activity_dt_start")
    var activityDtStart: String? = null,

    @SerializedName("activity_id")
    var activityId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null

):BaseResponseModel(),Parcelable
