/*
 * Four nullable strings that Gson decodes from the keys d, display, et and st; @Parcelize
 * generates the parcel code for this directly Parcelable class.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class TimeslotResponseModel (
    @SerializedName("d") var d: String? = null,
    @SerializedName("display") var display: String? = null,
    @SerializedName("et") var et: String? = null,
    @SerializedName("st") var st: String? = null
) : Parcelable {

    /**
     * A result of 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
