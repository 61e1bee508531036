/*
 * Gson models for one response, with nested data classes that map snake_case JSON keys through
 * @SerializedName. To reach the item list, go from the outer response through responseResult to
 * the search wrapper. Every step is nullable, so each level needs a null check. ItemTypesAll,
 * ItemTypeImage and Tag are @Parcelize Parcelables, so items can be written into Android Parcels.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse. responseResult is nullable,
 * so a reply without "response_result" can still be represented.
 */
data class GetItemTypesForOnlineConsultationRecommendationSearchResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * This holds a single field under a capitalised key, which adds one more nullable level before
     * the item data.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Online_Consultation_Recommendation_Search")
        val getItemTypesForOnlineConsultationRecommendationSearch: GetItemTypesForOnlineConsultationRecommendationSearch?
    )

    /**
     * itemTypesCount is read as its own JSON value. Nothing here ties it to the size of
     * itemTypesAll.
     */
    data class GetItemTypesForOnlineConsultationRecommendationSearch(
        @SerializedName("item_types_all")
        val itemTypesAll: List<ItemTypesAll>?,
        @SerializedName("item_types_count")
        val itemTypesCount: Int?
    )

    /**
     * Parcelize writes every constructor property, including itemTypeImage and the mTAG list. That
     * only compiles because ItemTypeImage and Tag are also Parcelable.
     */
    @Parcelize
    data class ItemTypesAll(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type")
        val discountedPriceType: Int?,
        @SerializedName("is_added_to_list")
        val isAddedToList: Boolean?,
        @SerializedName("is_allow_purchase")
        val isAllowPurchase: Boolean?,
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
        val mTAG: List<Tag>?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?
    ) : TrackingResponse(), Parcelable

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
     * A tag is an id and name pair, and both may be null.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : Parcelable
}
