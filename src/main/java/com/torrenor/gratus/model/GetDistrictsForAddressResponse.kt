/*
 * Models a Gson-parsed reply that pairs a status code and message with a district list nested
 * three levels deep: response_result, then Get_Districts_For_Address, then m_DISTRICT.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class GetDistrictsForAddressResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class District(
        @SerializedName("district_code")
        val districtCode: String?,
        @SerializedName("district_desc")
        val districtDesc: String?,
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Every level from the result down to each district field is nullable, so readers must
     * null-check each step.
     */
    @Parcelize
    data class GetDistrictsForAddress(
        @SerializedName("m_DISTRICT")
        val districts: List<District>?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Districts_For_Address")
        val getDistrictsForAddress: GetDistrictsForAddress?
    ) : BaseTrackingResponse(), Parcelable
}
