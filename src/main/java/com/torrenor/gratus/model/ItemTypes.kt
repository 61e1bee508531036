/*
 * Holds one item record read from JSON, pairing each snake_case key with a Kotlin property through
 * Gson's SerializedName. Every property is nullable because a key missing from the payload is left
 * as null. The class is Parcelable and extends TrackingResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Tag
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any state held in TrackingResponse
 * is not carried through a Parcel. It also requires that TrackingResponse or its ancestors
 * implement Parcelable. Every property type, including Button, Image and the Tag list, must be one
 * Parcelize can write.
 */
@Parcelize
data class ItemTypes(
    @SerializedName("tag_id")
    val tagId: Int?,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("button_left")
    val buttonLeft: Button?,
    @SerializedName("button_right")
    val buttonRight: Button?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("content_id_offer")
    val contentIdOffer: Int?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("content_type_id")
    val contentTypeId: Int?,
    @SerializedName("discounted_price")
    val discountedPrice: Double?,
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("is_wish_list")
    val isWishList: Boolean?,
    @SerializedName("item_type_cat_id")
    val itemTypeCatId: Int?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("item_type_id_packing")
    val itemTypeIdPacking: Int?,
    @SerializedName("item_type_image")
    val itemTypeImage: Image?,
    @SerializedName("item_type_name")
    val itemTypeName: String?,
    @SerializedName("m_TAG")
    val mTAG: List<Tag>?,
    @SerializedName("price_type_id")
    val priceTypeId: Int?,
    @SerializedName("recommendation_guid")
    val recommendationGuid: String?,
    @SerializedName("regular_price")
    val regularPrice: Double?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?
) : TrackingResponse()
