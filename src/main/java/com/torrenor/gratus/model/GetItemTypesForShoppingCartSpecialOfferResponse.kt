/*
 * Models the JSON response that lists item types for a shopping cart special offer, read by Gson
 * through the @SerializedName keys. The data nests in a fixed chain: response, then
 * ResponseResult, then GetItemTypesForShoppingCartSpecialOffer, then a list of ItemType, each with
 * its own brands, contents, media, tags and terms. Every nested class is @Parcelize and extends
 * BaseTrackingResponse, so a parsed branch can be parcelled on its own. Nearly all fields are
 * nullable, so callers must null-check each level before reading deeper.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

data class GetItemTypesForShoppingCartSpecialOfferResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wraps the payload under one key, so reaching the items takes
     * responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Shopping_Cart_Special_Offer")
        val getItemTypesForShoppingCartSpecialOffer: GetItemTypesForShoppingCartSpecialOffer?
    ): BaseTrackingResponse()

    /**
     * A null list and an empty list both mean no item types are shown; callers should treat them
     * the same.
     */
    @Parcelize
    data class GetItemTypesForShoppingCartSpecialOffer(
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?
    ): BaseTrackingResponse()

    /**
     * Regular and discounted prices are kept as given, each paired with its own type id, and no
     * discount is worked out here.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("campaign_code_new_lead")
        val campaignCodeNewLead: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id")
        val discountedPriceTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_BRAND")
        val brands: List<Brand>?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?
    ): BaseTrackingResponse()

    @Parcelize
    data class Brand(
        @SerializedName("brand_id_mdb")
        val brandIdMdb: Int?,
        @SerializedName("brand_name")
        val brandName: String?
    ): BaseTrackingResponse()

    /**
     * A content entry carries its own media list, separate from the item-level multiMedias.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ): BaseTrackingResponse()

    /**
     * One class serves both item-level and content-level media, so a change here affects both
     * lists.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("url")
        val url: String?
    ): BaseTrackingResponse()

    /**
     * A tag's name and type id come from the server and are not checked here.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("tag_type_id")
        val tagTypeId: Int?
    ): BaseTrackingResponse()
}
