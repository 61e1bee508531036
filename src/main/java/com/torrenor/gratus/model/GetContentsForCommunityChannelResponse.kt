/*
 * Maps the JSON reply for a community channel's contents into Kotlin objects through Gson, using
 * each @SerializedName key. The outer class holds the response code and message, and
 * responseResult wraps one object keyed by the call's name. That object holds the content list and
 * the filter and sort options. Each Content carries its channel details, counts, share data and
 * posts, and each Post nests its own channels, tags and media. Six of the eight nested types are
 * @Parcelize classes, so they can be written to and read from a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code that handles any
 * BaseResponse can read them. responseResult is nullable, so callers must allow for a reply
 * without the result block.
 */
@StabilityInferred(parameters = 0)
data class GetContentsForCommunityChannelResponse(
        @SerializedName("response_code")
    override val responseCode: Int,

        @SerializedName("response_message")
    override val responseMessage: String,

        @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds one channel entry from m_CONTENT. Every field is nullable, so a key missing from the
     * JSON leaves null, not zero or false. Counts and flags therefore need null checks before use.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Content(
        @SerializedName("community_channel_desc")
        val communityChannelDesc: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("community_channel_type_id")
        val communityChannelTypeId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("follow_count_total")
        val followCountTotal: Int?,
        @SerializedName("is_channel_owner")
        val isChannelOwner: Boolean?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("post_count_total")
        val postCountTotal: Int?,
        @SerializedName("posts")
        val posts: List<Post>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ) : TrackingResponse()

    /**
     * This wrapper and ResponseResult are not Parcelable, unlike the element types. Only the
     * Content and Sort items, not this list holder, can go into a Parcel.
     */
    @StabilityInferred(parameters = 0)
    data class GetContentsForCommunityChannel(
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("m_FILTER_SORT")
        val sorts: List<Sort>?
    )

    /**
     * Holds one entry of a channel's posts list. publishDt and colorCode stay as the raw JSON
     * strings, and nothing here parses them into dates or colours.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Post(
        @SerializedName("content_id")
        val contentId: Int?,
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
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val communityChannels: List<CommunityChannel>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("publish_dt")
        val publishDt: String?,
        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("view_count_total")
        val viewCountTotal: Int?,
        @SerializedName("color_code")
        val colorCode: String?
    ) : TrackingResponse()

    /**
     * The JSON key is the call name Get_Contents_For_Community_Channel. If the reply uses any
     * other key, Gson ignores it and this field is left null instead of parsing failing.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Community_Channel")
        val getContentsForCommunityChannel: GetContentsForCommunityChannel?
    )

    /**
     * Holds the message and link for sharing the channel. Either may be null.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class ShareContent(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?,
            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class CommunityChannel(
            @SerializedName("community_channel_desc")
            val communityChannelDesc: String?,
            @SerializedName("community_channel_id")
            val communityChannelId: Int?,
            @SerializedName("community_channel_name")
            val communityChannelName: String?,
            @SerializedName("is_allow_follow")
            val isAllowFollow: Boolean?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,
            @SerializedName("url")
            val url: String?
    ) : Parcelable

    /**
     * Holds one option from m_FILTER_SORT. isDefaultFilter is a separate nullable flag on each
     * item, so nothing here makes exactly one option the default.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Sort(
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("filter_name")
        val filterName: String?,
        @SerializedName("is_default_filter")
        val isDefaultFilter: Boolean?
    ) : TrackingResponse()
}
