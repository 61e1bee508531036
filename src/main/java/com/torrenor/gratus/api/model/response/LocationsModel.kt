/*
 * Maps one location entry (business unit id, location id and name) from JSON through Gson as a
 * Parcelable; a missing key leaves null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationsModel(
        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,

        @SerializedName("loc_id")
        var locId: Int? = null,

        @SerializedName("loc_name")
        var locName: String? = null
) : Parcelable
