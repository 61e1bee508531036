package com.torrenor.gratus.ui.community

import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Builds CommunityViewState and maps home contents to community post items.
 */
class CommunityViewModel(
) : GratusViewModel<CommunityViewState>() {


    /**
     * Holds the subscription made by toggleComments.
     */
    private val disposables = CompositeDisposable()

    /**
     * A null receiver gives an empty list. Otherwise there is exactly one item per content, in the
     * same order, and nothing is filtered out.
     */
    fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<DiscoveryControllerItem.CommunityPost.CommunityPostItem> {

        // Items are collected in a mutable list, and toList() returns a read-only copy, so callers
        // cannot change the builder.
        return mutableListOf<DiscoveryControllerItem.CommunityPost.CommunityPostItem>().apply {
            this@toCommunityPosts?.forEach {
                // The flag is a nullable Boolean, so both null and false count as not saved.
                val isScrap = it.isWishList == true
                val postTitle =
                    it.multimediaList?.find {
                        // This "it" shadows the content; the match is on the multimedia entry's
                        // name, and find keeps only the first match.
                        it.multimediaName == "post_title"
                    }?.multimediaDesc
                val hotIconPath =
                    it.multimediaList?.find {
                        it.multimediaName == "icon_community_hot"
                    }?.filePath
                val descriptionText = it.postContent?.postShortDescription ?: ""
                // Only the first interaction is used. Its tagId is read again further down and
                // falls back to -1 on its own.
                val interactionText = it.interactions?.firstOrNull()?.interactionName ?: ""
                // A missing id becomes -1, and that -1 is passed to the like, comment, share and
                // bookmark items.
                val contentId = it.contentId ?: -1
                val likeCount = it.likeCountTotal ?: 0
                val commentCount = it.commentCountTotal ?: 0
                // isLike picks the icon, the colour and the tracked action together. Change all
                // three as one, or the item will show one state and track the other.
                val isLike = it.isLike ?: false
                val commentName = it.commentName ?: ""
                val firstComment = it.comments?.firstOrNull()
                // The reply is the first child of the first comment, not a second top-level
                // comment. With no first comment there is never a reply.
                val firstReply = firstComment?.comments?.firstOrNull()
                val isFirstCommentLike = firstComment?.isLike ?: false
                val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0
                val isFirstReplyLike = firstReply?.isLike ?: false
                val firstReplyLikeCount = firstReply?.likeCountTotal ?: 0
                // Only the first thumbnail supplies the image path and ratio.
                val thumbnail = it.postContent?.thumbnails?.firstOrNull()
                val publishedAt = it.publishDt ?: ""
                val contentSectionId = "community_list_section_content_${it.contentId}"
                val contentType = it.contentTypeId ?: -1
                val imagePath = thumbnail?.filePath ?: ""
                // With no thumbnail or no ratio tag, the image is laid out as "1:1". For example,
                // an empty thumbnails list still gives a square slot with an empty path.
                val imageRatio = thumbnail?.tagNameRatio ?: "1:1"
                val contentDescriptionVisibility = visibility(descriptionText)
                DiscoveryControllerItem.CommunityPost.CommunityPostItem(
                    contentSectionId,
                    contentId,
                    contentType,
                    imagePath,
                    0,
                    emptyList(),
                    emptyList(),
                    8,
                    imageRatio,
                    descriptionText,
                    contentDescriptionVisibility,
                    publishedAt,
                    ImpressionTrackedSubject(
                        "post_image",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityInteractionItem(
                        interactionText,
                        it.interactions?.firstOrNull()?.tagId ?: -1,
                        visibility(interactionText),
                        "interaction",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityLikeItem(
                        contentId,
                        isLike,
                        if (isLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                        likeCount,
                        if (isLike) R.color.theme else R.color.grey_88,
                        if (likeCount > 0) 0 else 8,
                        if (isLike) "unlike" else "like",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityCommentItem(
                        contentId,
                        commentCount,
                        if (commentCount > 0) 0 else 8,
                        "comment",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityShareItem(
                        contentId,
                        it.shareContent?.shareTitle ?:"",
                        it.shareContent?.shareMessage ?:"",
                        it.shareContent?.shareUrl ?:"",
                        "share",
                        it.shareContent?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityBookmarkItem(
                        contentId,
                        isScrap,
                        if (isScrap) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                        if (isScrap) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                        if (isScrap) "unsave" else "save",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    commentName,
                    visibility(commentName),
                    ClickTrackedSubject(
                        "more_comment",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityFirstCommentItem(
                        firstComment?.commentId ?: -1,
                        firstComment?.memberName ?: "",
                        toBold(firstComment?.memberName, firstComment?.comment ?: ""),
                        isFirstCommentLike,
                        if (isFirstCommentLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                        firstCommentLikeCount,
                        if (isFirstCommentLike) R.color.theme else R.color.grey_88,
                        if (firstCommentLikeCount > 0) 0 else 8,
                        ClickTrackedSubject(
                            if (isFirstCommentLike) "unlike_comment" else "like_comment",
                            firstComment?.trackingObject,
                            15028,
                            getTrackingProperties("community")
                        ),
                        if (firstComment == null) 8 else 0,
                        "comment_detail",
                        firstComment?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityFirstCommentItem(
                        firstReply?.commentId ?: -1,
                        firstReply?.memberName ?: "",
                        toBold(firstReply?.memberName, firstReply?.comment ?: ""),
                        isFirstReplyLike,
                        if (isFirstReplyLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                        firstReplyLikeCount,
                        if (isFirstReplyLike) R.color.theme else R.color.grey_88,
                        if (firstReplyLikeCount > 0) 0 else 8,
                        ClickTrackedSubject(
                            if (isFirstReplyLike) "unlike_comment" else "like_comment",
                            firstReply?.trackingObject,
                            15028,
                            getTrackingProperties("community")
                        ),
                        if (firstReply == null) 8 else 0,
                        "comment_detail",
                        firstReply?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    it.url ?: "",
                    if (it.isContainVideo == true) 0 else 8,
                    8,
                    DiscoveryControllerItem.EditorItem(
                        it.communityChannels
                            ?.firstOrNull()
                            ?.multimediaList
                            ?.find {
                                // Inside this find, "it" is the multimedia entry, not the content.
                                // The profile image comes from the first community channel only,
                                // and a missing channel, list or entry gives "".
                                it.multimediaName == "profile_image"
                            }?.filePath ?: "",
                        it.communityChannels?.firstOrNull()?.communityChannelName
                            ?: "",
                        0,
                        (it.communityChannels?.firstOrNull()?.communityChannelId ?: -1),
                        "channel",
                        it.communityChannels?.firstOrNull()?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CTAButton(
                        "",
                        "",
                        8,
                        "cta_link",
                        it.postCtaLink?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CTAButton(
                        it.postCtaButton?.desc ?: "",
                        it.postCtaButton?.url ?: "",
                        8,
                        "cta_button",
                        it.postCtaButton?.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    8,
                    "post",
                    it.trackingObject,
                    15028,
                    getTrackingProperties("community"),
                    "post",
                    it.trackingObject
                ).let { this.add(it) }
            }
        }.toList()
    }

    /**
     * No scheduler is given, so toggleCommentSection runs and viewState is set on the caller's
     * thread before this returns. Only onNext is handled here. If the callable throws, RxJava 2
     * sends the error to RxJavaPlugins and viewState is left unchanged.
     */
    fun toggleComments() {
        disposables += Observable.fromCallable { toggleCommentSection(this) }
            .subscribe { viewState.value = it }
    }

}
