/*
 * Models the JSON reply for the pass card screen and is filled by Gson through the SerializedName
 * keys. The payload nests response_result, then Get_Contents_For_Gratus_Pass_Card_Info, then
 * m_CONTENT, which splits into banner, card, discount and pop_up. Every nested property is
 * nullable, so a caller must null-check each level before reaching a card, banner or button. Some
 * nested types are Parcelize classes, so they can be passed between Android components; the outer
 * wrappers and Discount are not Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides the code and message properties declared in BaseResponse, so code that handles
 * responses generically reads them without knowing this type; the payload lives only in
 * responseResult.
 */
data class GetContentsForGratusPassCardInfoResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds the single branch under response_result; if the key is absent, the property is null
     * rather than an empty object.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Card_Info")
        val getContentsForGratusPassCardInfo: GetContentsForGratusPassCardInfo?
    )

    /**
     * Unwraps the m_CONTENT key, whose value sits one level below the named result.
     */
    data class GetContentsForGratusPassCardInfo(
        @SerializedName("m_CONTENT")
        val content: Content?
    )

    /**
     * Groups the four screen sections; any of them may be null independently when the server omits
     * its key.
     */
    data class Content(
        @SerializedName("banner")
        val banner: Banner?,
        @SerializedName("card")
        val card: Card?,
        @SerializedName("discount")
        val discount: Discount?,
        @SerializedName("pop_up")
        val popup: PopUp?
    )

    /**
     * Parcelize requires a Parcelable supertype, so TrackingResponse must provide one; cardInfo is
     * Parcelable, which lets the generated code write it.
     */
    @Parcelize
    data class Card(
        @SerializedName("card_info")
        val cardInfo: CardInfo?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?
    ): TrackingResponse()

    /**
     * The same Button type is reused here and in PopUp, so a change to Button affects both places.
     */
    @Parcelize
    data class CardInfo(
        @SerializedName("button")
        val button: Button?,
        @SerializedName("card_image")
        val cardImage: String?,
        @SerializedName("is_member_gratus_pass")
        val isMemberGratusPass: Boolean?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("premium_card_desc_detail")
        val premiumCardDescDetail: String?,
        @SerializedName("premium_card_desc_header")
        val premiumCardDescHeader: String?,
        @SerializedName("premium_card_join")
        val premiumCardJoin: String?,
        @SerializedName("reminder")
        val reminder: String?
    ): Parcelable
    
    /**
     * The left and right buttons are separate keys, and either may be missing; multiMedias is
     * null, not empty, when m_MULTIMEDIA is absent.
     */
    @Parcelize
    data class PopUp(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ): TrackingResponse()

    /**
     * Shares content_id and content_type_id keys with Card and Discount, each read from its own
     * section.
     */
    @Parcelize
    data class Banner(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ): TrackingResponse()

    /**
     * Not Parcelable, so the whole discount section cannot be put in a Bundle, but each
     * DiscountInfo in the list can.
     */
    data class Discount(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("discount_infos")
        val discountInfos: List<DiscountInfo>?
    )

    /**
     * isDim and isEnabled are separate flags from separate keys, and either may be null when the
     * key is missing.
     */
    @Parcelize
    data class DiscountInfo(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("is_dim")
        val isDim: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Reached from both Banner and PopUp; shareContent is nested Parcelable data written along
     * with it.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ): Parcelable

    /**
     * All three share fields are optional strings.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?) : Parcelable

    /**
     * isShow and isEnabled are read from separate keys and are nullable, so a missing key yields
     * null rather than false.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?
    ): TrackingResponse()
}
