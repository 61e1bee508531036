/*
 * Describes the JSON body of a gamification level and privilege content request, with keys mapped
 * by Gson's SerializedName annotations. The top-level object carries a code and message for
 * BaseResponse plus a nested result, which wraps one object holding optional banner content, share
 * content and terms. The banner, share and term types are Parcelable and extend TrackingResponse,
 * so they can be passed between Android components, while the two wrapper types cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForGamificationLevelAndPrivilegeResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Exists only because the JSON nests the payload under one more key; it is null when that key
     * is absent or null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gamification_Level_And_Privilege")
        val getContentsForGamificationLevelAndPrivilege: GetContentsForGamificationLevelAndPrivilege?
    )

    data class GetContentsForGamificationLevelAndPrivilege(
        @SerializedName("banner_content")
        val bannerContent: BannerContent?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("term_and_condition")
        val termAndConditions: List<TermAndCondition>?
    )

    @Parcelize
    data class BannerContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse(), Parcelable

    /**
     * Has the same fields and keys as BannerContent but is a separate type, so one cannot stand in
     * for the other.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse(), Parcelable

    /**
     * The list is stored in the order it arrives; nothing here sorts it by displaySeq.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?
    ) : TrackingResponse(), Parcelable
}
