/*
 * Gson maps this JSON reply: a response code and message, plus a nested result that wraps a list
 * of IP address range type entries, each with an id, a name and a source IP.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable type, so callers must null-check each nesting level before reading the
 * entry list.
 */
data class GetGeoIpAddressRangeTypeForIpCheckResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Get_Geo_Ip_Address_Range_Type_For_Ip_Check")
        val getGeoIpAddressRangeTypeForIpCheck: GetGeoIpAddressRangeTypeForIpCheck?
    ) {
        data class GetGeoIpAddressRangeTypeForIpCheck(
            @SerializedName("m_GEO_IP_ADDRESS_RANGE_TYPE")
            val geoIpAddressRangeTypeList: List<GeoIpAddressRangeType>?
        ) {
            data class GeoIpAddressRangeType(
                @SerializedName("geo_ip_address_range_type_id")
                val geoIpAddressRangeTypeId: Int?,
                @SerializedName("geo_ip_address_range_type_name")
                val geoIpAddressRangeTypeName: String?,
                @SerializedName("src_ip_address")
                val srcIpAddress: String?
            )
        }
    }
}
