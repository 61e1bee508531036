/*
 * Gson fills each district field from its snake_case JSON key, and any key missing from the
 * payload leaves that field null, including the numeric districtId.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class DistrictResponseModel(
    @field:SerializedName("district_code")
    var districtCode: String? = null,
    @field:SerializedName("district_desc")
    var districtDesc: String? = null,
    @field:SerializedName("district_id")
    var districtId: Int? = null,
    @field:SerializedName("district_name")
    var districtName: String? = null
) : BaseResponseModel()
