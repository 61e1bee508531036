/*
 * Describes the JSON body of a community content call so Gson can build it by reflection, each
 * @SerializedName key mapping onto one property. The outer response holds the code and message it
 * overrides from BaseResponse, plus a nullable result. That result wraps one
 * GetContentsForCommunityContent, which holds a shop code and a list of Content. Each Content
 * nests child content, channels, item types, media and tags, and each item type nests an image and
 * its own tags. Every nested class is @Parcelize, so a whole result tree can be written to a
 * Parcel; the outer response class is not.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson does not reject a reply with a missing key; the matching property keeps its JVM default
 * instead, so responseResult is null when "response_result" is absent.
 */
data class GetContentsForCommunityContentResponse(
		@SerializedName("response_code")
		override val responseCode: Int,

		@SerializedName("response_message")
		override val responseMessage: String,

		@SerializedName("response_result")
		val responseResult: ResponseResult?
) : BaseResponse() {

	/**
	 * The one property is nullable, so a result can exist yet hold no content block; this property
	 * and the outer responseResult both need a null check before the list can be reached.
	 */
	@Parcelize
	data class ResponseResult(
			@SerializedName("Get_Contents_For_Community_Content")
			val getContentsForCommunityContent: GetContentsForCommunityContent?
	) : TrackingResponse()

	/**
	 * A null mcontent means the list key was absent; callers need to handle both null and an empty
	 * list.
	 */
	@Parcelize
	data class GetContentsForCommunityContent(
			@SerializedName("shop_code")
			val shopCode: String?,
			@SerializedName("m_CONTENT")
			val mcontent: List<Content>?
	) : TrackingResponse()

	/**
	 * contentId is the only non-nullable field, so it reads as 0 when its key is missing. Each
	 * Boolean flag, such as isLike or isFollowed, is nullable and reads as null rather than false
	 * when absent. publishDt stays a raw String and is not parsed here.
	 */
	@Parcelize
	data class Content(
			@SerializedName("m_CONTENT_CHILD")
			val contentChildren: List<ContentChild>?,
			@SerializedName("content_id")
			val contentId: Int,
			@SerializedName("content_type_id")
			val contentTypeId: Int?,
			@SerializedName("display_seq")
			val displaySeq: Int?,
			@SerializedName("is_contain_video")
			val isContainVideo: Boolean?,
			@SerializedName("is_display_full_image")
			val isDisplayFullImage: Boolean?,
			@SerializedName("is_followed")
			val isFollowed: Boolean?,
			@SerializedName("is_hot")
			val isHot: Boolean?,
			@SerializedName("is_like")
			val isLike: Boolean?,
			@SerializedName("is_related_post")
			val isRelatedPost: Boolean?,
			@SerializedName("is_wish_list")
			val isWishList: Boolean?,
			@SerializedName("m_COMMUNITY_CHANNEL")
			val communityChannels: List<CommunityChannel>?,
			@SerializedName("m_ITEM_TYPE")
			val itemTypes: List<ItemType>?,
			@SerializedName("m_MULTIMEDIA")
			val multimedia: List<MultiMedia>?,
			@SerializedName("m_TAG")
			val tags: List<Tag>?,
			@SerializedName("publish_dt")
			val publishDt: String?,
			@SerializedName("share_url")
			val shareUrl: String?,
			@SerializedName("url")
			val url: String?,
			@SerializedName("view_count_total")
			val viewCountTotal: Int?,

			@SerializedName("like_count_total")
			val likeCountTotal: Int?,
			@SerializedName("content_display_type")
			val contentDisplayType: String?
	) : TrackingResponse()

	/**
	 * A child reuses the MultiMedia and Tag types of its parent Content but has no children of its
	 * own, so nesting stops at one level; itemTypeIdRef is only a number and is not linked to an
	 * ItemType object here.
	 */
	@Parcelize
	data class ContentChild(
			@SerializedName("content_id")
			val contentId: Int?,
			@SerializedName("content_type_id")
			val contentTypeId: Int?,
			@SerializedName("item_type_id_ref")
			val itemTypeIdRef: Int?,
			@SerializedName("m_MULTIMEDIA")
			val multiMedias: List<MultiMedia>?,
			@SerializedName("m_TAG")
			val mTAG: List<Tag>?
	) : TrackingResponse()

	/**
	 * Each Content carries a list of these, and each channel has its own media list; postCount and
	 * isAllowFollow are nullable, so callers must choose a fallback when the server omits them.
	 */
	@Parcelize
	data class CommunityChannel(
			@SerializedName("community_channel_desc")					val communityChannelDesc: String?,
			@SerializedName("community_channel_id")						val communityChannelId: Int?,
			@SerializedName("community_channel_name")					val communityChannelName: String?,
			@SerializedName("community_channel_name_editor")	val communityChannelNameEditor: String?,
			@SerializedName("community_channel_type_id")			val communityChannelTypeId: Int?,
			@SerializedName("community_channel_type_name")		val communityChannelTypeName: String?,
			@SerializedName("is_allow_follow")								val isAllowFollow: Boolean?,
			@SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
			@SerializedName("url")																val url: String?,
			@SerializedName("post_count")													val postCount: Int?
	) : TrackingResponse()

	/**
	 * All three prices are Strings while discountedPriceType is an Int, so nothing here compares
	 * or formats prices; itemTypeImage is a single object, not a list like the media fields
	 * elsewhere.
	 */
	@Parcelize
	data class ItemType(
			@SerializedName("brand_id")							val brandId: Int?,
			@SerializedName("brand_name")							val brandName: String?,
			@SerializedName("discounted_price_type")	val discountedPriceType: Int?,
			@SerializedName("is_wish_list")						val isWishList: Boolean?,
			@SerializedName("item_id_ecshop")					val itemIdEcshop: Int?,
			@SerializedName("item_type_cat_id")				val itemTypeCatId: Int?,
			@SerializedName("item_type_id")						val itemTypeId: Int?,
			@SerializedName("item_type_id_packing")		val itemTypeIdPacking: Int?,
			@SerializedName("item_type_image") val itemTypeImage: ItemTypeImage?,
			@SerializedName("item_type_name")					val itemTypeName: String?,
			@SerializedName("m_TAG") val mTAGs: List<Tag>?,
			@SerializedName("price_display")					val priceDisplay: String?,
			@SerializedName("regular_price")				val regularPrice: String?,
			@SerializedName("discounted_price")				val discountedPrice: String?,
			@SerializedName("url")										val url: String?
	) : TrackingResponse()

	/**
	 * Every field is nullable, so an image object may arrive with no filePath.
	 */
	@Parcelize
	data class ItemTypeImage(
			@SerializedName("file_path")							val filePath: String?,
			@SerializedName("multimedia_id")				val multimediaId: Int?,
			@SerializedName("multimedia_type_id")		val multimediaTypeId: Int?
	) : TrackingResponse()

	/**
	 * multimediaId and multimediaTypeId are non-nullable Ints and become 0 when their keys are
	 * missing; displaySeq is nullable, so any sort by it has to place nulls explicitly.
	 */
	@Parcelize
	data class MultiMedia(
			@SerializedName("display_seq")						val displaySeq: Int?,
			@SerializedName("file_path")							val filePath: String?,
			@SerializedName("content_type_desc")			val contentTypeDesc: String?,
			@SerializedName("multimedia_desc")				val multimediaDesc: String?,
			@SerializedName("multimedia_id")				val multimediaId: Int,
			@SerializedName("multimedia_name")				val multimediaName: String?,
			@SerializedName("multimedia_type_id")		val multimediaTypeId: Int,
			@SerializedName("url")										val url: String?
	) : TrackingResponse()

	/**
	 * Content, ContentChild and ItemType all use this one Tag type for their tag lists, so a
	 * change to its keys affects all three.
	 */
	@Parcelize
	data class Tag(
			@SerializedName("tag_id") val tagId: Int?,
			@SerializedName("tag_name") val tagName: String?,
			@SerializedName("url") val url: String?
	) : TrackingResponse()
}
