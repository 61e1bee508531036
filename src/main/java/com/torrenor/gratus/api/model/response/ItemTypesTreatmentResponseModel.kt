/*
 * Describes one treatment item as the server returns it. Gson fills each property from the
 * snake_case JSON key named in its @SerializedName, and the m_TAG* keys map to lists of nested tag
 * models. Every property is nullable with a null default, so a key missing from the JSON leaves
 * that property null, and price fields arrive as Double.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties, so all of these fields
 * travel through a Parcel, but any state inherited from BaseResponseModel does not. Because every
 * parameter has a default, Kotlin also emits a no-argument constructor, which Gson can use before
 * setting the keys present in the JSON. The nested image and tag types must themselves be
 * Parcelable for this to compile.
 */
@Parcelize
class ItemTypesTreatmentResponseModel(
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("brand_name")
        var brandName: String? = null,
        @SerializedName("content_id")
        var contentId: Int? = null,
        @SerializedName("content_id_offer")
        var contentIdOffer: Int? = null,
        @SerializedName("content_name")
        var contentName: String? = null,
        @SerializedName("content_type_id")
        var contentTypeId: Int? = null,
        @SerializedName("currency_id_price")
        var currencyIdPrice: Int? = null,
        @SerializedName("discounted_price")
        var discountedPrice: Double? = null,
        @SerializedName("display_seq")
        var displaySeq: Int? = null,
        @SerializedName("is_disabled")
        var isDisabled: Boolean? = null,
        @SerializedName("is_wish_list")
        var isWishList: Boolean? = null,
        @SerializedName("item_type_cat_id")
        var itemTypeCatId: Int? = null,
        @SerializedName("item_type_desc")
        var itemTypeDesc: String? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_type_id_packing")
        var itemTypeIdPacking: Int? = null,
        @SerializedName("item_type_image")
        var itemTypeImage: ItemTypeImageResponseModel? = null,
        @SerializedName("item_type_name")
        var itemTypeName: String? = null,
        @SerializedName("m_TAG")
        var tag: List<TagResponseModel>? = null,
        @SerializedName("m_TAG_REGION")
        var tagRegion: List<TagRegionResponseModel>? = null,
        @SerializedName("m_TAG_TREATMENT_COUNT")
        var tagTreatmentCount: List<TagTreatmentCountResponseModel>? = null,
        @SerializedName("m_TAG_TREATMENT_PERFORMED_BY")
        var tagTreatmentPerformedBy: List<TagTreatmentPerformedByResponseModel>? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("price_suggested")
        var priceSuggested: Double? = null,
        @SerializedName("recommendation_guid")
        var recommendationGuid: String? = null,
        @SerializedName("regular_price")
        var regularPrice: Double? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("view_count")
        var viewCount: Int? = null
) : BaseResponseModel(), Parcelable
