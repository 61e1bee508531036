/*
 * Holds an activity id with its start and end date strings for an item type, as Gson maps them,
 * and can be passed in a Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Dates stay unparsed strings, and every field defaults to null.
 */
@Parcelize
class ItemTypeNextResponseModel(

    @SerializedName("activity_dt_end")
    var activityDtEnd: String? = null,

    @SerializedName("activity_dt_start")
    var activityDtStart: String? = null,

    @SerializedName("activity_id")
    var activityId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null

):BaseResponseModel(),Parcelable
