/*
 * Maps a JSON reply whose province records are nested three levels deep: response_result, then
 * Get_Provinces_For_Address, then the m_PROVINCE list.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetProvincesForAddressResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Provinces_For_Address")
        val getProvincesForAddress: GetProvincesForAddress?
    )

    /**
     * Every wrapper level is nullable, so a key missing at any depth gives null rather than an
     * empty list.
     */
    data class GetProvincesForAddress(
        @SerializedName("m_PROVINCE")
        val provinces: List<Province>?
    )

    /**
     * All four fields are nullable, so a province can lack any of its code, description, id or
     * name.
     */
    data class Province(
        @SerializedName("province_code")
        val provinceCode: String?,
        @SerializedName("province_desc")
        val provinceDesc: String?,
        @SerializedName("province_id")
        val provinceId: Int?,
        @SerializedName("province_name")
        val provinceName: String?
    )
}
