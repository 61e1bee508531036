/*
 * Models the JSON reply to saving a shopping cart at two-step treatment checkout, mapped by Gson
 * through the serialized names. The outer class carries the code and message required by
 * BaseResponse and wraps a nested result, which holds a query string, a work order GUID and a
 * token block.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the code and message are non-null in Kotlin; callers must null-check the result chain,
 * since any level may be absent.
 */
data class SaveShoppingCartForTreatmentCheckOutForTwoStepResponse(
        @SerializedName("response_code")
        override var responseCode: Int,
        @SerializedName("response_message")
        override var responseMessage: String,
        @SerializedName("response_result")
        var responseResult: ResponseResult?
) : BaseResponse() {
        @Parcelize
        data class ResponseResult(
                @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_For_Two_Step")
                var saveShoppingCartForTreatmentCheckOutForTwoStep: SaveShoppingCartForTreatmentCheckOutForTwoStep?
        ) : BaseTrackingResponse()

        /**
         * The token is read from the key "t_TOKEN", not "token".
         */
        @Parcelize
        data class SaveShoppingCartForTreatmentCheckOutForTwoStep(
                @SerializedName("query_string")
                var queryString: String?,
                @SerializedName("t_TOKEN")
                var token: Token?,
                @SerializedName("work_order_guid")
                var workOrderGuid: String?
        ) : BaseTrackingResponse()

        /**
         * Every field is nullable, so a partial token object still deserializes.
         */
        @Parcelize
        data class Token(
                @SerializedName("access_token")
                var accessToken: String?,
                @SerializedName("expires_in")
                var expiresIn: Long?,
                @SerializedName("refresh_token")
                var refreshToken: String?,
                @SerializedName("token_type")
                var tokenType: String?
        ) : BaseTrackingResponse()
}
