/*
 * Gson-mapped model for a list of item types. The outer response takes its code and message
 * through overrides of BaseResponse. It nests ResponseResult, then GetContentsForItemTypeList,
 * then ItemTypesAll entries, each with an image and tags. Nested fields are nullable, so absent
 * JSON keys arrive as null and callers must check them. Only the three @Parcelize classes can be
 * passed through a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetContentsForUgcItemTypeListResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Ugc_Item_Type_List")
        val getContentsForUgcItemTypeList: GetContentsForItemTypeList?
    )

    /**
     * itemTypesCount is read separately from itemTypesAll, and nothing here keeps the two
     * consistent.
     */
    data class GetContentsForItemTypeList(
        @SerializedName("item_types_all")
        val itemTypesAll: List<ItemTypesAll>?,
        @SerializedName("item_types_count")
        val itemTypesCount: Int?
    )

    @Parcelize
    data class ItemTypesAll(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type")
        val discountedPriceType: Int?,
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
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Parcelable so that it can travel inside a parcelled ItemTypesAll.
     */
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
     * Parcelable for the same reason, as elements of the tags list.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : Parcelable
}
