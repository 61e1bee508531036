/*
 * Models the JSON reply that Gson fills in: a response code and message, plus an optional result
 * wrapping the target date range and a list of shops.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetTreatmentShopListForSkinCvAndInBodyResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The payload sits under one mixed-case key, which must match exactly for Gson to fill the
     * field.
     */
    data class ResponseResult(
            @SerializedName("Get_Treatment_Shop_List_For_Skincv_And_Inbody")
            val getTreatmentShopListForSkincvAndInbody: GetTreatmentShopListForSkincvAndInbody?
    )

    data class GetTreatmentShopListForSkincvAndInbody(
            @SerializedName("shops")
            val shops: List<Shop>?,
            @SerializedName("target_dt_finish")
            val targetDtFinish: String?,
            @SerializedName("target_dt_start")
            val targetDtStart: String?
    )

    /**
     * One shop entry with its booking timeslot id and shop id; any field may be null.
     */
    data class Shop(
            @SerializedName("booking_timeslot_id")
            val bookingTimeslotId: Int?,
            @SerializedName("shop_id_wem")
            val shopIdWem: Int?,
            @SerializedName("shop_name")
            val shopName: String?
    )
}
