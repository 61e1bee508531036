/*
 * Maps the JSON reply of a skin snap item-type lookup into Kotlin objects through Gson, which
 * fills each property from the key in its @SerializedName rather than from the property name. The
 * payload nests as response_result, then Get_Item_Types_For_Skin_Snap, then two offer lists, each
 * holding item types, tags, images and multimedia text. The classes marked @Parcelize can be
 * written into an Intent or Bundle, while the rest only carry the parsed tree.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code written against
 * BaseResponse can read them. The payload is reached as
 * responseResult?.getItemTypesForSkinSnap?.itemTypeSkinSnapOffer, a safe-call chain because Gson
 * leaves a level null whenever its key is missing.
 */
data class GetItemTypesForSkinSnapResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Holds only the Get_Item_Types_For_Skin_Snap key, which is null when the reply omits it or
     * sends JSON null.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Skin_Snap")
        val getItemTypesForSkinSnap: GetItemTypesForSkinSnap?
    )

    /**
     * Either list may be null or empty, so a read such as itemTypeFreeOffer?.firstOrNull() guards
     * against both before taking an element.
     */
    data class GetItemTypesForSkinSnap(
        @SerializedName("item_type_free_offer")
        val itemTypeFreeOffer: List<ItemTypeFreeOffer>?,
        @SerializedName("item_type_skin_snap_offer")
        val itemTypeSkinSnapOffer: List<ItemTypeSkinSnapOffer>?
    )

    @Parcelize
    data class ItemTypeSkinSnapOffer(
        @SerializedName("is_pop_up")
        val isPopUp: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_POP_UP")
        val multiMediaPopUps: List<MultiMediaPopUp>?
    ): TrackingResponse()

    /**
     * Not parcelized: its multiMediaButton list uses MultiMediaButton, which is not Parcelable, so
     * this offer stays within the parsed response.
     */
    data class ItemTypeFreeOffer(
        @SerializedName("is_redeemed")
        val isRedeemed: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_BUTTON")
        val multiMediaButton: List<MultiMediaButton>?
    )

    /**
     * Prices arrive as Double, while priceDisplay carries a separate display string. buttonLeft
     * and buttonRight are independent Button objects, each with its own itemTypeId and url.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("caption")
        val caption: String?,
        @SerializedName("currency_id")
        val currencyId: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type")
        val discountedPriceType: Int?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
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
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("url")
        val url: String?
    ): TrackingResponse()

    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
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
        val url: String?
    ): TrackingResponse()

    /**
     * Implements Parcelable directly, unlike ItemType and Button, which extend TrackingResponse.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ): Parcelable

    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : Parcelable

    @Parcelize
    data class MultiMedia(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable

    /**
     * Has the same fields as MultiMedia and MultiMediaPopUp but is not Parcelable, and is kept as
     * a distinct type for the m_MULTIMEDIA_BUTTON key.
     */
    data class MultiMediaButton(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    )

    @Parcelize
    data class MultiMediaPopUp(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable
}
