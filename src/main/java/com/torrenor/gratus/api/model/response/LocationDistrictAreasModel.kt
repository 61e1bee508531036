/*
 * Holds one location id from loc_id, and implements Parcelable directly instead of extending
 * BaseResponseModel like the other models.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationDistrictAreasModel(
    @SerializedName("loc_id")
    var locId : Int? = null
) : Parcelable
