/*
 * Models the JSON reply to a Gratus Pass privilege contents request, which Gson maps onto a tree
 * of nested data classes through the SerializedName keys. The outer response carries a code and a
 * message, then response_result, which wraps one payload object. That payload holds the content
 * with its FAQs, a list of terms and a settings flag. Every nested field is nullable, so a missing
 * key yields null instead of a parse failure. Classes marked Parcelize get generated parcel code
 * for passing between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse. responseResult is nullable,
 * so callers must check it before reaching any privilege data.
 */
data class GetContentsForGratusPassPrivilegeResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * This class is only a wrapper, and its single field holds the payload under the key
     * Get_Contents_For_Gratus_Pass_Privilege.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Privilege")
        val getContentsForGratusPassPrivilege: GetContentsForGratusPassPrivilege?
    )

    @Parcelize
    data class Content(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("privilege")
        val privilege: Privilege?
    ) : TrackingResponse()

    data class FaqQuestion(
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("question")
        val question: String?
    )

    /**
     * The JSON keys m_CONTENT and m_TERM_AND_CONDITION differ from the property names. Renaming
     * the properties is harmless, but editing the SerializedName strings stops these fields from
     * parsing.
     */
    data class GetContentsForGratusPassPrivilege(
        @SerializedName("m_CONTENT")
        val content: MContent?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("setting")
        val setting: Setting?
    )

    data class MContent(
        @SerializedName("content")
        val content: Content?,
        @SerializedName("faq_questions")
        val faqQuestions: List<FaqQuestion>?
    )

    @Parcelize
    data class MainMedia(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : TrackingResponse()


    /**
     * isEnabled and isShow are typed Int rather than Boolean, so Gson expects numbers for these
     * keys and callers must compare the values themselves.
     */
    @Parcelize
    data class ButtonRight(
        @SerializedName("is_enabled")
        val isEnabled: Int?,
        @SerializedName("is_show")
        val isShow: Int?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?
    ):Parcelable


    /**
     * Each MainMedia carries a displaySeq, but nothing here sorts mainMedia, so the list keeps the
     * order it was received in.
     */
    @Parcelize
    data class Privilege(
        @SerializedName("button_right")
        val buttonRight: ButtonRight?,
        @SerializedName("faq_title")
        val faqTitle: String?,
        @SerializedName("main_media")
        val mainMedia: List<MainMedia>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ): TrackingResponse()


    @Parcelize
    data class ShareContent(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_thumbnail_url")
        val shareThumbnailUrl: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ):Parcelable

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
    ): TrackingResponse()

    /**
     * This flag is a Boolean, unlike the Int flags in ButtonRight, so the JSON must supply true or
     * false for it.
     */
    data class Setting(
        @SerializedName("is_land_to_gratus_pass_card_info")
        val isLandToGratusPassCardInfo: Boolean?
    )
}
