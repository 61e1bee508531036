/*
 * Maps a medical channel consultation contents reply from JSON, with Gson matching each property
 * to the key in its @SerializedName. Data nests along one path: response_result holds one wrapper,
 * which holds lists of contents, remarks and item types. Contents nest child entries, and
 * contents, children and remarks each carry multimedia lists, while item types carry left and
 * right buttons. The nested classes are @Parcelize so they can go through a Parcel; the outer
 * reply is not.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so code holding only a
 * BaseResponse can read them. responseResult is nullable, so a reply without response_result still
 * parses and leaves it null.
 */
data class GetContentsForMedicalChannelConsultationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Gson matches keys case-sensitively, so this key must keep its capitals and underscores
     * exactly as written, or the field stays null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Medical_Channel_Consultation")
        val getContentsForMedicalChannelConsultation: GetContentsForMedicalChannelConsultation?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetContentsForMedicalChannelConsultation(
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,

        @SerializedName("m_CONTENT_REMARK")
        val contentRemarks: List<ContentRemark>?,

        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?
    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, so an absent key gives null rather than a default, and callers must
     * check each one. discountedPrice is a Double while regularPrice and currencyIdPrice are Int,
     * so a value such as 1500.5 fits only discountedPrice.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("button_left")
        val buttonLeft: Button?,

        @SerializedName("button_right")
        val buttonRight: Button?,

        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,

        @SerializedName("discounted_price")
        val discountedPrice: Double?,

        @SerializedName("is_disabled")
        val isDisabled: Boolean?,

        @SerializedName("is_show")
        val isShow: Boolean?,

        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("purchase_text")
        val purchaseText: String?,

        @SerializedName("regular_price")
        val regularPrice: Int?
    ) : BaseTrackingResponse()

    /**
     * displaySeq is only stored here; nothing in this file orders contents by it.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_name")
        val contentName: String?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("display_seq")
        val displaySeq: Int?,

        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    @Parcelize
    data class ContentChild(
        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    @Parcelize
    data class ContentRemark(
        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_name")
        val contentName: String?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    /**
     * Content, ContentChild and ContentRemark all reuse this class, so a change here reaches all
     * three.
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

        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse()

    /**
     * ItemType holds two instances of this class, one for buttonLeft and one for buttonRight.
     */
    @Parcelize
    data class Button(
        @SerializedName("is_disabled")
        val isDisabled: Boolean?,

        @SerializedName("url")
        val url: String?,

        @SerializedName("value")
        val value: String?
    ) : BaseTrackingResponse()
}
