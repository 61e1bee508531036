/*
 * Holds one district, tied to its city through cityId, as Gson reads it from a delivery response.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any JSON key that is absent leaves its field null.
 */
@Parcelize
class DeliveryDistrictResponseModel(

    @SerializedName("city_id")
	var cityId: Int? = null,

    @SerializedName("district_id")
	var districtId: Int? = null,

    @SerializedName("district_name")
	var districtName: String? = null

) : BaseResponseModel(), Parcelable
