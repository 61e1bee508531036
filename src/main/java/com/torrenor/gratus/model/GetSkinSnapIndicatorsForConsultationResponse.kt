/*
 * Maps the JSON reply for skin snap indicators in a consultation onto nested Kotlin data classes,
 * with Gson matching each property to the key in its SerializedName. The top-level response holds
 * a code, a message and an optional result. The result wraps one object that pairs an introduction
 * content with a list of item types. Each item type carries prices and a list of contents, and
 * each content carries a list of multimedia entries. The nested classes are Parcelize data
 * classes, so they can be put into an Android Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not marked Parcelize, unlike its nested classes; the code and message override the matching
 * members of BaseResponse.
 */
data class GetSkinSnapIndicatorsForConsultationResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds a single nullable object rather than a list, so callers must null-check it before
     * reading the introduction or the item types.
     */
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Skin_Snap_Indicators_For_Consultation")
            val GetSkinSnapIndicatorsForConsultation: GetSkinSnapIndicatorsForConsultation?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetSkinSnapIndicatorsForConsultation(

            @SerializedName("m_CONTENT_INTRODUCTION")
            val contentIntroductions: ContentIntroduction?,

            @SerializedName("m_ITEM_TYPE")
            val itemTypes: List<ItemType>?
    ) : BaseTrackingResponse()

    /**
     * The disabled flag is kept as an Int rather than a Boolean, so callers compare it
     * numerically; both prices are Doubles.
     */
    @Parcelize
    data class ItemType(
            @SerializedName("currency_id_price")
            val currencyIdPrice: Int?,

            @SerializedName("discounted_price")
            val discountedPrice: Double?,

            @SerializedName("is_disabled")
            val isDisabled: Int?,

            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,

            @SerializedName("item_type_desc")
            val itemTypeDesc: String?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?,

            @SerializedName("m_CONTENT")
            val contents: List<Content>?,

            @SerializedName("purchase_type_text")
            val purchaseTypeText: String?,

            @SerializedName("regular_price")
            val regularPrice: Double?,

            @SerializedName("")
            val x: String?
    ) : BaseTrackingResponse()

    @Parcelize
    data class Content(
            @SerializedName("content_desc")
            val contentDesc: String?,

            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("content_type_id")
            val contentTypeId: Int?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    /**
     * Has the same fields and JSON keys as Content but is a separate type, so one cannot be passed
     * where the other is expected.
     */
    @Parcelize
    data class ContentIntroduction(
            @SerializedName("content_desc")
            val contentDesc: String?,

            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("content_type_id")
            val contentTypeId: Int?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    /**
     * The display sequence is stored as received and nothing here sorts the lists by it.
     */
    @Parcelize
    data class MultiMedia(
            @SerializedName("display_seq")
            val displaySeq: Int?,

            @SerializedName("file_path")
            val filePath: String?,

            @SerializedName("multimedia_desc")
            val multimediaDesc: String?,

            @SerializedName("multimedia_id")
            val multimediaId: Int?,

            @SerializedName("multimedia_name")
            val multimediaName: String?,

            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?
    ) : BaseTrackingResponse()
}
