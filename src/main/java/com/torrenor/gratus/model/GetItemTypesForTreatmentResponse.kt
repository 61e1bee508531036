/*
 * Gson maps the JSON reply onto these classes: code and message on top, then an optional result
 * holding the treatment's tags and a shop block shared with the product-detail response.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Tag
import kotlinx.parcelize.Parcelize

data class GetItemTypesForTreatmentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Treatment")
        val getItemTypesForTreatment: GetItemTypesForTreatment?
    ) : BaseTrackingResponse()

    /**
     * Each field is nullable, so callers must handle a reply lacking either.
     */
    @Parcelize
    data class GetItemTypesForTreatment(
        @SerializedName("m_TAG")
        val mTAG: List<Tag>?,
        @SerializedName("c2c_shop")
        val c2cShop: GetItemTypeForProductDetailResponse.C2cShop?
    ) : BaseTrackingResponse()
}
