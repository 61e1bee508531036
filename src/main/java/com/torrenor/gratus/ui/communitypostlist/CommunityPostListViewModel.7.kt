package com.torrenor.gratus.ui.communitypostlist

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.visibility

/**
 * The one member shown here is a private extension that maps home contents to list items.
 */
class CommunityPostListViewModel : GratusViewModel<CommunityPostListViewState>() {

    // Turns home contents into list items: content type 80 is a post, 82 an ad, other types are skipped.
    private fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<CommunityPostListControllerItem.CommunityPost> =
        if (this == null) emptyList() else mutableListOf<CommunityPostListControllerItem.CommunityPost>().apply {
        // A null receiver yields an empty list. Otherwise the output keeps the input order, and
        // skipped types leave no gaps. Duplicates are not removed.
        this@toCommunityPosts.forEach { content ->
            val isWishList = content.isWishList == true
            // Title and icon are computed for every content but only read by the ad branch (type
            // 82). Posts ignore them.
            val title = content
                .multimediaList
                ?.find { multimediaList ->
                    multimediaList.multimediaName == "post_title"
                }
                ?.multimediaDesc.orEmpty()
            val icon = content
                .multimediaList
                ?.find { multimediaList ->
                    multimediaList.multimediaName == "icon_community_hot"
                }
                ?.filePath.orEmpty()
            val desc = content
                .postContent
                ?.postShortDescription.orEmpty()        // postContent
            // Only the first interaction is shown. With none, interactionName is empty,
            // visibility() gets an empty string and tagId is -1.
            val interaction = content
                .interactions
                ?.firstOrNull()
            val interactionName = interaction
                ?.interactionName.orEmpty()
            // A missing id becomes -1 for contentId and the child items. The string postId above
            // interpolates contentId directly instead.
            val postId = content
                .contentId ?: -1

            // Null counts become 0. The count labels below show only for counts above 0.
            val likeCount = content
                .likeCountTotal ?: 0
            // A zero count also hides the comment line further down.
            val commentCount = content
                .commentCountTotal ?: 0
            val isLike = content
                .isLike == true

            val commentGroupName = content.commentName.orEmpty()
            val firstComment = content.comments?.firstOrNull()
            // This is the first reply nested under the first comment, not the post's second
            // top-level comment, so it is null whenever the first comment has no replies.
            val secondComment = firstComment?.comments?.firstOrNull()

            val isFirstCommentLike = firstComment?.isLike == true
            val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0

            val isSecondCommentLike = secondComment?.isLike == true
            val secondCommentLikeCount = secondComment?.likeCountTotal ?: 0

            // The first thumbnail supplies the post cover, the preview for every video banner and
            // the second fallback for tagNameRatio.
            val thumbnail = content
                .postContent
                ?.thumbnails
                ?.firstOrNull()
            // The date string is passed through unparsed. A null date becomes "".
            val publishDt = content
                .publishDt.orEmpty()
            // The ratio comes from the first media, then the first thumbnail, then "1:1". For
            // example, with no medias and a thumbnail ratio of "4:5", the result is "4:5". Every
            // banner of the post shares this value.
            val tagNameRatio = (
                content.postContent
                    ?.medias
                    ?.firstOrNull()
                    ?.tagNameRatio
                    ?: thumbnail?.tagNameRatio
                )
                ?: "1:1"
            // A null or whitespace-only description hides the link. The same rule applies to the
            // button below.
            val linkVisibility = when (content.postCtaLink?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            val actionVisibility = when (content.postCtaButton?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // The group hides only when both descriptions are blank. For example, a link "Shop"
            // with a blank button shows the link, hides the button and keeps the group visible.
            val ctaGroupVisibility = when (content.postCtaLink?.desc.isNullOrBlank() && content.postCtaButton?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // A missing type becomes -1. It matches neither branch below, so that content adds
            // nothing to the list.
            val contentTypeId = content.contentTypeId ?: -1
            when (contentTypeId) {
                80 -> {
                    // The same list feeds both banners and sliderBanners, so index i in one
                    // matches index i in the other. A null list gives empty lists for both.
                    val medias = content.postContent?.medias
                    add(
                        CommunityPostListControllerItem.CommunityPost.CommunityPostItem(
                            postId = "community_list_section_content_${content.contentId}",
                            coverUrl = thumbnail?.filePath.orEmpty(),
                            coverUrlResId = 0,
                            contentId = postId,
                            contentTypeId = contentTypeId,
                            tagNameRatio = tagNameRatio,
                            imageCTA = ImpressionTrackedSubject(
                                key = "post_image",
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            banners = medias?.map { media ->
                                when (media.multimediaTypeId) {
                                    // Multimedia type 4 becomes a video banner shown without
                                    // isDisplayFullImage. Every other type, including a null type,
                                    // falls to the image banner.
                                    4 -> {
                                        // Each video banner takes the post's first thumbnail as
                                        // its preview, not a per-media image. Its thumbnailRatio
                                        // comes from the media itself, with a fallback of "1:1",
                                        // while tagNameRatio stays post-wide.
                                        NetworkVideoBanner(
                                            url = media.filePath.orEmpty(),
                                            tagNameRatio = tagNameRatio,
                                            thumbnailRatio = media.tagNameRatio ?: "1:1",
                                            isDisplayFullImage = false,
                                            isPostMedia = true,
                                            spanCount = 0,
                                            thumbnailUrl = thumbnail?.filePath.orEmpty()
                                        )
                                    }

                                    else -> {
                                        // Image banners are the only banners built with
                                        // isDisplayFullImage set to true.
                                        NetworkImageBanner(
                                            url = media.filePath.orEmpty(),
                                            tagNameRatio = tagNameRatio,
                                            isDisplayFullImage = true
                                        )
                                    }
                                }
                            }.orEmpty(),
                            sliderBanners = medias?.mapIndexed { index, media ->
                                CommunityPostListControllerItem.SliderBannerItem(
                                    cacheId = "community_list_slider_banner_$index",
                                    coverUrl = media.filePath.orEmpty(),
                                    videoType = media.multimediaTypeId ?: -1,
                                    btnPlay = CommunityPostListControllerItem.BtnPlayVideo(
                                        key = "play_video",
                                        itemObject = media.trackingObject,
                                        trackingMessageId = 40115,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    btnPause = CommunityPostListControllerItem.BtnPauseVideo(
                                        key = "pause_video",
                                        itemObject = media.trackingObject,
                                        trackingMessageId = 40115,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    key = "banner",
                                    itemObject = media.trackingObject,
                                    trackingMessageId = 40115,
                                    trackingProperties = getTrackingProperties()
                                )
                            }.orEmpty(),
                            sliderVisibility = when ((medias?.size ?: 0) > 1) { // Show slider / Dots indicator if there is more than 1 media cover
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            desc = desc,
                            descVisibility = desc.visibility(),
                            publishTime = publishDt,
                            interaction = CommunityPostListControllerItem.CommunityInteractionItem(
                                visibility = interactionName.visibility(),
                                desc = interactionName,
                                tagId = interaction?.tagId ?: -1,
                                key = "interaction",
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            likeItem = CommunityPostListControllerItem.CommunityLikeItem(
                                postId = postId,
                                isLike = isLike,
                                toggleLikeDrawableResId = when (isLike) {
                                    // Liked state picks the filled icon and the theme colour. The
                                    // tracking key below names what a tap would do, so an already
                                    // liked post reports "unlike".
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCount = likeCount,
                                toggleLikeTextColorResId = when (isLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountVisibility = when (likeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                key = if (isLike) "unlike" else "like",
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            commentItem = CommunityPostListControllerItem.CommunityCommentItem(
                                postId = postId,
                                commentCount = commentCount,
                                commentCountVisibility = when (commentCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                key = "comment",
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            shareItem = CommunityPostListControllerItem.CommunityShareItem(
                                contentId = postId,
                                shareTitle = content.shareContent?.shareTitle.orEmpty(),
                                shareMessage = content.shareContent?.shareMessage.orEmpty(),
                                shareUrl = content.shareContent?.shareUrl.orEmpty(),
                                key = "share",
                                itemObject = content.shareContent?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            bookmarkItem = CommunityPostListControllerItem.CommunityBookmarkItem(
                                contentPostId = postId,
                                isBookmarked = isWishList,
                                bookmarkedDrawableResId = when (isWishList) {
                                    // isWishList is the bookmark state. A saved post shows the
                                    // filled icon and the saved text, and reports "unsave".
                                    true -> R.drawable.ic_community_bookmarked
                                    else -> R.drawable.ic_community_bookmark
                                },
                                textResId = when (isWishList) {
                                    true -> R.string.common_bookmark_saved
                                    else -> R.string.common_bookmark_save
                                },
                                key = when (isWishList) {
                                    true -> "unsave"
                                    else -> "save"
                                },
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            commentGroupName = commentGroupName,
                            commentLineVisibility = when (commentCount > 0) {
                                // The comment line follows the total comment count, not whether a
                                // first comment was returned. With a count of 3 and an empty
                                // comments list, the line still shows.
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            commentGroupCTA = ClickTrackedSubject(
                                key = "more_comment",
                                itemObject = content.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            firstComment = CommunityPostListControllerItem.CommunityFirstCommentItem(
                                commentId = firstComment?.commentId ?: -1,
                                replyName = firstComment?.memberName.orEmpty(),
                                replyDesc = toBold(firstComment?.memberName, firstComment?.comment.orEmpty()),
                                isLike = isFirstCommentLike,
                                toggleLikeDrawableResId = when (isFirstCommentLike) {
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCount = firstCommentLikeCount,
                                toggleLikeTextColorResId = when (isFirstCommentLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountVisibility = when (firstCommentLikeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                navigateTo = ClickTrackedSubject(
                                    key = when (isFirstCommentLike) {
                                        // As with the post, the key is the action a tap would
                                        // perform. A liked comment reports "unlike_comment".
                                        true -> "unlike_comment"
                                        else -> "like_comment"
                                    },
                                    itemObject = firstComment?.trackingObject,
                                    trackingMessageId = 16546,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                dividerVisibility = when (firstComment == null) {
                                    // The item is always built, even when there is no comment. Its
                                    // id is then -1 and its name and text are empty, so only this
                                    // divider distinguishes the empty case.
                                    true -> View.GONE
                                    else -> View.VISIBLE
                                },
                                key = "comment_detail",
                                itemObject = firstComment?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            secondComment = CommunityPostListControllerItem.CommunityFirstCommentItem(
                                commentId = secondComment?.commentId ?: -1,
                                replyName = secondComment?.memberName.orEmpty(),
                                replyDesc = toBold(secondComment?.memberName, secondComment?.comment.orEmpty()),
                                isLike = isSecondCommentLike,
                                toggleLikeDrawableResId = when (isSecondCommentLike) {
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCount = secondCommentLikeCount,
                                toggleLikeTextColorResId = when (isSecondCommentLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountVisibility = when (secondCommentLikeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                navigateTo = ClickTrackedSubject(
                                    key = when (isSecondCommentLike) {
                                        true -> "unlike_comment"
                                        else -> "like_comment"
                                    },
                                    itemObject = secondComment?.trackingObject,
                                    trackingMessageId = 16546,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                dividerVisibility = when (secondComment == null) {
                                    // The same holds here: with no reply, the item carries id -1
                                    // and empty text, and this divider is hidden.
                                    true -> View.GONE
                                    else -> View.VISIBLE
                                },
                                key = "comment_detail",
                                itemObject = secondComment?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            channelItem = CommunityPostListControllerItem.EditorItem(
                                imgUrl = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.multimediaList
                                    ?.find { multimediaList ->
                                        multimediaList.multimediaName == "profile_image"
                                    }
                                    ?.filePath.orEmpty(),
                                name = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.communityChannelName.orEmpty(),
                                isForePick = 0,
                                communityChannelId = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.communityChannelId ?: -1,
                                key = "channel",
                                itemObject = content.communityChannels?.firstOrNull()?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            contentUrl = content
                                .url
                                .orEmpty(),
                            containVideoVisibility = when (content.isContainVideo == true) {
                                // A null isContainVideo is treated as false and hides the marker.
                                // isPinned below behaves the same way.
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            isPinnedVisibility = when (content.isPinned == true) {
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            linkBtnCTA = CommunityPostListControllerItem.CTAButton(
                                visibility = linkVisibility,
                                desc = content.postCtaLink?.desc.orEmpty(),
                                url = content.postCtaLink?.url.orEmpty(),
                                key = "cta_link",
                                itemObject = content.postCtaLink?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            openBtnCTA = CommunityPostListControllerItem.CTAButton(
                                visibility = actionVisibility,
                                desc = content.postCtaButton?.desc.orEmpty(),
                                url = content.postCtaButton?.url.orEmpty(),
                                key = "cta_button",
                                itemObject = content.postCtaButton?.trackingObject,
                                trackingMessageId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            ctaGroupVisibility = ctaGroupVisibility,
                            key = "post",
                            itemObject = content.trackingObject,
                            trackingMessageId = 16546,
                            trackingProperties = getTrackingProperties("community"),
                            referrer = "post",
                            referrerExtra = content.trackingObject
                        )
                    )
                }
                // Ads reuse the post title and the "icon_community_hot" image from multimediaList
                // as target and targetIcon. Both are "" when absent.
                82 -> {
                    // The image is the first entry of thumbnails, otherwise the single thumbnail
                    // field, otherwise "". An empty list and a null list fall through the same
                    // way.
                    val imgUrl = content
                        .postContent
                        ?.thumbnails
                        ?.firstOrNull()
                        ?.filePath
                        ?: content
                            .postContent
                            ?.thumbnail
                            ?.filePath
                        ?: ""

                    // The ad's click target falls back in this order: content.url, then the first
                    // thumbnails entry's url, then the single thumbnail's url, then "". This order
                    // differs from the image order above, which never looks at content.url.
                    add(
                        CommunityPostListControllerItem.CommunityPost.AdItem(
                            cacheId = "community_list_section_ad_${content.contentId}",
                            imgUrl = imgUrl,
                            systemVisibility = when (content.isDisplayFullImage == true) {
                                // Full-image ads hide this view. A null isDisplayFullImage counts
                                // as false, so the view shows.
                                true -> View.GONE
                                else -> View.VISIBLE
                            },
                            target = title,
                            targetIcon = icon,
                            banner = content.url
                                ?: content
                                    .postContent
                                    ?.thumbnails
                                    ?.firstOrNull()
                                    ?.url
                                ?: content.postContent?.thumbnail?.url
                                ?: "",
                            key = "post",
                            itemObject = content.trackingObject,
                            trackingMessageId = 16546,
                            trackingProperties = getTrackingProperties("community"),
                            referrer = "post",
                            referrerExtra = content.trackingObject
                        )
                    )
                }
            }
        }
    }
}
