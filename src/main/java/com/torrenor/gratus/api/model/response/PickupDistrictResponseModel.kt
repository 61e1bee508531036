/*
 * Pairs a district id with its name, both read from JSON and null when absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets an instance be put in a Bundle or Intent.
 */
@Parcelize
class PickupDistrictResponseModel(

    @SerializedName("district_id")
    var districtId: Int? = null,

    @SerializedName("district_name")
    var districtName: String? = null

): BaseResponseModel(), Parcelable
