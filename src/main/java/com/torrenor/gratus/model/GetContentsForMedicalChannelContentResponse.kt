/*
 * Maps the JSON reply of a medical channel content request onto Kotlin types through Gson's
 * SerializedName keys. The nesting runs from response_result to
 * Get_Contents_For_Medical_Channel_Content and then to the m_CONTENT list. Each Content carries
 * its own lists of community channels, multimedia and tags, and each channel has a multimedia list
 * of its own. Every nested class is Parcelable via Parcelize, so parsed parts can travel in a
 * Bundle, but the outer wrapper itself is not Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members declared in BaseResponse, so shared code can
 * read the status without knowing this type. responseResult is nullable, so callers must handle a
 * missing result.
 */
data class GetContentsForMedicalChannelContentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Medical_Channel_Content")
        val getContentsForMedicalChannelContent: GetContentsForMedicalChannelContent?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * contents is nullable rather than defaulting to empty, so a missing m_CONTENT key gives null
     * and callers need both a null check and an empty check.
     */
    @Parcelize
    data class GetContentsForMedicalChannelContent(
        @SerializedName("m_CONTENT")
        val contents: List<Content>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * contentId is the only non-nullable field here. When Gson builds the object without calling
     * the constructor, a missing content_id leaves it at 0.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("is_contain_video")
        val isContainVideo: Boolean?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("is_related_post")
        val isRelatedPost: Boolean?,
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
        @SerializedName("url")
        val url: String?,
        @SerializedName("view_count_total")
        val viewCountTotal: Int?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * The m_MULTIMEDIA key reuses MultiMedia, the same type as Content's media list, so both lists
     * parse and parcel the same way.
     */
    @Parcelize
    data class CommunityChannel(
        @SerializedName("community_channel_desc")
        val communityChannelDesc: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("community_channel_type_id")
        val communityChannelTypeId: Int?,
        @SerializedName("community_channel_type_name")
        val communityChannelTypeName: String?,
        @SerializedName("is_allow_follow")
        val isAllowFollow: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Content, CommunityChannel, MultiMedia and Tag each read url from their own url key.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable
}
