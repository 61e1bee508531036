/*
 * Uses the same three JSON keys and nullable fields as LocationsModel, so one payload decodes into
 * either type, and both are Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationsResponseModel(
        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,

        @SerializedName("loc_id")
        var locId: Int? = null,

        @SerializedName("loc_name")
        var locName: String? = null
) : Parcelable
