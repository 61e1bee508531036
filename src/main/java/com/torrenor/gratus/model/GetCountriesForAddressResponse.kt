/*
 * Models the JSON reply listing countries for an address. Gson fills each property from the key in
 * its @SerializedName, so Kotlin names can change freely but key strings must match the server
 * exactly. The data nests as response_result, then Get_Countries_For_Address, then the m_COUNTRY
 * list of countries.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every level below responseCode and responseMessage is nullable, so readers must null-check each
 * step down to a country field.
 */
data class GetCountriesForAddressResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Countries_For_Address")
        val getCountriesForAddress: GetCountriesForAddress?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetCountriesForAddress(
        @SerializedName("m_COUNTRY")
        val countries: List<Country>?
    ) : BaseTrackingResponse()

    @Parcelize
    data class Country(
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("country_desc")
        val countryDesc: String?,
        @SerializedName("country_id")
        val countryId: Int?,
        @SerializedName("country_name")
        val countryName: String?,
        @SerializedName("default_value")
        val defaultValue: DefaultValue?
    ) : BaseTrackingResponse()

    /**
     * Any of these ids is null when its key is missing from the JSON.
     */
    @Parcelize
    data class DefaultValue(
        @SerializedName("city_id")
        val cityId: Int?,
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("province_id")
        val provinceId: Int?
    ) : BaseTrackingResponse()
}
