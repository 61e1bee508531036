/*
 * Gson-mapped model for a response that offers item types for a personalized offer. BaseResponse's
 * code and message sit beside an optional result, which holds brands, and each brand holds item
 * types with prices, images and three button states. Button, Brand and ItemType are @Parcelize
 * Parcelables extending TrackingResponse, so they can travel in a Bundle. The envelope and wrapper
 * classes are not Parcelable. Every nested field is nullable, so callers must handle missing keys.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Reaching the brands takes a chain of three nullable steps: responseResult, then
 * getItemTypeForPersonalizedOffer, then brands.
 */
data class GetItemTypeForPersonalizedOfferResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

    ) : BaseResponse() {

    /**
     * The JSON key must match its SerializedName exactly, including its capitalization, or Gson
     * leaves the field null.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Type_For_Personalized_Offer")
        val getItemTypeForPersonalizedOffer: GetItemTypeForPersonalizedOffer?
    )

    /**
     * Each item type carries three of these: info, selected and unselected. Nullable Booleans let
     * a missing flag read as null rather than false.
     */
    @Parcelize
    data class Button(

        @SerializedName("button_name")
        val buttonName: String?,

        @SerializedName("is_enable")
        val isEnable: Boolean?,

        @SerializedName("is_show")
        val isShow: Boolean?
    ) : TrackingResponse(), Parcelable

    /**
     * itemTypes may be null or empty, so a brand can show no choices.
     */
    @Parcelize
    data class Brand(

        @SerializedName("brand_desc")
        val brandDesc: String?,

        @SerializedName("brand_icon")
        val brandIcon: String?,

        @SerializedName("brand_id")
        val brandId: Int?,

        @SerializedName("brand_name")
        val brandName: String?,

        @SerializedName("item_types")
        val itemTypes: List<ItemType>?
    ): TrackingResponse(), Parcelable

    /**
     * Prices are Doubles. isHavingDiscountedPrice is a separate flag, so it tells whether
     * discountedPrice and discountedPriceText apply.
     */
    @Parcelize
    data class ItemType(

        @SerializedName("button_info")
        val buttonInfo: Button?,

        @SerializedName("button_selected")
        val buttonSelected: Button?,

        @SerializedName("button_unselected")
        val buttonUnselected: Button?,

        @SerializedName("discounted_price")
        val discountedPrice: Double?,

        @SerializedName("discounted_price_text")
        val discountedPriceText: String?,

        @SerializedName("is_having_discounted_price")
        val isHavingDiscountedPrice: Boolean?,

        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,

        @SerializedName("item_type_image")
        val itemTypeImage: MultiMedia?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("pop_up_image")
        val popUpImage: MultiMedia?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("regular_price")
        val regularPrice: Double?,

        @SerializedName("selection_default_text")
        val selectionDefaultText: String?
    ): TrackingResponse(), Parcelable

    /**
     * selectedTotalPriceLabel arrives as server text; it is not computed from the prices.
     */
    data class GetItemTypeForPersonalizedOffer(

        @SerializedName("brands")
        val brands: List<Brand>?,

        @SerializedName("selected_total_price_label")
        val selectedTotalPriceLabel: String?
    )
}
