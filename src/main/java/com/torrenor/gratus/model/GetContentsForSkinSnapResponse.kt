/*
 * Models the JSON reply of a contents lookup as a tree of Gson-mapped data classes. The outer
 * response carries the code and message that it overrides from BaseResponse. Its nullable result
 * wraps one GetContentsForSkinSnap, which holds the top-level content and media lists. Each
 * Content nests child contents, item types, tags, community channels and media, and ItemType adds
 * an image and its own tags. Every nested class is marked @Parcelize, so a parsed subtree can be
 * passed between Android components as a Parcelable, but the outer response itself is not
 * annotated.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForSkinSnapResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse() {

    /**
     * Adds one level of nesting: the payload sits under the key Get_Contents_For_Skin_Snap, and
     * that field is nullable as well.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Skin_Snap") val getContentsForSkinSnap: GetContentsForSkinSnap?
    ) : BaseTrackingResponse()

    /**
     * Both lists are nullable, and an absent JSON array gives null rather than an empty list, so
     * callers that treat null and empty alike should use orEmpty().
     */
    @Parcelize
    data class GetContentsForSkinSnap(
        @SerializedName("m_CONTENT") val mContents: List<Content>?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * contentId is a non-null Int, so when Gson finds no content_id the value stays 0 instead of
     * null. Every other scalar here is nullable and reads null when absent. The nested lists reuse
     * the sibling classes, so one Content can carry its own media, tags and item types.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc") val contentDesc: String?,
        @SerializedName("content_id") val contentId: Int,
        @SerializedName("content_name") val contentName: String?,
        @SerializedName("content_type_id") val contentTypeId: Int?,
        @SerializedName("publish_dt") val publishDt: String?,
        @SerializedName("is_contain_video") val isContainVideo: Boolean?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("url") val url: String?,
        @SerializedName("is_related_post") val isRelatedPost: Boolean?,
        @SerializedName("is_followed") val isFollowed: Boolean?,
        @SerializedName("is_wish_list") val isWishList: Boolean?,
        @SerializedName("view_count_total") val viewCountTotal: Int?,
        @SerializedName("m_CONTENT_CHILD") val contentChildren: List<ContentChild>?,
        @SerializedName("m_ITEM_TYPE") val itemTypes: List<ItemType>?,
        @SerializedName("m_TAG") val tags: List<Tag>?,
        @SerializedName("m_COMMUNITY_CHANNEL") val communityChannels: List<CommunityChannel>?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Unlike in Content, contentId is nullable here. itemTypeIdRef holds an item type id as a bare
     * number, not as a nested ItemType object.
     */
    @Parcelize
    data class ContentChild(
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("content_type_id") val contentTypeId: Int?,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG") val mTAG: List<Tag>?
    ) : TrackingResponse()

    /**
     * Prices stay as strings: for example, regular_price "100" and discounted_price "80" must be
     * parsed before any arithmetic. priceDisplay is a separate text field.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("discounted_price_type") val discountedPriceType: Int?,
        @SerializedName("is_wish_list") val isWishList: Boolean?,
        @SerializedName("item_id_ecshop") val itemIdEcshop: Int?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_packing") val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image") val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("m_TAG") val mTAGs: List<Tag>?,
        @SerializedName("price_display") val priceDisplay: String?,
        @SerializedName("regular_price") val regularPrice: String?,
        @SerializedName("discounted_price") val discountedPrice: String?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    /**
     * Extends BaseTrackingResponse like ResponseResult, whereas the other nested classes extend
     * TrackingResponse.
     */
    @Parcelize
    data class CommunityChannel(
        @SerializedName("community_channel_desc") val communityChannelDesc: String?,
        @SerializedName("community_channel_id") val communityChannelId: Int?,
        @SerializedName("community_channel_name") val communityChannelName: String?,
        @SerializedName("community_channel_type_id") val communityChannelTypeId: Int?,
        @SerializedName("community_channel_type_name") val communityChannelTypeName: String?,
        @SerializedName("is_allow_follow") val isAllowFollow: Boolean?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("url") val url: String?,
        @SerializedName("post_count") val postCount: Int?
    ) : BaseTrackingResponse()

    /**
     * A reduced media record for an item's picture: it holds only the path and ids, without the
     * description, name or url that MultiMedia carries.
     */
    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : TrackingResponse()

    /**
     * multimediaId and multimediaTypeId are non-null Ints, so missing keys read as 0. displaySeq
     * is nullable, so sorting by it needs a fallback for null.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("content_type_desc") val contentTypeDesc: String?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    /**
     * Shared by Content, ContentChild and ItemType. Every field is nullable, so a tag may arrive
     * with neither an id nor a name.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

}
