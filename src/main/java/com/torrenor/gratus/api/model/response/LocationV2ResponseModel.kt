/*
 * Carries only a location's name and description, read by Gson from JSON and passed between
 * components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationV2ResponseModel(
        @SerializedName("location_desc")
        var locationDesc: String? = null,

        @SerializedName("location_name")
        var locationName: String? = null
) : Parcelable
