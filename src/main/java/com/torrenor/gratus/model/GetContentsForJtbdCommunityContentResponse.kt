/*
 * Models the JSON reply for community content grouped by tag as Gson-mapped Kotlin classes. The
 * outer response carries a code and a message for its base type. It wraps a chain of single-child
 * holders (result, then content wrapper, then content) that ends in a section holding a list of
 * tag filters. Each filter has its own list of posts, and each post has one image. Every nested
 * property is nullable, so readers must null-check each level. The nested classes are parcelable,
 * so any of them can be written to a Parcel without the outer response.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Tag
import kotlinx.parcelize.Parcelize

/**
 * This class itself is not parcelable. responseCode and responseMessage override members of
 * BaseResponse.
 */
data class GetContentsForJtbdCommunityContentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Jtbd_Community_Content")
        val getContentsForJtbdCommunityContent: GetContentsForJtbdCommunityContent?
    ): BaseTrackingResponse()

    @Parcelize
    data class GetContentsForJtbdCommunityContent(
        @SerializedName("m_CONTENT")
        val content: Content?
    ): BaseTrackingResponse()

    @Parcelize
    data class Content(
        @SerializedName("section_community")
        val sectionCommunity: SectionCommunity?
    ): BaseTrackingResponse()

    @Parcelize
    data class SectionCommunity(
        @SerializedName("content_filter")
        val contentFilter: List<ContentFilter>?,
        @SerializedName("content_name")
        val contentName: String?,
        val url: String?
    ): BaseTrackingResponse()

    /**
     * A single tag group: communityPosts may be null rather than an empty list.
     */
    @Parcelize
    data class ContentFilter(
        @SerializedName("community_posts")
        val communityPosts: List<CommunityPost>?,
        @SerializedName("tag_name")
        val tagName: String?
    ): BaseTrackingResponse()

    /**
     * displaySeq is kept as received, and nothing here orders posts by it. tagId is a separate
     * field and is not derived from mTAG.
     */
    @Parcelize
    data class CommunityPost(
        @SerializedName("community_post_image")
        val communityPostImage: CommunityPostImage?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("m_TAG")
        val mTAG: List<Tag>?,
        @SerializedName("post_short_description")
        val postShortDescription: String?,
        @SerializedName("post_title")
        val postTitle: String?,
        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,
        val url: String?,
        @SerializedName("view_count")
        val viewCount: Int?,
        @SerializedName("tag_id")
        val tagId: Int?
    ): BaseTrackingResponse()

    /**
     * value and url carry no SerializedName, so their JSON keys follow the Gson field naming in
     * use for the Kotlin name.
     */
    @Parcelize
    data class CommunityPostImage(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        val value: String?
    ): BaseTrackingResponse()
}
