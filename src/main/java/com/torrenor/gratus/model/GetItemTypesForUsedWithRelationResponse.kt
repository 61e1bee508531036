/*
 * Describes the JSON reply that lists item types, so that Gson can read it by the @SerializedName
 * keys and the nested parts can be passed on as Parcelables. The path runs from the root to
 * responseResult, then getItemTypesForUsedWithRelation, then itemTypes, with each ItemType holding
 * its media, tags, tag icons and minimum price. Every field is nullable, so callers must allow for
 * any key that is absent or null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetItemTypesForUsedWithRelationResponse(
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {


    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Item_Types_For_Used_With_Relation")
            val getItemTypesForUsedWithRelation: GetItemTypesForUsedWithRelation?
    ) : TrackingResponse()

    /**
     * itemTypes is null when the key is missing and empty when the server sends an empty array, so
     * callers may need to check for both.
     */
    @Parcelize
    data class GetItemTypesForUsedWithRelation(
            @SerializedName("m_ITEM_TYPE")
            val itemTypes: List<ItemType>?
    ) : TrackingResponse()

    /**
     * The three lists and minPriceItemType are each null on their own when absent, so a missing
     * list does not mean the other fields are empty.
     */
    @Parcelize
    data class ItemType(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("display_seq_default")
            val displaySeqDefault: Int?,
            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,
            @SerializedName("item_type_cat_name")
            val itemTypeCatName: String?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_id_ref")
            val itemTypeIdRef: Int?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("item_type_rating")
            val itemTypeRating: Float?,
            @SerializedName("item_type_short_name")
            val itemTypeShortName: String?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,
            @SerializedName("m_TAG_FUNCTION")
            val tags: List<Tag>?,
            @SerializedName("m_TAG_ICON")
            val tagIcons: List<TagIcon>?,
            @SerializedName("min_price_item_type")
            val minPriceItemType: MinPriceItemType?
    ) : TrackingResponse()

    @Parcelize
    data class MultiMedia(
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?
    ) : TrackingResponse()

    @Parcelize
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?
    ) : TrackingResponse()

    /**
     * itemTypeId reads the same JSON key as ItemType.itemTypeId, which lets a price be matched to
     * its item type.
     */
    @Parcelize
    data class MinPriceItemType(
            @SerializedName("currency_id_price")
            val currencyIdPrice: Int?,
            @SerializedName("discounted_price")
            val discountedPrice: Double?,
            @SerializedName("is_my_favourite")
            val isMyFavourite: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("regular_price")
            val regularPrice: Double?
    ) : TrackingResponse()

    /**
     * TagIcon implements Parcelable directly instead of extending TrackingResponse, so it is not a
     * TrackingResponse, unlike the other nested types.
     */
    @Parcelize
    data class TagIcon(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?,
            @SerializedName("file_path")
            val filePath: String?
    ) : Parcelable
}
