/*
 * Maps a JSON reply, through Gson's SerializedName keys, into a response code and message plus a
 * result that nests the city list two levels deep.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Every level from responseResult down to each City field is nullable, so callers must null-check
 * each step.
 */
data class GetCitiesForAddressResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?) : BaseResponse() {

    data class ResponseResult(

        @SerializedName("Get_Cities_For_Address")
        val getCitiesForAddress: GetCitiesForAddress?)

    data class GetCitiesForAddress(

        @SerializedName("m_CITY")
        val cities: List<City>?)

    data class City(

        @SerializedName("city_code")
        val cityCode: String?,

        @SerializedName("city_desc")
        val cityDesc: String?,

        @SerializedName("city_id")
        val cityId: Int?,

        @SerializedName("city_name")
        val cityName: String?)
}
