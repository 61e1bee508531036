/*
 * Describes the JSON body of a landing-content response so that Gson can fill it in, going from
 * the top-level code and message down to banners, before-and-after indicator categories and
 * lead-in introductions. Every nested property is nullable, so a missing or null key comes through
 * as null and readers must check at each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message fields override BaseResponse, and the payload sits under response_result.
 */
data class GetContentsForSkinSnapWitnessLandingResponse(

    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {


    /**
     * The serialized name must match the server key exactly, or the whole landing object stays
     * null.
     */
    data class ResponseResult(

        @SerializedName("Get_Contents_For_Skin_Snap_Witness_Landing") val getContentsForSkinSnapWitnessLanding: GetContentsForSkinSnapWitnessLanding?

    )

    data class GetContentsForSkinSnapWitnessLanding(

        @SerializedName("banners") val banners: List<MultiMedia>?,
        @SerializedName("before_and_after") val beforeAndAfter: BeforeAndAfter?,
        @SerializedName("lead_in") val leadIn: LeadIn?

    )

    data class BeforeAndAfter(

        @SerializedName("skin_snap_indicator_cat") val skinSnapIndicatorCats: List<SkinSnapIndicatorCat>?,
        @SerializedName("title") val title: String?

    )

    @Parcelize
    data class SkinSnapIndicatorCat(

        @SerializedName("skin_snap_indicator_cat_id") val skinSnapIndicatorCatId: Int?,
        @SerializedName("skin_snap_indicator_cat_name") val skinSnapIndicatorCatName: String?

    ) : TrackingResponse()

    data class LeadIn(

        @SerializedName("introductions") val introductions: List<Introduction>?,
        @SerializedName("title") val title: String?

    )

    /**
     * Each introduction carries one main media item, while the landing holds a list of banners.
     */
    data class Introduction(

        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?

    )
}
