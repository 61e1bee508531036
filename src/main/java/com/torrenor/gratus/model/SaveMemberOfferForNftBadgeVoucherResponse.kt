/*
 * Gson reply model that fills BaseResponse's code and message, with the success flag nested two
 * nullable levels deep: response_result, then the keyed object's is_success.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberOfferForNftBadgeVoucherResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Member_Offer_For_Nft_Badge_Voucher")
        val saveMemberOfferForNftBadgeVoucher: SaveMemberOfferForNftBadgeVoucher?
    )

    /**
     * A null isSuccess means the key was missing or null, not false.
     */
    data class SaveMemberOfferForNftBadgeVoucher(
        @SerializedName("is_success")
        val isSuccess: Boolean?
    )
}
