/*
 * Gson maps a banner-content reply onto these classes: the outer object supplies the code and
 * message that BaseResponse requires, and its result nests Get_Contents_For_Banner, which holds
 * the banners.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForBannerResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?


) : BaseResponse() {


    @Parcelize
    data class ResponseResult(

        @SerializedName("Get_Contents_For_Banner")
        val getContentsForBanner: GetContentsForBanner?

    ) : TrackingResponse()

    /**
     * Each nested level is nullable, so an absent key reaches callers as null, not as an empty
     * list.
     */
    @Parcelize
    data class GetContentsForBanner(

        @SerializedName("banners")
        val banners: List<BaseBannerModel>?

    ) : TrackingResponse()

}
