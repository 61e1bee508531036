package com.torrenor.gratus.ui.discovery

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BtnPauseVideo
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BtnPlayVideo
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CTAButton
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityBookmarkItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityCommentItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFirstCommentItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityInteractionItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLikeItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityShareItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.EditorItem
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.visibility

@StabilityInferred(parameters = 0)
class DiscoveryViewModel(

) : GratusViewModel<DiscoveryViewState>() {

    // Maps home contents to community list items: content type 80 is a post,
    // 82 an ad, any other type is skipped.
    private fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<CommunityPost> {

        // Items are appended in input order, so the list keeps the server's ordering.
        val posts = mutableListOf<CommunityPost>()

        // A null receiver skips the loop and returns an empty list.
        this?.forEach { content ->

            val isWishListed = content.isWishList == true
            // title and icon are read for every content but only ad items use them; posts ignore
            // them.
            val title = content.multimediaList
                ?.find { it.multimediaName == "post_title" }
                ?.multimediaDesc ?: ""
            val icon = content.multimediaList
                ?.find { it.multimediaName == "icon_community_hot" }
                ?.filePath ?: ""
            val description = content.postContent?.postShortDescription ?: ""
            // Only the first interaction is shown, and its label hides when the name is empty.
            val interactionName = content.interactions?.firstOrNull()?.interactionName ?: ""
            // -1 stands in for a missing id in the like, comment, share and bookmark items. The
            // list key above interpolates the nullable contentId directly, so for a missing id the
            // key reads "null" instead.
            val contentId: Int = content.contentId ?: -1
            // Counts default to 0, which hides the count label, because labels show only for
            // totals above zero.
            val likeCountTotal: Int = content.likeCountTotal ?: 0
            val commentCountTotal: Int = content.commentCountTotal ?: 0
            // A null isLike counts as not liked, which selects the outline icon, the grey color
            // and the "like" action.
            val isLike = content.isLike == true
            // writerName comes from commentName and is passed as-is; when it is missing it becomes
            // an empty string, not null.
            val writerName: String = content.commentName ?: ""

            // approvedComment is the first top-level comment.
            val approvedComment = content.comments?.firstOrNull()
            // firstComment is the first reply nested under approvedComment, not the second
            // top-level comment, so it is always null when approvedComment is null.
            val firstComment = approvedComment?.comments?.firstOrNull()

            val isApprovedLiked = approvedComment?.isLike == true
            val approvedLikeCount = approvedComment?.likeCountTotal ?: 0
            val isFirstCommentLiked = firstComment?.isLike == true
            val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0

            // Only the first thumbnail is used. Its path serves as the post image and as the
            // poster for every video banner.
            val thumbnail = content.postContent?.thumbnails?.firstOrNull()
            val filePath = thumbnail?.filePath ?: ""

            val publishDate = content.publishDt ?: ""
            // One ratio for the whole post: the first media's tagNameRatio, else the first
            // thumbnail's, else "1:1". Every banner in the post gets this ratio, so later slides
            // take the first slide's shape even when their own tagNameRatio differs.
            val ratio = content.postContent?.medias?.firstOrNull()?.tagNameRatio
                ?: thumbnail?.tagNameRatio ?: "1:1"

            // A CTA counts as visible only when its desc has non-blank text; a link with a url but
            // a blank desc stays hidden.
            val linkVisible = !content.postCtaLink?.desc.isNullOrBlank()
            val buttonVisible = !content.postCtaButton?.desc.isNullOrBlank()

            val adLinkVisible =
                if (linkVisible) View.VISIBLE
                else View.GONE
            val adButtonVisible =
                if (buttonVisible) View.VISIBLE
                else View.GONE
            // The CTA container shows if either the link or the button shows, and hides only when
            // both are hidden.
            val ctaVisible =
                if (linkVisible || buttonVisible) View.VISIBLE
                else View.GONE

            val contentTypeId: Int = content.contentTypeId ?: -1

            // Only types 80 and 82 build an item; a missing contentTypeId becomes -1 and falls to
            // the null branch like any other unknown type.
            val item: CommunityPost? = when (contentTypeId) {
                80 -> {
                    // The slider indicator is shown only for more than one media; a post with zero
                    // or one media hides it. The slider keys depend only on the media index, so
                    // every post produces the same keys for the same positions.
                    CommunityPost.CommunityPostItem(
                        "community_list_section_content_${content.contentId}",
                        contentId,
                        contentTypeId,
                        filePath,
                        0,
                        content.postContent?.medias?.map { media ->
                            if (media.multimediaTypeId == 4) {
                                // Media with multimediaTypeId 4 becomes a video banner that also
                                // gets its own tagNameRatio and the post thumbnail path; any other
                                // id, including null, becomes an image banner.
                                NetworkVideoBanner(
                                    media.filePath ?: "",
                                    ratio,
                                    media.tagNameRatio ?: "1:1",
                                    false,
                                    true,
                                    0,
                                    filePath
                                )
                            } else {
                                NetworkImageBanner(media.filePath ?: "", ratio, true)
                            }
                        } ?: emptyList(),
                        content.postContent?.medias?.mapIndexed { index, media ->
                            DiscoveryControllerItem.SliderBannerItem(
                                "community_list_slider_banner_$index",
                                media.filePath ?: "",
                                media.multimediaTypeId ?: -1,
                                BtnPlayVideo(
                                    "play_video",
                                    media.trackingObject,
                                    40115,
                                    getTrackingProperties()
                                ),
                                BtnPauseVideo(
                                    "pause_video",
                                    media.trackingObject,
                                    40115,
                                    getTrackingProperties()
                                ),
                                "banner",
                                media.trackingObject,
                                40115,
                                getTrackingProperties(),
                            )
                        } ?: emptyList(),
                        if ((content.postContent?.medias?.size ?: 0) > 1) View.VISIBLE
                        else View.GONE,
                        ratio,
                        description,
                        visibility(description),
                        publishDate,
                        ImpressionTrackedSubject(
                            "post_image",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityInteractionItem(
                            interactionName,
                            content.interactions?.firstOrNull()?.tagId ?: -1,
                            visibility(interactionName),
                            "interaction",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityLikeItem(
                            contentId,
                            isLike,
                            if (isLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            likeCountTotal,
                            if (isLike) R.color.theme else R.color.grey_88,
                            if (likeCountTotal > 0) View.VISIBLE else View.GONE,
                            if (isLike) "unlike" else "like",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityCommentItem(
                            contentId,
                            commentCountTotal,
                            if (commentCountTotal > 0) View.VISIBLE else View.GONE,
                            "comment",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityShareItem(
                            contentId,
                            content.shareContent?.shareTitle ?: "",
                            content.shareContent?.shareMessage ?: "",
                            content.shareContent?.shareUrl ?: "",
                            "share",
                            content.shareContent?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityBookmarkItem(
                            contentId,
                            isWishListed,
                            if (isWishListed) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                            if (isWishListed) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                            if (isWishListed) "unsave" else "save",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        writerName,
                        if (commentCountTotal > 0) View.VISIBLE else View.GONE,
                        ClickTrackedSubject(
                            "more_comment",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityFirstCommentItem(
                            approvedComment?.commentId ?: -1,
                            approvedComment?.memberName ?: "",
                            approvedComment?.memberName.toBold(
                                approvedComment?.comment ?: ""
                            ),
                            isApprovedLiked,
                            if (isApprovedLiked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            approvedLikeCount,
                            if (isApprovedLiked) R.color.theme else R.color.grey_88,
                            if (approvedLikeCount > 0) View.VISIBLE else View.GONE,
                            ClickTrackedSubject(
                                if (isApprovedLiked) "unlike_comment" else "like_comment",
                                approvedComment?.trackingObject,
                                40115,
                                getTrackingProperties("community")
                            ),
                            if (approvedComment == null) View.GONE else View.VISIBLE,
                            "comment_detail",
                            approvedComment?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityFirstCommentItem(
                            firstComment?.commentId ?: -1,
                            firstComment?.memberName ?: "",
                            firstComment?.memberName.toBold(
                                firstComment?.comment ?: ""
                            ),
                            isFirstCommentLiked,
                            if (isFirstCommentLiked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            firstCommentLikeCount,
                            if (isFirstCommentLiked) R.color.theme else R.color.grey_88,
                            if (firstCommentLikeCount > 0) View.VISIBLE else View.GONE,
                            ClickTrackedSubject(
                                if (isFirstCommentLiked) "unlike_comment" else "like_comment",
                                firstComment?.trackingObject,
                                40115,
                                getTrackingProperties("community")
                            ),
                            if (firstComment == null) View.GONE else View.VISIBLE,
                            "comment_detail",
                            firstComment?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        content.url ?: "",
                        if (content.isContainVideo == true) View.VISIBLE else View.GONE,
                        if (content.isPinned == true) View.VISIBLE else View.GONE,
                        EditorItem(
                            content.communityChannels?.firstOrNull()?.multimediaList?.find {
                                // The editor avatar comes from the first channel only, and is
                                // empty when that channel lacks a "profile_image" entry.
                                it.multimediaName == "profile_image"
                            }?.filePath ?: "",
                            content.communityChannels?.firstOrNull()?.communityChannelName ?: "",
                            0,
                            content.communityChannels?.firstOrNull()?.communityChannelId ?: -1,
                            "channel",
                            content.communityChannels?.firstOrNull()?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CTAButton(
                            content.postCtaLink?.desc ?: "",
                            content.postCtaLink?.url ?: "",
                            adLinkVisible,
                            "cta_link",
                            content.postCtaLink?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CTAButton(
                            content.postCtaButton?.desc ?: "",
                            content.postCtaButton?.url ?: "",
                            adButtonVisible,
                            "cta_button",
                            content.postCtaButton?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        ctaVisible,
                        "post",
                        content.trackingObject,
                        40115,
                        getTrackingProperties("community"),
                        "post",
                        content.trackingObject
                    )
                }
                // The ad image comes from the first entry of thumbnails, else the single thumbnail
                // field. The link prefers the content url, then the first thumbnail's url, then
                // the single thumbnail's url, and ends as an empty string when none exist.
                82 -> {
                    // isDisplayFullImage true passes GONE and anything else passes VISIBLE, so a
                    // null flag behaves like false.
                    CommunityPost.AdItem(
                        "community_list_section_ad_${content.contentId}",
                        content.postContent?.thumbnails?.firstOrNull()?.filePath
                            ?: content.postContent?.thumbnail?.filePath ?: "",
                        title,
                        icon,
                        if (content.isDisplayFullImage == true) View.GONE else View.VISIBLE,
                        content.url
                            ?: content.postContent?.thumbnails?.firstOrNull()?.url
                            ?: content.postContent?.thumbnail?.url
                            ?: "",
                        "post",
                        content.trackingObject,
                        40115,
                        getTrackingProperties("community"),
                        "post",
                        content.trackingObject
                    )
                }
                else -> null
            }
            // Dropping unknown types means the result can be shorter than the input, and an item's
            // position may differ from its source index.
            if (item != null) {
                posts.add(item)
            }
        }
        return posts
    }

}
