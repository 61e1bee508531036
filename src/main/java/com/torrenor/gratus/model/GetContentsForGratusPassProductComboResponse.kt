/*
 * Models the JSON reply that carries the content of a product combo, and Gson fills it by matching
 * each @SerializedName key. The data is nested: response_result holds
 * Get_Contents_For_Gratus_Pass_Product_Combo, which holds m_CONTENT, which holds content. Content
 * then holds a shelf of multimedia entries and a product combo, and each item type in the combo
 * has a left and a right button. Every field below the top level is nullable, so a missing key
 * comes through as null and readers must null-check at each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, while responseResult is
 * declared here and is null when the reply has no response_result key.
 */
data class GetContentsForGratusPassProductComboResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * A caller reaches Content through
     * responseResult?.getContentsForGratusPassProductCombo?.content?.content, and a null at any
     * step ends the chain with null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Product_Combo")
        val getContentsForGratusPassProductCombo: GetContentsForGratusPassProductCombo?
    )

    data class GetContentsForGratusPassProductCombo(
        @SerializedName("m_CONTENT")
        val content: MContent?
    )

    data class MContent(
        @SerializedName("content")
        val content: Content?
    )

    @Parcelize
    data class Content(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("ibeauty_shelf")
        val iBeautyShelf: List<MultiMedia>?,
        @SerializedName("product_combo")
        val productCombo: ProductCombo?
    ) : TrackingResponse()

    /**
     * ProductCombo implements Parcelable directly, unlike its siblings, which extend
     * TrackingResponse.
     */
    @Parcelize
    data class ProductCombo(
        @SerializedName("header")
        val header: String?,
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?,
        @SerializedName("other_products")
        val otherProducts: OtherProducts?,
        @SerializedName("subheader")
        val subheader: String?
    ) : Parcelable

    @Parcelize
    data class OtherProducts(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class MultiMedia(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * The prices and points are kept exactly as sent. No discount or difference is worked out from
     * them here.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("gratus_pass_remarks")
        val gratusPassRemarks: String?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("member_point")
        val memberPoint: Double?,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * A button carries its own itemTypeId and priceTypeId, so code handling a click can use these
     * fields without looking up the parent ItemType.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()
}
