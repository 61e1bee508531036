/*
 * Gson model for the affiliate share response: response_code and response_message override
 * BaseResponse members, while the share title, description and URL sit two levels down, under
 * response_result and then Get_Share_Url_For_Affiliate.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShareUrlForAffiliateResponse(@SerializedName("response_code") override val responseCode: Int,
                                           @SerializedName("response_message") override val responseMessage: String,
                                           @SerializedName("response_result") val responseResult: ResponseResult?)
    : BaseResponse() {

    data class ResponseResult(@SerializedName("Get_Share_Url_For_Affiliate") val getShareUrlForAffiliate: GetShareUrlForAffiliate?)

    /**
     * Every field here is nullable, so callers must handle a missing share_url or title before
     * building a share.
     */
    data class GetShareUrlForAffiliate(@SerializedName("share_desc") val shareDesc: String?,
                                       @SerializedName("share_title") val shareTitle: String?,
                                       @SerializedName("share_url") val shareUrl: String?)
}
