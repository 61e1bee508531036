/*
 * Models the JSON body of the shopping-cart-for-recommendation call as nested data classes, which
 * Gson fills using the key in each @SerializedName. Data flows from the top response through
 * response_result and Get_Shopping_Cart_For_Recommendation to a list of items, an optional flash
 * offer, and a section title and description. Every nested property is nullable, so any level can
 * be absent. The item classes, including the button, image and tag classes, are @Parcelize, so an
 * item can go whole into a Bundle or Intent; the wrapper levels and the flash offer are not
 * Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * responseCode and responseMessage override BaseResponse members, so they can be read through that
 * base type. responseResult is null when response_result is missing, so callers must check it
 * before reaching the items.
 */
data class GetShoppingCartForRecommendationResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * This class is a single-key wrapper. Gson matches serialized names case-sensitively, so the
     * mixed-case key must match the server's spelling exactly.
     */
    data class ResponseResult(
            @SerializedName("Get_Shopping_Cart_For_Recommendation")
            val getShoppingCartForRecommendation: GetShoppingCartForRecommendation?
    )

    /**
     * items may be null or empty. Besides its list position, each Item also carries its own
     * display_seq value.
     */
    data class GetShoppingCartForRecommendation(
            @SerializedName("items")
            val items: List<Item>?,
            @SerializedName("m_FLASH_OFFER")
            val flashOffer: FlashOffer?,
            @SerializedName("section_desc")
            val sectionDesc: String?,
            @SerializedName("section_title")
            val sectionTitle: String?
    )

    @Parcelize
    data class Item(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("button_action")
            val buttonAction: ButtonAction?,
            @SerializedName("button_info")
            val buttonInfo: ButtonInfo?,
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("desc_image")
            val descImage: DescImage?,
            @SerializedName("discount_price")
            val discountPrice: Double?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("eff_dt_offer")
            val effDtOffer: String?,
            @SerializedName("exp_dt_offer")
            val expDtOffer: String?,
            @SerializedName("feature")
            val feature: String?,
            @SerializedName("feature_desc")
            val featureDesc: String?,
            @SerializedName("feature_desc_image")
            val featureDescImage: FeatureDescImage?,
            @SerializedName("is_birthday")
            val isBirthday: Boolean?,
            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_id_packing")
            val itemTypeIdPacking: Int?,
            @SerializedName("item_type_image")
            val itemTypeImage: ItemTypeImage?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("learn_more")
            val learnMore: String?,
            @SerializedName("m_TAG")
            val tags: List<Tag>?,
            @SerializedName("member_offer_id")
            val memberOfferId: Int?,
            @SerializedName("member_point")
            val memberPoint: Double?,
            @SerializedName("offer_id")
            val offerId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("promotion_current_dt")
            val promotionCurrentDt: String?,
            @SerializedName("promotion_end_dt")
            val promotionEndDt: String?,
            @SerializedName("regular_price")
            val regularPrice: Double?,
            @SerializedName("cart_object")
            val cartObject: @RawValue JsonElement?
    ): TrackingResponse()

    /**
     * ButtonAction repeats item_type_id and price_type_id and has its own cart_object, so a button
     * action carries its cart data without reading back into the parent Item.
     */
    @Parcelize
    data class ButtonAction(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_new_cart")
            val isNewCart: Boolean?,
            @SerializedName("is_product_cart")
            val isProductCart: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("url")
            val url: String?,
            @SerializedName("cart_object")
            val cartObject: @RawValue JsonElement?
    ): TrackingResponse()

    /**
     * ButtonInfo has ButtonAction's fields except is_add_to_cart, is_product_cart and cart_object,
     * so it holds no cart data.
     */
    @Parcelize
    data class ButtonInfo(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_new_cart")
            val isNewCart: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ): TrackingResponse()

    /**
     * DescImage and ItemTypeImage have identical fields but are separate types, so desc_image and
     * item_type_image are mapped independently.
     */
    @Parcelize
    data class DescImage(
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?
    ) : Parcelable

    /**
     * FeatureDescImage has no multimedia_type_id, so no media type is read for feature images.
     */
    @Parcelize
    data class FeatureDescImage(
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?
    ) : Parcelable

    /**
     * FlashOffer is not Parcelable, so unlike Item it cannot go into a Bundle as it is. Its offer
     * ids and dates sit beside the items list rather than inside any one Item.
     */
    data class FlashOffer(
            @SerializedName("eff_dt_offer")
            val effDtOffer: String?,
            @SerializedName("exp_dt_offer")
            val expDtOffer: String?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("member_offer_id")
            val memberOfferId: Int?,
            @SerializedName("offer_id")
            val offerId: Int?
    )

    @Parcelize
    data class ItemTypeImage(
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?
    ) : Parcelable

    /**
     * Each Item reads its Tag objects from its m_TAG list; tagId and tagName may each be null.
     */
    @Parcelize
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?
    ) : Parcelable
}
