/*
 * Models the JSON reply for a community channel profile. Gson fills it by reflection, matching
 * each SerializedName key to a constructor property. Data runs from the outer envelope through
 * ResponseResult to a single Result, which holds the channel header, its sorting filters and a
 * list of Post entries. Every property is nullable because Gson sets fields without Kotlin's null
 * checks, so any key missing from the JSON arrives as null and callers must guard each access.
 * Only Result and the types under it are parcelable, so the envelope and ResponseResult cannot be
 * put into a Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming or removing this class, which Gson needs because it
 * finds properties by reflection. responseCode and responseMessage sit beside the payload, and
 * responseResult is null whenever its key is absent.
 */
@Keep
data class GetContentsForCommunityChannelProfileResponse(

    @SerializedName("response_code")
    val responseCode: Int?,

    @SerializedName("response_message")
    val responseMessage: String?,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Adds one level of nesting, so the payload is reached as responseResult?.result. It is
     * neither Parcelize nor Parcelable.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * Parcelize generates the parcel code from these constructor properties. followCountTotal and
     * postCountTotal are separate server values, and nothing here ties them to the size of posts,
     * so they are shown as sent. sorts lists the filters on offer.
     */
    @Keep
    @Parcelize
    data class Result(
        @SerializedName("community_channel_desc")
        val communityChannelDesc: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("community_channel_type_id")
        val communityChannelTypeId: Int?,
        @SerializedName("create_post_url")
        val createPostUrl: String?,
        @SerializedName("follow_count_total")
        val followCountTotal: Int?,
        @SerializedName("is_channel_owner")
        val isChannelOwner: Boolean?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("post_count_total")
        val postCountTotal: Int?,
        @SerializedName("posts")
        val posts: List<Post>?,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("sorting")
        val sorts: List<Sorting>?
    ) : TrackingResponse()

    /**
     * status is sent both as statusId and inside status, and pinning is sent both as
     * isChannelPinned and inside each Menu. Each copy is parsed on its own, so nothing keeps them
     * in agreement. postCtaButton and postCtaLink share the PostCta shape and differ only by JSON
     * key. The key m_COMMUNITY_CHANNEL feeds communityChannels, so renaming the property is
     * harmless but changing the key string stops that list from parsing.
     */
    @Keep
    @Parcelize
    data class Post(
        @SerializedName("channel_pinned_dt")
        val channelPinnedDt: String?,
        @SerializedName("comment_count_total")
        val commentCountTotal: Int?,
        @SerializedName("comment_name")
        val commentName: String?,
        @SerializedName("comments")
        val comments: List<Comment>?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("interactions")
        val interactions: List<Interaction>?,
        @SerializedName("is_channel_pinned")
        val isChannelPinned: Boolean?,
        @SerializedName("is_contain_video")
        val isContainVideo: Boolean?,
        @SerializedName("is_display_full_image")
        val isDisplayFullImage: Boolean?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("is_like")
        val isLike: Boolean?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
        @SerializedName("like_count_total")
        val likeCountTotal: Int?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val communityChannels: List<CommunityChannel>?,
        @SerializedName("menu")
        val menus: List<Menu>?,
        @SerializedName("pinned_tag")
        val pinnedTag: PinnedTag?,
        @SerializedName("post_content")
        val postContent: PostContent?,
        @SerializedName("post_cta_button")
        val postCtaButton: PostCta?,
        @SerializedName("post_cta_link")
        val postCtaLink: PostCta?,
        @SerializedName("publish_dt")
        val publishDt: String?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("status")
        val status: Status?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("view_count_total")
        val viewCountTotal: Int?
    ) : TrackingResponse()

    /**
     * Each entry records one interaction by name, tag id and time. Dates here and across these
     * types stay raw strings, so parsing and time zones are left to callers.
     */
    @Parcelize
    data class Interaction(
        @SerializedName("interaction_dt")
        val interactionDt: String?,
        @SerializedName("interaction_name")
        val interactionName: String?,
        @SerializedName("tag_id")
        val tagId: Int?
    ) : TrackingResponse()

    /**
     * Colors arrive as strings and are not checked here, so any conversion to a color value must
     * cope with null or malformed text.
     */
    @Keep
    @Parcelize
    data class Status(
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?,
        @SerializedName("text_color")
        val textColor: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Menu(
        @SerializedName("is_channel_pinned")
        val isChannelPinned: Boolean?,
        @SerializedName("menu_text")
        val menuText: String?
    ) : Parcelable

    /**
     * Media comes in three places: thumbnail holds one item, while thumbnails and multiMedias hold
     * lists, all typed MultiMedia. Any of the three may be null independently.
     */
    @Keep
    @Parcelize
    data class PostContent(
        @SerializedName("media")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("post_short_description")
        val postShortDescription: String?,
        @SerializedName("post_title")
        val postTitle: String?,
        @SerializedName("thumbnail")
        val thumbnail: MultiMedia?,
        @SerializedName("thumbnails")
        val thumbnails: List<MultiMedia>?
    ) : Parcelable

    @Keep
    @Parcelize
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
    ) : TrackingResponse()

    /**
     * Comment is recursive: comments holds replies of the same type, and commentIdParent names the
     * parent. Walking a thread must therefore recurse and stop on a null list. Parcelize also
     * writes the nested lists recursively, so deeper threads produce larger parcels.
     */
    @Keep
    @Parcelize
    data class Comment(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("comment_dt")
        val commentDt: String?,
        @SerializedName("comment_id")
        val commentId: Int?,
        @SerializedName("comment_id_parent")
        val commentIdParent: Int?,
        @SerializedName("comments")
        val comments: List<Comment>?,
        @SerializedName("is_like")
        val isLike: Boolean?,
        @SerializedName("like_count_total")
        val likeCountTotal: Int?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_name")
        val memberName: String?
    ) : TrackingResponse()

    /**
     * Used for both the button and the link call to action on a post. Any of desc, multimediaId or
     * url may be null, so a caller deciding whether to show one must check the fields it needs.
     */
    @Parcelize
    data class PostCta(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Carries the label text and its two colors for a pinned post, with the same unchecked color
     * strings as Status.
     */
    @Keep
    @Parcelize
    data class PinnedTag(
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("pinned_text")
        val pinnedText: String?,
        @SerializedName("text_color")
        val textColor: String?
    ) : Parcelable

    /**
     * Nothing here enforces a single default. Zero, one or several entries may have
     * isDefaultFilter true, so the caller picking the initial filter must decide how to break ties
     * or fall back.
     */
    @Keep
    @Parcelize
    data class Sorting(
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("filter_name")
        val filterName: String?,
        @SerializedName("is_default_filter")
        val isDefaultFilter: Boolean?
    ) : TrackingResponse()

    /**
     * The same shape appears on Result and on each Post. The share text and url come ready-made
     * from the server rather than being built from other fields.
     */
    @Keep
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()
}
