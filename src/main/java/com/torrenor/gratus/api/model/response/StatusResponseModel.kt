/*
 * Describes a status by id, name and description as decoded from JSON by Gson.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only these constructor properties are written to a Parcel.
 */
@Parcelize
class StatusResponseModel(
    @SerializedName("status_desc") var statusDesc: String? = null,
    @SerializedName("status_id") var statusId: Int? = null,
    @SerializedName("status_name") var statusName: String? = null
) : BaseResponseModel(), Parcelable
