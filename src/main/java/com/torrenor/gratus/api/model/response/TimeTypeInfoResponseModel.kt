/*
 * A time-type record decoded by Gson; unlike the models that extend BaseResponseModel, it
 * implements Parcelable directly.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class TimeTypeInfoResponseModel (
    @SerializedName("quota") var quota: Int? = null,
    @SerializedName("time_end") var timeEnd: String? = null,
    @SerializedName("time_start") var timeStart: String? = null,
    @SerializedName("time_type_id") var timeTypeId: Int? = null,
    @SerializedName("time_type_name") var timeTypeName: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
