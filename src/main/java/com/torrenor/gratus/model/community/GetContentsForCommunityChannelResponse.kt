/*
 * Describes the JSON reply for a community channel's contents so Gson can build it from keys named
 * by SerializedName. The reply holds a response code and message, then an optional result that
 * wraps an optional content block. That block pairs a list of filter and sort options with an
 * optional list of channel entries. Each entry carries its own posts, and each post carries its
 * channel and a list of media files. Every nested type is Parcelize and extends TrackingResponse,
 * so parts of the tree can travel in a Bundle or Intent, while the outer wrapper is not Parcelize.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level reply where responseCode and responseMessage override BaseResponse members. Callers
 * must pass two nullable levels, responseResult and then contents, before reaching any entries.
 */
data class GetContentsForCommunityChannelResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds the payload found under Get_Contents_For_Community_Channel. It is nullable, so an
     * absent key gives no content rather than a parse error.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Community_Channel") val getContentsForCommunityContent: GetContentsForCommunityContent?

    ) : TrackingResponse()

    /**
     * Message and link for sharing a channel entry, referenced from Content.shareContent.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("share_message") val shareMessage: String,
        @SerializedName("share_url") val shareUrl: String
    ) : TrackingResponse()

    /**
     * filterSorts is typed non-null while contents is nullable, so a missing m_CONTENT should be
     * treated as no entries.
     */
    @Parcelize
    data class GetContentsForCommunityContent(
        @SerializedName("m_FILTER_SORT") val filterSorts: List<FilterSort>,
        @SerializedName("m_CONTENT") val contents: List<Content>?
    ) : TrackingResponse()

    /**
     * One filter or sort option; isDefaultFilter carries the server's default flag for it.
     */
    @Parcelize
    data class FilterSort(
        @SerializedName("filter_id") val filterId: Int,
        @SerializedName("filter_name") val filterName: String,
        @SerializedName("is_default_filter") val isDefaultFilter: Boolean
    ) : TrackingResponse()

    /**
     * One channel entry with follow state, ownership and totals, holding its Post items and a
     * single ShareContent.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_id") val contentId: Int,
        @SerializedName("community_channel_id") val communityChannelId: Int,
        @SerializedName("community_channel_name") val communityChannelName: String,
        @SerializedName("community_channel_desc") val communityChannelDesc: String,
        @SerializedName("community_channel_type_id") val communityChannelTypeId: Int,
        @SerializedName("is_followed") val isFollowed: Boolean,
        @SerializedName("is_channel_owner") val isChannelOwner: Boolean,
        @SerializedName("create_post_url") val createPostUrl: String,
        @SerializedName("follow_count_total") val followCountTotal: Int,
        @SerializedName("post_count_total") val postCountTotal: Int,
        @SerializedName("posts") val posts: List<Post>,
        @SerializedName("share_content") val shareContent: ShareContent
    ) : TrackingResponse()

    /**
     * communityChannels maps m_COMMUNITY_CHANNEL to one CommunityChannel, not a list, while
     * multiMedias is a list. publishDt stays the raw JSON string, with no date parsing here.
     */
    @Parcelize
    data class Post(
        @SerializedName("content_id") val contentId: Int,
        @SerializedName("content_type_id") val contentTypeId: Int,
        @SerializedName("is_contain_video") val isContainVideo: Boolean,
        @SerializedName("m_COMMUNITY_CHANNEL") val communityChannels: CommunityChannel,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>,
        @SerializedName("publish_dt") val publishDt: String,
        @SerializedName("url") val url: String,
        @SerializedName("share_url") val shareUrl: String,
        @SerializedName("view_count_total") val viewCountTotal: Int,
        @SerializedName("is_followed") val isFollowed: Boolean,
        @SerializedName("is_wish_list") val isWishList: Boolean,
        @SerializedName("is_display_full_image") val isDisplayFullImage: Boolean

    ) : TrackingResponse()

    /**
     * Repeats channel fields also found on Content, plus a type name and url.
     */
    @Parcelize
    data class CommunityChannel(
        @SerializedName("community_channel_desc") val communityChannelDesc: String,
        @SerializedName("community_channel_id") val communityChannelId: Int,
        @SerializedName("community_channel_name") val communityChannelName: String,
        @SerializedName("community_channel_type_id") val communityChannelTypeId: Int,
        @SerializedName("community_channel_type_name") val communityChannelTypeName: String,
        @SerializedName("url") val url: String

    ) : TrackingResponse()

    /**
     * One media file of a post, identified by multimediaId, with its kind given by
     * multimediaTypeId.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path") val filePath: String,
        @SerializedName("multimedia_desc") val multimediaDesc: String,
        @SerializedName("multimedia_id") val multimediaId: Int,
        @SerializedName("multimedia_name") val multimediaName: String,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int

    ) : TrackingResponse()
}
