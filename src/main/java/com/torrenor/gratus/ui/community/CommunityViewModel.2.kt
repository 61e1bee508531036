package com.torrenor.gratus.ui.community

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkCommunityImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.model.GetTagsForHashTagResponse
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toClickableIFrame
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Builds the community page state: each app page section is fetched on its own and folded into one
 * ordered list of controller items.
 */
class CommunityViewModel(
    private val commonRepository: CommonRepository,
    private val currencyManager: CurrencyManager,
    private val htmlPrefix: String
) : GratusViewModel<CommunityViewState>() {
    /**
     * Holds the section-loading subscription so it can be disposed along with any others added
     * here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts with a loading state, then emits a new view state each time a section response has
     * been folded into the list. Any error ends the stream with the error state from
     * ThrowableToErrorState.
     */
    private fun getAppPageSectionsForAppPage(appPageRecommendedSectionTagId: Int) {
        // The same tag id is wrapped in two model types. This list goes into appPageSectionIds of
        // the starting state. The second goes to SectionFetchFunction and into appPageSectionIds2.
        val listOfGqlTags = listOf(ContentIdsIgnoreModel(appPageRecommendedSectionTagId))
        val listOfGqlTags2 = listOf(ContentIdsDetailModel(appPageRecommendedSectionTagId))
        // scan emits its empty seed before any section arrives, so a state with showLoading =
        // false and no items follows the loading state right away. startWith builds its state when
        // this method runs; map reads viewState() per emission on the main thread after observeOn.
        disposables += commonRepository
            .getAppPageSectionsForAppPage(getTrackingProperties().appPageId)
            .observeOn(Schedulers.io())
            .flatMap { response ->
                AppPageSectionPairMapper(response)
            }
            .flatMap(SectionFetchFunction(appPageRecommendedSectionTagId, this, listOfGqlTags2))

            // Each section response is turned into controller items, accumulated and kept ordered by sequence
            .scan(mutableListOf<CommunityControllerItem>()) { list, (sequence, appSection, response) ->
                val appPageSectionId = appSection.appPageSectionId
                // Passed to most sections as their description. The related-posts and
                // recommended-products sections also use it as their title, with "" when null.
                val appPageSectionDesc = appSection.appPageSectionDesc
                val trackingObject = appSection.trackingObject
                // Section 15026 shows one post built only from the first content. With no content
                // the list is returned unchanged.
                if (appPageSectionId == 15026 && response is GetContentsForCommunityContentResponse) {
                    val content = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()

                    content?.let {
                        val channel = it.communityChannels?.firstOrNull()

                        // The call-to-action button image and link come from the same
                        // "post_cta_link" media: filePath for the image, url for the link. Each
                        // one sets its own visibility flag below.
                        val btnLinkImage = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_cta_link"
                        }?.filePath
                        val btnLinkUrl = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_cta_link"
                        }?.url

                        // A blank role hides the role label (View.GONE).
                        val role = channel?.communityChannelNameEditor ?: ""
                        // A null flag counts as false, the same as for liked.
                        val wishList = it.isWishList == true
                        val liked = it.isLike == true
                        // Taken from the "post_title" media's description. It becomes "" when that
                        // media is missing.
                        val isHotText = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_title"
                        }?.multimediaDesc ?: ""
                        val isHotIcon = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "icon_community_hot"
                        }?.filePath ?: ""

                        // The channel id falls back to -1 when the content has no channel. The
                        // follow button shows only when the channel allows following. Its text,
                        // colour and type follow the current state, so a followed channel gets
                        // "unfollow".
                        val item = CommunityControllerItem.ProfileItem(
                            "community_profile",
                            channel?.communityChannelId ?: -1,
                            channel?.multiMedias?.firstOrNull { media ->
                                media.multimediaName == "profile_image"
                            }?.filePath ?: "",
                            channel?.communityChannelName ?: "",
                            role,
                            if (role.isBlank()) View.GONE else View.VISIBLE,
                            it.publishDt.formatDate("yyyy-MM-dd  HH:mm"),
                            0,
                            CommunityControllerItem.BtnAction.FollowBtn(
                                state = it.isFollowed ?: false,
                                text = if (it.isFollowed == true) getFormattedString2(R.string.community_unfollow) else getFormattedString2(R.string.community_follow),
                                textColor = if (it.isFollowed == true) R.color.theme else R.color.white,
                                background = if (it.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                followBtnVisibility = if (channel?.isAllowFollow == true) View.VISIBLE else View.GONE,
                                type = if (it.isFollowed == true) "unfollow" else "follow",
                                tracking = it.trackingObject,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = getTrackingProperties()
                            ),
                            "channel",
                            channel?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )

                        // Bookmark and like items use the "community" tracking properties; the
                        // other items use the default ones. The like count row shows only when
                        // likeCountTotal is above 0. The header HTML is htmlPrefix followed by the
                        // "post_detail" HTML after toClickableIFrame.
                        list.add(
                            CommunityControllerItem.CommunityPostSection(
                                item,
                                getApplication<Application>().getString(R.string.community_view_count_total_format, it.viewCountTotal.toString()),
                                CommunityControllerItem.CommunityBookmarkItem(
                                    id = it.contentId,
                                    state = wishList,
                                    image = if (wishList) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    text = if (wishList) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                    type = if (wishList) "unsave" else "save",
                                    tracking = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                CommunityControllerItem.CommunityLikeItem(
                                    id = it.contentId,
                                    state = liked,
                                    image = if (liked) R.drawable.ic_liked else R.drawable.ic_like,
                                    text = it.likeCountTotal ?: 0,
                                    textColor = if (liked) R.color.theme else R.color.grey_88,
                                    type = if (liked) "unlike" else "like",
                                    tracking = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                0,
                                if ((it.likeCountTotal ?: 0) > 0) View.VISIBLE else View.GONE,
                                CommunityControllerItem.CommunityPostContent(
                                    contentHeaderText = isHotText,

                                    contentHeaderImage = isHotIcon,
                                    contentHeader = htmlPrefix + (it.multimedia?.firstOrNull { media ->
                                        media.multimediaName == "post_detail"
                                    }?.multimediaDesc ?: "").toClickableIFrame(),
                                    contentLabel = it.multimedia?.firstOrNull { media -> media.multimediaName == "post_short_description" }?.multimediaDesc
                                        ?: "",
                                    contentImage = it.multimedia?.firstOrNull { media -> media.multimediaName == "thumbnail" }?.filePath
                                        ?: "",
                                    contentViewType = "content",
                                    tracking = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties()
                                ),
                                !btnLinkImage.isNullOrBlank(),
                                !btnLinkUrl.isNullOrEmpty(),
                                CommunityControllerItem.ButtonItem(
                                    id = "community_post_cta",
                                    image = btnLinkImage ?: "",
                                    htmlLink = btnLinkUrl ?: "",
                                    itemType = "cta_link",
                                    tracking = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties()
                                ),
                                if (it.isWishList == true) R.drawable.icon_heart_pink else R.drawable.icon_heart_grey,
                                it.contentId,
                                it.shareUrl ?: "",
                                sequence,
                                appPageSectionDesc,
                                "section",
                                it.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        )
                        // flatMap emits sections in the order their requests finish, not in
                        // sequence order, so every branch that adds re-sorts by seq. The sorted
                        // copy becomes the accumulator for the next section.
                        list.sortedBy { entry -> entry.seq }.toMutableList()
                    } ?: list
                } else if (appPageSectionId == 15239 && response is GetCommentsForCommunityResponse) {
                    // A null comment list gives an empty list of comment items below, not an
                    // error.
                    val comments = response.responseResult?.getCommentsForCommunity?.comments
                    // Defaults to 0. The title shows "(n)" only when n > 0, e.g. "(12)" for 12
                    // comments. View-all shows only when the total is above 1.
                    val totalCommentCount = response.responseResult?.getCommentsForCommunity?.commentCountTotal ?: 0

                    // The icon with iconId 2 drives each comment's and reply's active state,
                    // count, colour, drawable and like/unlike type. The count shows only when
                    // above 0, else "". Position flags mark the first comment and each reply's
                    // first and last place within its comment. View-all-replies shows only with
                    // more than one reply.
                    list.add(
                        CommunityControllerItem.CommunityCommentSection(
                            false,
                            appPageRecommendedSectionTagId,
                            if (totalCommentCount > 0) "${getFormattedString2(R.string.community_all_comments)} ($totalCommentCount)" else getFormattedString2(
                                R.string.community_all_comments
                            ),
                            comments?.mapIndexed { outerIndex, communityComment ->
                                CommunityControllerItem.CommentItem(
                                    "parent_${communityComment.commentId}",
                                    communityComment.commentId ?: -1,
                                    communityComment.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive
                                        ?: false,
                                    outerIndex == 0,
                                    false,
                                    communityComment.memberProfileUrl ?: "",
                                    communityComment.memberName ?: "",
                                    DateUtils.getFormatString(communityComment.commentDt),
                                    communityComment.comment ?: "",
                                    communityComment.icons?.firstOrNull { icon -> icon.iconId == 2 }?.count?.takeIf { count -> count > 0 }?.toString() ?: "",
                                    getColor(if (communityComment.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) R.color.theme else R.color.black),
                                    if (communityComment.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) R.drawable.ic_liked else R.drawable.ic_like,
                                    communityComment.comments?.mapIndexed { innerIndex, reply ->
                                        CommunityControllerItem.ReplyItem(
                                            "reply_${reply.commentId}",
                                            reply.commentId ?: -1,
                                            reply.commentIdParent ?: -1,
                                            reply.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive ?: false,
                                            outerIndex == 0 && innerIndex == 0,
                                            outerIndex == 0,
                                            innerIndex == 0,
                                            innerIndex == communityComment.comments.orEmpty().lastIndex,
                                            reply.memberProfileUrl ?: "",
                                            reply.memberName ?: "",
                                            DateUtils.getFormatString(reply.commentDt)!!,
                                            reply.comment ?: "",
                                            reply.icons?.firstOrNull { icon -> icon.iconId == 2 }?.count?.takeIf { count -> count > 0 }?.toString() ?: "",
                                            getColor(if (reply.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) R.color.theme else R.color.black),
                                            if (reply.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) R.drawable.ic_liked else R.drawable.ic_like,
                                            if (reply.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) "unlike_comment" else "like_comment",
                                            reply.trackingObject,
                                            "reply_comment",
                                            reply.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties()
                                        )
                                    } ?: emptyList(),
                                    CommunityControllerItem.BtnAction.Reply(
                                        type = "view_all_reply",
                                        tracking = communityComment.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    CommunityControllerItem.BtnAction.ViewAllReplies(
                                        replyTotal = communityComment.comments?.size ?: 0,
                                        replyText = "${getFormattedString2(R.string.community_expand)}${communityComment.comments?.size ?: 0}${getFormattedString2(R.string.community_replies)}",
                                        type = "view_all_reply",
                                        tracking = communityComment.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    (communityComment.comments?.size ?: 0) > 1,
                                    "comment",
                                    communityComment.trackingObject,
                                    if (communityComment.icons?.firstOrNull { icon -> icon.iconId == 2 }?.isActive == true) "unlike_comment" else "like_comment",
                                    communityComment.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                            } ?: arrayListOf(),
                            CommunityControllerItem.BtnAction.ViewAll(
                                type = "view_all_comment",
                                tracking = response.responseResult?.getCommentsForCommunity?.trackingObject,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = getTrackingProperties()
                            ),
                            totalCommentCount > 1,
                            sequence,
                            appPageSectionDesc,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                    )

                    // Re-sort so the comment section lands at its sequence slot whatever its
                    // arrival order.
                    list.sortedBy { entry -> entry.seq }.toMutableList()
                } else if (response is GetTagsForHashTagResponse) {
                    list.add(
                        CommunityControllerItem.TagsItem(
                            response.responseResult?.getTagsForHashTag?.tags?.mapNotNull { tag ->
                                if (tag.tagId != null && tag.tagName != null) {
                                    // Only tags with both an id and a name become items. The name
                                    // gets a "#" prefix, e.g. "skin" becomes "#skin".
                                    CommunityControllerItem.TagItem(
                                        id = tag.tagId,
                                        text = "#${tag.tagName}",
                                        type = "jtbd_tag",
                                        url = tag.url ?: "",
                                        tracking = tag.trackingObject,
                                        appPageSectionId = 15049,
                                        trackingProperties = getTrackingProperties()
                                    )
                                } else {
                                    // A tag without an id or name is dropped rather than shown
                                    // with defaults.
                                    null
                                }
                            } ?: listOf(),
                            sequence
                        )
                    )

                    // Re-sort so the tags item takes its sequence slot.
                    list.sortedBy { entry -> entry.seq }.toMutableList()
                } else if (appPageSectionId == 15028 && response is GetContentsForCommunityRelatedContentResponse) {
                    // Related posts are added only when the post list is non-empty. Otherwise the
                    // list is returned as is, with no footer.
                    if (response.responseResult?.result?.posts?.isNotEmpty() == true) {
                        list.add(
                            CommunityControllerItem.RelatedCommunityPostSection(
                                appPageSectionDesc ?: "",
                                response.responseResult?.result?.posts.toCommunityPosts(),
                                sequence,
                                appPageSectionDesc,
                                "post",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        )

                        // The loading footer is added only together with related posts. Its final
                        // place depends on its seq in the sort below.
                        list.add(
                            CommunityControllerItem.BottomView(
                                text = R.string.community_loading
                            )
                        )

                        // Re-sort after adding both the posts section and the footer.
                        list.sortedBy { entry -> entry.seq }.toMutableList()
                    } else {
                        // With no related posts the accumulator is passed through unchanged and
                        // unsorted.
                        list
                    }
                } else if (appPageSectionId == 15537 && response is GetContentsForCommunityContentResponse) {
                    // Section 15537 uses only the first content's itemTypes. An empty or missing
                    // list adds nothing, but the list is still re-sorted below.
                    val content = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()

                    // Product item ids are their index within this section, so they are unique
                    // only inside it. The discount row is hidden when discountedPrice is null. In
                    // that case the discounted text falls back to the regular price, so both
                    // strings are always formatted in the default currency. Tag ids default to 0
                    // here instead of the tag being dropped.
                    content?.itemTypes?.takeIf { it.isNotEmpty() }?.let { itemTypes ->
                        list.add(
                            CommunityControllerItem.CommunityRecommendedProductSection(
                                appPageSectionDesc ?: "",
                                itemTypes.mapIndexed { indexOfItem, itemType ->
                                    CommunityControllerItem.CommunityRecommendedProductItem(
                                        id = indexOfItem,
                                        itemTypeId = itemType.itemTypeIdPacking ?: 0,
                                        itemImageUrl = itemType.itemTypeImage?.filePath ?: "",
                                        itemName = itemType.brandName ?: "",
                                        itemTypeName = itemType.itemTypeName ?: "",
                                        regularPrice = currencyManager.format(
                                            itemType.regularPrice,
                                            currencyManager.getDefaultCurrencyId()
                                        ),
                                        discountViewType = if (itemType.discountedPrice == null) View.GONE else View.VISIBLE,
                                        discountedPrice = currencyManager.format(
                                            itemType.discountedPrice ?: itemType.regularPrice,
                                            currencyManager.getDefaultCurrencyId()
                                        ),
                                        url = itemType.url ?: "",
                                        tags = itemType.mtaGs?.map { tag ->
                                            CommunityControllerItem.TagItem(
                                                id = tag.tagId ?: 0,
                                                text = tag.tagName ?: "",
                                                type = "jtbd_tag",
                                                url = tag.url ?: "",
                                                tracking = tag.trackingObject,
                                                appPageSectionId = appPageSectionId,
                                                trackingProperties = getTrackingProperties()
                                            )
                                        } ?: listOf(),
                                        itemViewType = "item",
                                        tracking = itemType.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties(),
                                        trackingType = "item",
                                        trackingObject = itemType.trackingObject
                                    )
                                },
                                false,
                                sequence,
                                appPageSectionDesc,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        )
                    }

                    // Re-sort whether or not a products section was added.
                    list.sortedBy { entry -> entry.seq }.toMutableList()
                } else if (appPageSectionId == 15562 && response is GetContentsForCommunityContentResponse) {
                    // Section 15562 builds a slider only from the first content's multimedia, and
                    // only when some content exists.
                    if (response.responseResult?.getContentsForCommunityContent?.mcontent?.isNotEmpty() == true) {
                        val topHighlight = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()
                        // A null multimedia list gives empty banner and slider lists and a false
                        // fourth section argument.
                        val data = topHighlight?.multimedia

                        // One banner per media, in media order. This list and the slider items
                        // below are built from the same list, so their indexes line up.
                        val video1 = if (data != null) {
                            data.map { media ->
                                // Multimedia type 4 is a video, anything else is shown as an image
                                if (media.multimediaTypeId == 4) {
                                    // Video banners use the media's filePath and a 16:9 ratio. An
                                    // empty path is passed through when filePath is null.
                                    NetworkVideoBanner(
                                        media.filePath ?: "",
                                        "16:9",
                                        "16:9",
                                        true,
                                        true,
                                        0
                                    )
                                } else {
                                    // Non-video media become 16:9 image banners. A null filePath
                                    // becomes "".
                                    NetworkCommunityImageBanner(
                                        url = media.filePath ?: "",
                                        aspectRatio = "16:9"
                                    )
                                }
                            }
                        } else {
                            // Empty when the first content has no multimedia list.
                            listOf()
                        }

                        // Slider item ids use the media's index, e.g. "community_slider_banner_0".
                        // That keeps them unique within the section. Each item carries the raw
                        // multimediaTypeId and separate play and pause actions.
                        val video2 = if (data != null) {
                            data.mapIndexed { carousalIndex, carousal ->
                                CommunityControllerItem.SliderBannerItem(
                                    id = "community_slider_banner_$carousalIndex",
                                    image = carousal.filePath ?: "",
                                    type = carousal.multimediaTypeId,
                                    play = CommunityControllerItem.BtnAction.PlayVideo(
                                        type = "play_video",
                                        tracking = carousal.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    pause = CommunityControllerItem.BtnAction.PauseVideo(
                                        type = "pause_video",
                                        tracking = carousal.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    itemType = "banner",
                                    tracking = carousal.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties()
                                )
                            }
                        } else {
                            // Empty, matching the empty banner list.
                            listOf()
                        }

                        // The fourth argument is true only when there is at least one media.
                        list.add(
                            CommunityControllerItem.CommunitySliderBannerSection(
                                "community_slider_banner_section",
                                video1,
                                video2,
                                data?.isNotEmpty() == true,
                                sequence,
                                appPageSectionDesc,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        )

                        // Re-sort so the slider section takes its sequence slot.
                        list.sortedBy { entry -> entry.seq }.toMutableList()
                    } else {
                        // No content: the accumulator is passed through unchanged.
                        list
                    }
                } else if (appPageSectionId == 15027 && response is GetContentsForCommunityContentResponse) {
                    // Every content is used here, not only the first. Types 78 and 83 become
                    // swipeable sections, 82 becomes a banner, and other types add nothing.
                    // Several items can share one sequence. sortedBy is stable, so they keep their
                    // response order.
                    response.responseResult?.getContentsForCommunityContent?.mcontent?.forEach { content ->
                        if (content.contentTypeId == 78 || content.contentTypeId == 83) {
                            // A child is dropped unless its type, title, price, detail, redirect
                            // label, redirect url and content id are all present. Only the image
                            // may be missing, and it becomes "".
                            val children = content.contentChildren?.mapNotNull { carousel ->
                                val postType = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_type_name"
                                }?.multimediaDesc
                                // Read from multimediaDesc, unlike the banner below, which reads
                                // "post_main_media" from filePath.
                                val postImage = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_main_media"
                                }?.multimediaDesc
                                val postTitle = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_title"
                                }?.multimediaDesc
                                val postRegularPrice = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_regular_price"
                                }?.multimediaDesc
                                // The detail HTML is converted with fromHtml before the null
                                // check.
                                val postDetail = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_detail"
                                }?.multimediaDesc?.fromHtml()
                                // Label and target both come from the "post_redirect_url" media:
                                // the label from its description, the target from its url.
                                val postRedirectLabel = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_redirect_url"
                                }?.multimediaDesc
                                val postRedirectUrl = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_redirect_url"
                                }?.url

                                if (postType != null && postTitle != null && postRegularPrice != null &&
                                    postDetail != null && postRedirectLabel != null && postRedirectUrl != null &&
                                    carousel.contentId != null
                                ) {
                                    // The price is kept as a string and formatted with the
                                    // single-argument format. The tracking object is converted
                                    // with asJsonObject.
                                    CommunityControllerItem.SwipeableCommunityItem(
                                        postType = postType,
                                        postImage = postImage ?: "",
                                        postTitle = postTitle,
                                        postRegularPrice = currencyManager.format(postRegularPrice),
                                        postDetail = postDetail,
                                        postRedirectLabel = postRedirectLabel,
                                        postRedirectUrl = postRedirectUrl,
                                        contentId = carousel.contentId,
                                        tracking = carousel.trackingObject?.asJsonObject()
                                    )
                                } else {
                                    // Incomplete children are skipped instead of shown with
                                    // defaults.
                                    null
                                }
                            } ?: listOf()

                            // Added even when no child passed the checks, i.e. with an empty
                            // children list.
                            list.add(
                                CommunityControllerItem.SwipeableCommunitiesSection(
                                    children,
                                    sequence,
                                    appPageSectionDesc,
                                    "section",
                                    trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )

                            )
                        } else if (content.contentTypeId == 82) {
                            // A banner is added only when all five values below are present.
                            // Otherwise this content adds nothing.
                            val postMainMedia = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_main_media"
                            }?.filePath
                            val postTitle = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_title"
                            }?.multimediaDesc?.fromHtml()
                            val postDetail = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_detail"
                            }?.multimediaDesc?.fromHtml()
                            // This holds the media description (the label text); the url field of
                            // the same media is read into url below.
                            val postRedirectUrl = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_redirect_url"
                            }?.multimediaDesc
                            val url = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_redirect_url"
                            }?.url

                            // Title and detail are HTML-converted before this check, so it depends
                            // on what fromHtml returns for present text.
                            if (postMainMedia != null && postTitle != null && postDetail != null &&
                                postRedirectUrl != null && url != null
                            ) {
                                list.add(
                                    CommunityControllerItem.CommunityBannerSection(
                                        postMainMedia,
                                        postTitle,
                                        postDetail,
                                        postRedirectUrl,
                                        url,
                                        content.contentId,
                                        sequence,
                                        appPageSectionDesc,
                                        "section",
                                        trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )
                                )
                            }
                        }
                    }

                    // Re-sort once after all contents of the section have been added.
                    list.sortedBy { entry -> entry.seq }.toMutableList()
                } else {
                    // Any other section id or response type leaves the list unchanged. scan still
                    // emits it, which produces another view state with the same items.
                    list
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                viewState().copy(
                    showLoading = false,
                    items = list,
                    mode = CommunityViewState.Mode.View
                )
            }
            .startWith(
                viewState().copy(
                    showLoading = true,
                    appPageSectionIds = listOfGqlTags,
                    appPageSectionIds2 = listOfGqlTags2
                )
            )
            .onErrorReturn(ThrowableToErrorState.instance)
            .subscribe {
                // Each emission replaces the whole view state: first the loading state, then one
                // state per folded section, or the error state.
                viewState.value = it
            }
    }

}
