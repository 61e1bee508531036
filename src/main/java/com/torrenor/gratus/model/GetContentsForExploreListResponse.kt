/*
 * Gson data model for the explore-list API response, built as nested data classes whose
 * @SerializedName keys match the JSON. The data path runs from responseResult to
 * getContentsForExploreList, then through four ItemTypes sections, each holding an itemTypesAlls
 * list of items with an image, tags and tag icons. Every field except the response code and
 * message is nullable, so readers must null-check at each level. The item and image classes use
 * @Parcelize so they can be passed in a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override the BaseResponse members, so shared response handling
 * can read them; the payload stays null when "response_result" is missing or null.
 */
data class GetContentsForExploreListResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Adds one level of nesting around the single "Get_Contents_For_Explore_List" object.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Explore_List") val getContentsForExploreList: GetContentsForExploreList?
    )

    /**
     * The four sections share the ItemTypes shape and differ only by JSON key; bannerImage is a
     * single string, while banners is a list.
     */
    data class GetContentsForExploreList(
        @SerializedName("banner_image") val bannerImage: String?,
        @SerializedName("m_BANNER") val banners: List<MultiMedia>?,
        @SerializedName("item_types_hot_item") val itemTypesHotItem: ItemTypes?,
        @SerializedName("item_types_price_180_section") val itemTypesPrice180Section: ItemTypes?,
        @SerializedName("item_types_price_250_section") val itemTypesPrice250Section: ItemTypes?,
        @SerializedName("item_types_trending_now") val itemTypesTrendingNow: ItemTypes?,
    )

    /**
     * A section's items sit one level down, so reading one section's items takes
     * section?.itemTypesAlls.
     */
    data class ItemTypes(
        @SerializedName("item_types_all") val itemTypesAlls: List<ItemTypesAll>?
    )

    @Parcelize
    data class ItemTypesAll(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("display_seq_hot_item") val displaySeqHotItem: Int?,
        @SerializedName("display_seq_trending") val displaySeqTrending: Int?,
        @SerializedName("is_wish_list") val isWishList: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_packing") val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image") val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("m_TAG") val tags: List<Tag>?,
        @SerializedName("m_TAG_ICON") val tagIcons: List<TagIcon>?,
        @SerializedName("recommendation_guid") val recommendationGuid: String?,
        @SerializedName("url") val url: String?,
    ) : TrackingResponse()

    /**
     * Shared by ItemTypesAll.itemTypeImage and WebuyItemTypesAll.itemTypeImagePacking, so it must
     * stay Parcelable for both parents.
     */
    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : Parcelable

    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?
    ) : Parcelable

    /**
     * Uses the same tag_id and tag_name keys as Tag, plus file_path; it is filled from
     * "m_TAG_ICON" lists.
     */
    @Parcelize
    data class TagIcon(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("file_path") val filePath: String?
    ) : Parcelable

    /**
     * A group-buy (webuy) item of the explore list, with its webuy price and label.
     */
    @Parcelize
    data class WebuyItemTypesAll(
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("is_wish_list") val isWishList: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_packing") val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image_packing") val itemTypeImagePacking: ItemTypeImage?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("m_TAG_ICON") val tagIcons: List<TagIcon>?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("url") val url: String?,
        @SerializedName("webuy_icon") val webuyIcon: String?,
        @SerializedName("webuy_price") val webuyPrice: Double?,
        @SerializedName("webuy_price_icon") val webuyPriceIcon: String?,
    ) : TrackingResponse()
}
