/*
 * Holds the state of a community post screen as one CommunityViewState whose controllerItems list
 * describes every section shown, and rebuilds that list from network results and user actions.
 * getSections starts the load: it fetches the floating icon and the page's section layout, fetches
 * each section's content, and merges the results into items kept in display-sequence order. Likes,
 * bookmarks, follows, comments and replies call a repository, then copy the current state with the
 * matching items changed and write it back to viewState. Rx chains share one CompositeDisposable
 * cleared in onCleared, while the floating icon and member actions run as coroutines in
 * viewModelScope.
 */
package com.torrenor.gratus.ui.community

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.config.CommentTypeIds
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.epoxy.banner.LocalCommunityImageBanner
import com.torrenor.gratus.epoxy.banner.LocalVideoBanner
import com.torrenor.gratus.epoxy.banner.NetworkCommunityImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentForFloatingIconResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.GetTagsForHashTagResponse
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.community.CommunityControllerItem.BottomView
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommentItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityCommentSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.RelatedCommunityPostSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost.CommunityPostItem
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.toClickableIFrame
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Gets its repositories and managers by injection. repository and communityRepository have the
 * same CommunityRepository type: repository serves related-post paging and shortened URLs, and
 * communityRepository serves likes, bookmarks, follows and comments. Every state change in this
 * class is written to the viewState inherited from GratusViewModel, and most updates read the
 * current value back through viewState() first.
 */
class CommunityViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val repository: CommunityRepository,
    private val userManager: UserManager,
    private val currencyManager: CurrencyManager,
    internal val fileCacheManager: FileCacheManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    internal val userContentRepository: UserContentRepository,
    internal val communityRepository: CommunityRepository,
    internal val homeRepository: HomeRepository,
    internal val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val communityManager: CommunityManager,
    application: Application
) : GratusViewModel<CommunityViewState>(application) {

    /**
     * Internal and mutable so code in the same module can post to it; observers outside get the
     * same object through popBackPreviousPage, typed as read-only LiveData.
     */
    internal val popBackEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Holds every Rx subscription started in this class, each added with plusAssign as its chain
     * is built, so onCleared can cancel all pending requests together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Prepended to each post body before it is rendered as HTML. The style rules scale images down
     * to the container width while keeping their aspect ratio, and let long link text wrap
     * mid-word instead of running past the edge.
     */
    private val htmlPrefix =
        "<style>img { height: auto; max-width: 100%; } a{word-break: break-all; word-break: break-word;}</style>"

    init {
        // Gives the state a value at construction, so updates that copy the current state have
        // something to copy before any load finishes.
        viewState.value = CommunityViewState.initial()
    }

    // Updates the matching network video banner in the slider section.
    private fun updateVideoBannerState(
        videoUrl: String,
        isVisible: Boolean,
        currentTimeMS: Int
    ): CommunityViewState {
        // Only the slider section is replaced. The list is returned even when no slider section or
        // no matching banner exists, and in that case the items are unchanged.
        val state = viewState()
        val items = viewState().controllerItems.toMutableList()
        val sectionIndex =
            items.indexOfFirst { it is CommunityControllerItem.CommunitySliderBannerSection }
        if (sectionIndex != -1) {
            val section = items[sectionIndex] as CommunityControllerItem.CommunitySliderBannerSection
            val banners = section.sliderBanners.toMutableList()
            // Banners are matched by videoUrl, so only the first network video banner with that
            // URL is updated. Example: pausing at 12000 ms copies that banner with isPlaying false
            // and currentPosition 12000.
            val bannerIndex =
                banners.indexOfFirst { it is NetworkVideoBanner && it.videoUrl == videoUrl }
            if (bannerIndex != -1) {
                banners[bannerIndex] = (banners[bannerIndex] as NetworkVideoBanner).copy(
                    isPlaying = isVisible,
                    currentPosition = currentTimeMS
                )
            }
            items[sectionIndex] = section.copy(sliderBanners = banners)
        }
        return state.copy(controllerItems = items)
    }

    /**
     * Builds a preview of an unsent post from local inputs alone, with no network call. Ids are -1
     * and counts 0 because the post has no server record yet. The result replaces all controller
     * items and sets the mode to Preview.
     */
    private fun buildPreviewState(
        names: List<String>,
        title: String,
        description: String,
        selectedProductImageUrl: String,
        selectedProductDescription: String,
        selectedProductName: String,
        selectedProductOriginalPrice: String,
        selectedProductPrice: Int,
        selectedProductDiscountedPrice: String
    ): CommunityViewState {
        val state = viewState()
        // The list holds three sections in display order: a gallery built from names, the author
        // block and the product card. The author picture uses the stored profile image URL, then
        // the stored profile image, then an empty string. The follow button starts in the
        // unfollowed state, and the product card carries the selected product's image, text and
        // prices as passed in.
        val newItems = listOf(
            // preview gallery
            CommunityControllerItem.CommunitySliderBannerSection(
                "preview",
                names.map {
                    // Each file name is looked up in the file cache. Image files become local
                    // image banners built from the file, and any other file becomes a local video
                    // banner built from its URI, all at a 16:9 ratio.
                    if (fileCacheManager.isFileImage(it)) {
                        LocalCommunityImageBanner(fileCacheManager.getFileByName(it), "16:9")
                    } else {
                        LocalVideoBanner(fileCacheManager.getUriByName(it), "16:9")
                    }
                },
                emptyList(),
                true,
                1,
                null,
                "none",
                null,
                null,
                getTrackingProperties()
            ),
            // Author Profile
            CommunityControllerItem.CommunityPostSection(
                CommunityControllerItem.ProfileItem(
                    "community_profile",
                    -1,
                    sharedPreferencesManager.userProfileImgUrl
                        ?: sharedPreferencesManager.userProfileImg ?: "",
                    sharedPreferencesManager.userData.memberName ?: "",
                    "",
                    8,
                    "",
                    8,
                    CommunityControllerItem.BtnAction.FollowBtn(
                        false,
                        getString(R.string.editor_landing_follow),
                        R.color.white,
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                        8,
                        "unfollow",
                        null,
                        15026,
                        getTrackingProperties("community")
                    ),
                    "none",
                    null,
                    null,
                    getTrackingProperties()
                ),
                "",
                CommunityControllerItem.CommunityBookmarkItem(
                    -1,
                    false,
                    0,
                    0,
                    "none",
                    null,
                    null,
                    getTrackingProperties()
                ),
                CommunityControllerItem.CommunityLikeItem(
                    -1,
                    false,
                    0,
                    0,
                    R.color.grey_88,
                    "none",
                    null,
                    null,
                    getTrackingProperties()
                ),
                8,
                8,
                CommunityControllerItem.CommunityPostContent(
                    title,
                    "",
                    description,
                    "",
                    "",
                    "none",
                    null,
                    null,
                    getTrackingProperties()
                ),
                false,
                false,
                CommunityControllerItem.ButtonItem(
                    "community_post_cta",
                    "",
                    "",
                    "cta_link",
                    null,
                    null,
                    getTrackingProperties()
                ),
                R.drawable.icon_heart_pink,
                -1,
                "",
                2,
                null,
                "none",
                null,
                null,
                getTrackingProperties()
            ),
            // related product
            CommunityControllerItem.CommunityRecommendedProductSection(
                getApplication<Application>().getString(R.string.composer_related_item),
                listOf(
                    CommunityControllerItem.CommunityRecommendedProductItem(
                        -1,
                        -1,
                        selectedProductImageUrl,
                        selectedProductDescription,
                        selectedProductName,
                        selectedProductOriginalPrice,
                        selectedProductPrice,
                        selectedProductDiscountedPrice,
                        "",
                        emptyList(),
                        "none",
                        null,
                        null,
                        getTrackingProperties(),
                        "none",
                        null
                    )
                ),
                true,
                3,
                null,
                "none",
                null,
                null,
                getTrackingProperties()
            )
        )

        // Mode is set to Preview here and set back to View by getAppPageSectionsForAppPage when
        // server sections load.
        return state.copy(
            controllerItems = newItems,
            mode = CommunityViewState.Mode.Preview
        )
    }

    // Flips the expanded state of the comment section and recomputes which comments and replies show.
    private fun toggleCommentSectionState(): CommunityViewState {
        val state = viewState()
        val items = viewState().controllerItems.toMutableList()
        val sectionIndex =
            items.indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }
        if (sectionIndex != -1) {
            val section = items[sectionIndex] as CommunityControllerItem.CommunityCommentSection
            val isExpanded = !section.isExpanded
            // Visibility is worked out from the old section.isExpanded, before the flip. When
            // expanding (old value false), every comment shows, and a reply shows if its comment
            // is expanded or it carries isFirstReply. When collapsing (old value true), only the
            // first comment shows, with only the replies that were already visible under it.
            val commentItems = section.commentItems.mapIndexed { index, comment ->
                val isCommentVisible = !section.isExpanded || index == 0
                val replyItems = comment.replyItems.map { reply ->
                    val isReplyVisible = when {
                        section.isExpanded -> index == 0 && reply.isVisible
                        // A comment not expanded has isFirstReply only on its first reply, set at
                        // build time or when toggleCommentExpansion collapses it, so the else
                        // branch shows just that reply. Example when collapsing: comment 0 with a
                        // visible r0 and a hidden r1 keeps only r0, and comment 1 and all its
                        // replies are hidden.
                        !section.isExpanded && comment.isExpanded -> true
                        else -> reply.isFirstReply
                    }
                    reply.copy(isVisible = isReplyVisible)
                }
                comment.copy(isVisible = isCommentVisible, replyItems = replyItems)
            }
            // isExpanded on the section changes only here; the per-comment flags above were
            // computed from the old value.
            items[sectionIndex] = section.copy(isExpanded = isExpanded, commentItems = commentItems)
        }
        return state.copy(controllerItems = items)
    }

    /**
     * Loads every section of the page and turns each into controller items. The argument is the
     * content id passed to getSections. The app page id comes from the tracking properties.
     * SectionFetchFunction yields (sequence, section, response) triples, and the scan below folds
     * them into one growing list.
     */
    private fun getAppPageSectionsForAppPage(appPageRecommendedSectionTagId: Int) {
        val listOfGqlTags = listOf(ContentIdsIgnoreModel(appPageRecommendedSectionTagId))
        // The id is wrapped as both an ignore entry and a detail entry, and both lists go into the
        // starting state; loadMorePage later reads the content id back from the detail list.
        val listOfGqlTags2 = listOf(ContentIdsDetailModel(appPageRecommendedSectionTagId))
        // AppPageSectionPairMapper expands the page response into a stream of sections. flatMap
        // lets the section fetches finish in any order, which is why each scan step re-sorts by
        // display sequence.
        disposables += commonRepository
            .getAppPageSectionsForAppPage(getTrackingProperties().appPageId)
            .observeOn(Schedulers.io())
            .flatMap { response ->
                AppPageSectionPairMapper(response)
            }
            .flatMap(SectionFetchFunction(appPageRecommendedSectionTagId, this, listOfGqlTags2))

            // Each section response is turned into controller items, accumulated and kept ordered by sequence
            .scan(mutableListOf<CommunityControllerItem>()) { acc, (sequence, appSection, response) ->
                val list = acc.toMutableList()
                // The section id and the response type together pick a branch. A response of an
                // expected type under another id, or an unexpected type, leaves the list as it
                // was. Tag responses are taken under any section id.
                val appPageSectionId = appSection.appPageSectionId
                val appPageSectionDesc = appSection.appPageSectionDesc
                val trackingObject = appSection.trackingObject
                // Main post block, built from the first content only. If the response has no
                // content, the accumulator is passed on unchanged and unsorted.
                if (appPageSectionId == 15026 && response is GetContentsForCommunityContentResponse) {
                    val content = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()

                    content?.let {
                        val channel = it.communityChannels?.firstOrNull()

                        // The CTA button takes its text from the filePath and its URL from the url
                        // of the media named post_cta_link. Its two display flags below are set
                        // only when these are non-blank and non-empty.
                        val btnLinkImage = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_cta_link"
                        }?.filePath
                        val btnLinkUrl = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_cta_link"
                        }?.url

                        val role = channel?.communityChannelNameEditor ?: ""
                        val wishList = it.isWishList == true
                        val liked = it.isLike == true
                        val isHotText = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "post_title"
                        }?.multimediaDesc ?: ""
                        val isHotIcon = it.multimedia?.firstOrNull { media ->
                            media.multimediaName == "icon_community_hot"
                        }?.filePath ?: ""

                        // The role label is hidden (View.GONE) when the channel has no editor
                        // name. isFollowed drives four button fields together: when true, the
                        // label is community_unfollow, the text uses the theme color, the
                        // background is the semicircle gradient and the click action is unfollow.
                        // False or null gives the follow variants. The button shows only when the
                        // channel allows follow.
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
                                isFollowed = it.isFollowed ?: false,
                                followButtonName = if (it.isFollowed == true) getFormattedString2(R.string.community_unfollow) else getFormattedString2(R.string.community_follow),
                                followButtonTextColor = if (it.isFollowed == true) R.color.theme else R.color.white,
                                followButtonBackgroundResId = if (it.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                followButtonVisibility = if (channel?.isAllowFollow == true) View.VISIBLE else View.GONE,
                                clickAction = if (it.isFollowed == true) "unfollow" else "follow",
                                clickTrackingObject = it.trackingObject,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = getTrackingProperties()
                            ),
                            "channel",
                            channel?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )

                        // Bookmark and like items each derive icon, text and click action from one
                        // flag. Example: a liked post with 12 likes shows ic_liked, 12 in the
                        // theme color and action unlike. The like count row is visible only when
                        // the total is above zero. The view count is formatted into
                        // community_view_count_total_format.
                        list.add(
                            CommunityControllerItem.CommunityPostSection(
                                item,
                                getApplication<Application>().getString(R.string.community_view_count_total_format, it.viewCountTotal.toString()),
                                CommunityControllerItem.CommunityBookmarkItem(
                                    contentId = it.contentId,
                                    isWishList = wishList,
                                    wishListRes = if (wishList) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    wishListText = if (wishList) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                    clickAction = if (wishList) "unsave" else "save",
                                    clickTrackingObject = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                CommunityControllerItem.CommunityLikeItem(
                                    contentId = it.contentId,
                                    isLiked = liked,
                                    likeRes = if (liked) R.drawable.ic_liked else R.drawable.ic_like,
                                    likeText = it.likeCountTotal ?: 0,
                                    likeCountTextColor = if (liked) R.color.theme else R.color.grey_88,
                                    clickAction = if (liked) "unlike" else "like",
                                    clickTrackingObject = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                0,
                                if ((it.likeCountTotal ?: 0) > 0) View.VISIBLE else View.GONE,
                                CommunityControllerItem.CommunityPostContent(
                                    postTitle = isHotText,

                                    hotImageUrl = isHotIcon,
                                    postDetail = htmlPrefix + (it.multimedia?.firstOrNull { media ->
                                        media.multimediaName == "post_detail"
                                    }?.multimediaDesc ?: "").toClickableIFrame(),
                                    postShortDescription = it.multimedia?.firstOrNull { media -> media.multimediaName == "post_short_description" }?.multimediaDesc
                                        ?: "",
                                    thumbnail = it.multimedia?.firstOrNull { media -> media.multimediaName == "thumbnail" }?.filePath
                                        ?: "",
                                    impressionAction = "content",
                                    impressionTrackingObject = it.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties()
                                ),
                                !btnLinkImage.isNullOrBlank(),
                                !btnLinkUrl.isNullOrEmpty(),
                                CommunityControllerItem.ButtonItem(
                                    id = "community_post_cta",
                                    text = btnLinkImage ?: "",
                                    url = btnLinkUrl ?: "",
                                    clickAction = "cta_link",
                                    clickTrackingObject = it.trackingObject,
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
                        // Sorting after each add keeps the list in displaySeq order whatever order
                        // the section responses arrive in. The sorted copy becomes the accumulator
                        // for the next section.
                        list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                    } ?: list
                } else if (appPageSectionId == 15239 && response is GetCommentsForCommunityResponse) {
                    // Comment block. The title appends the total in parentheses only when it is
                    // above zero. The like state of each comment and reply comes from its icon
                    // with iconId 2: isActive picks the liked icon and the theme color, and a
                    // count above zero becomes the count text, otherwise an empty string.
                    val comments = response.responseResult?.getCommentsForCommunity?.comments
                    val totalCommentCount = response.responseResult?.getCommentsForCommunity?.commentCountTotal ?: 0

                    // Only the first comment starts visible, along with its replies, and
                    // isFirstComment marks the first reply of the first comment. Example: with 3
                    // comments where the first has 2 replies, comment 0 and both its replies are
                    // visible, reply 0 has isFirstReply and reply 1 has isLastReply, and comments
                    // 1 and 2 are hidden. The view-all-replies button shows because 2 > 1, and the
                    // section's view-all button shows because 3 > 1.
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
                                        clickAction = "view_all_reply",
                                        clickTrackingObject = communityComment.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    CommunityControllerItem.BtnAction.ViewAllReplies(
                                        count = communityComment.comments?.size ?: 0,
                                        text = "${getFormattedString2(R.string.community_expand)}${communityComment.comments?.size ?: 0}${getFormattedString2(R.string.community_replies)}",
                                        clickAction = "view_all_reply",
                                        clickTrackingObject = communityComment.trackingObject,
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
                                clickAction = "view_all_comment",
                                clickTrackingObject = response.responseResult?.getCommentsForCommunity?.trackingObject,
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

                    list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                } else if (response is GetTagsForHashTagResponse) {
                    // Tags missing an id or a name are dropped. The rest get a # prefix and are
                    // tracked under section id 15049, whichever section delivered them.
                    list.add(
                        CommunityControllerItem.TagsItem(
                            response.responseResult?.getTagsForHashTag?.tags?.mapNotNull { tag ->
                                if (tag.tagId != null && tag.tagName != null) {
                                    CommunityControllerItem.TagItem(
                                        id = tag.tagId,
                                        tag = "#${tag.tagName}",
                                        clickAction = "jtbd_tag",
                                        url = tag.url ?: "",
                                        clickTrackingObject = tag.trackingObject,
                                        appPageSectionId = 15049,
                                        trackingProperties = getTrackingProperties()
                                    )
                                } else {
                                    null
                                }
                            } ?: listOf(),
                            sequence
                        )
                    )

                    list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                } else if (appPageSectionId == 15028 && response is GetContentsForCommunityRelatedContentResponse) {
                    // Related posts are added only when the page has posts. They are followed by a
                    // BottomView that starts with the loading text; loadMorePage later appends
                    // posts to this section and changes that text.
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

                        list.add(
                            CommunityControllerItem.BottomView(
                                textResId = R.string.community_loading
                            )
                        )

                        list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                    } else {
                        list
                    }
                } else if (appPageSectionId == 15537 && response is GetContentsForCommunityContentResponse) {
                    // Recommended products come from the first content's item types. An empty or
                    // missing list adds nothing, though the list is still sorted. idRef is the
                    // item's position. Prices use the default currency: price is the discounted
                    // price if set, otherwise the regular one, and the original price shows only
                    // when a discount exists. Example: a regular price of 100 with no discount
                    // shows 100, with the original price hidden.
                    val content = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()

                    content?.itemTypes?.takeIf { it.isNotEmpty() }?.let { itemTypes ->
                        list.add(
                            CommunityControllerItem.CommunityRecommendedProductSection(
                                appPageSectionDesc ?: "",
                                itemTypes.mapIndexed { indexOfItem, itemType ->
                                    CommunityControllerItem.CommunityRecommendedProductItem(
                                        idRef = indexOfItem,
                                        itemTypePackingId = itemType.itemTypeIdPacking ?: 0,
                                        imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                        brandName = itemType.brandName ?: "",
                                        itemTypeName = itemType.itemTypeName ?: "",
                                        originalPrice = currencyManager.format(
                                            itemType.regularPrice,
                                            currencyManager.getDefaultCurrencyId()
                                        ),
                                        originalPriceVisibility = if (itemType.discountedPrice == null) View.GONE else View.VISIBLE,
                                        price = currencyManager.format(
                                            itemType.discountedPrice ?: itemType.regularPrice,
                                            currencyManager.getDefaultCurrencyId()
                                        ),
                                        deepLink = itemType.url ?: "",
                                        tagItems = itemType.mTAGs?.map { tag ->
                                            CommunityControllerItem.TagItem(
                                                id = tag.tagId ?: 0,
                                                tag = tag.tagName ?: "",
                                                clickAction = "jtbd_tag",
                                                url = tag.url ?: "",
                                                clickTrackingObject = tag.trackingObject,
                                                appPageSectionId = appPageSectionId,
                                                trackingProperties = getTrackingProperties()
                                            )
                                        } ?: listOf(),
                                        clickAction = "item",
                                        clickTrackingObject = itemType.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "item",
                                        impressionTrackingObject = itemType.trackingObject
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

                    list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                } else if (appPageSectionId == 15562 && response is GetContentsForCommunityContentResponse) {
                    // Slider banners come from the first content's media, built twice from the
                    // same list. The first copy is the banners the slider displays; the second is
                    // SliderBannerItem entries with play and pause buttons and an id that ends in
                    // the media index. An empty content list leaves the accumulator unchanged.
                    if (response.responseResult?.getContentsForCommunityContent?.mcontent?.isNotEmpty() == true) {
                        val topHighlight = response.responseResult?.getContentsForCommunityContent?.mcontent?.firstOrNull()
                        val data = topHighlight?.multimedia

                        val video1 = if (data != null) {
                            data.map { media ->
                                // Multimedia type 4 is a video, anything else is shown as an image
                                if (media.multimediaTypeId == 4) {
                                    // These banners start at position 0. resumeVideo later updates
                                    // them through updateVideoBannerState, which finds them by
                                    // videoUrl.
                                    NetworkVideoBanner(
                                        media.filePath ?: "",
                                        "16:9",
                                        "16:9",
                                        true,
                                        true,
                                        0
                                    )
                                } else {
                                    NetworkCommunityImageBanner(
                                        imageUrl = media.filePath ?: "",
                                        dimensionRatio = "16:9"
                                    )
                                }
                            }
                        } else {
                            listOf()
                        }

                        val video2 = if (data != null) {
                            data.mapIndexed { carousalIndex, carousal ->
                                CommunityControllerItem.SliderBannerItem(
                                    id = "community_slider_banner_$carousalIndex",
                                    filePath = carousal.filePath ?: "",
                                    multimediaTypeId = carousal.multimediaTypeId,
                                    playVideoButton = CommunityControllerItem.BtnAction.PlayVideo(
                                        clickAction = "play_video",
                                        clickTrackingObject = carousal.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    pauseVideoButton = CommunityControllerItem.BtnAction.PauseVideo(
                                        clickAction = "pause_video",
                                        clickTrackingObject = carousal.trackingObject,
                                        appPageSectionId = appPageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    impressionAction = "banner",
                                    impressionTrackingObject = carousal.trackingObject,
                                    appPageSectionId = appPageSectionId,
                                    trackingProperties = getTrackingProperties()
                                )
                            }
                        } else {
                            listOf()
                        }

                        // The section's visibility flag is set only when there is media.
                        // updateVideoBannerState finds this section by its type, not by the id
                        // string.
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

                        list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                    } else {
                        list
                    }
                } else if (appPageSectionId == 15027 && response is GetContentsForCommunityContentResponse) {
                    // Each content in this section becomes its own block. Types 78 and 83 give a
                    // swipeable carousel, type 82 gives a single banner, and other types add
                    // nothing.
                    response.responseResult?.getContentsForCommunityContent?.mcontent?.forEach { content ->
                        if (content.contentTypeId == 78 || content.contentTypeId == 83) {
                            // A carousel child is kept only when its type name, title, regular
                            // price, detail, redirect label, redirect URL and content id are all
                            // present. Only the main image may be missing, and it falls back to an
                            // empty string. The redirect label and URL are the description and url
                            // of the same media named post_redirect_url. The price text is passed
                            // through currencyManager.format.
                            val children = content.contentChildren?.mapNotNull { carousel ->
                                val postType = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_type_name"
                                }?.multimediaDesc
                                val postImage = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_main_media"
                                }?.multimediaDesc
                                val postTitle = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_title"
                                }?.multimediaDesc
                                val postRegularPrice = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_regular_price"
                                }?.multimediaDesc
                                val postDetail = carousel.multiMedias?.firstOrNull { media ->
                                    media.multimediaName == "post_detail"
                                }?.multimediaDesc?.fromHtml()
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
                                    CommunityControllerItem.SwipeableCommunityItem(
                                        postTypeName = postType,
                                        postMainMediaUrl = postImage ?: "",
                                        postTitle = postTitle,
                                        postRegularPrice = currencyManager.format(postRegularPrice),
                                        postDetail = postDetail,
                                        ctaBtnText = postRedirectLabel,
                                        ctaBtnUrl = postRedirectUrl,
                                        contentId = carousel.contentId,
                                        trackingObject = carousel.trackingObject?.asJsonObject()
                                    )
                                } else {
                                    null
                                }
                            } ?: listOf()

                            // The carousel section is added even when every child was dropped,
                            // which gives it an empty list.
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
                            // The banner is added only when the image, title, detail and both
                            // redirect fields are present. Title and detail are converted from
                            // HTML first.
                            val postMainMedia = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_main_media"
                            }?.filePath
                            val postTitle = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_title"
                            }?.multimediaDesc?.fromHtml()
                            val postDetail = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_detail"
                            }?.multimediaDesc?.fromHtml()
                            val postRedirectUrl = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_redirect_url"
                            }?.multimediaDesc
                            val url = content.multimedia?.firstOrNull { media ->
                                media.multimediaName == "post_redirect_url"
                            }?.url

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

                    list.sortedBy { entry -> entry.displaySeq }.toMutableList()
                } else {
                    // Unmatched responses pass the accumulator on unchanged and unsorted.
                    list
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = list,
                    mode = CommunityViewState.Mode.View
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    contentIdIgnoreList = listOfGqlTags,
                    contentIdDetailList = listOfGqlTags2
                )
            )
            .onErrorReturn(ThrowableToErrorState)
            .subscribe {
                // The emissions come in this order: the loading state from startWith, then one
                // state per scan step, including scan's empty seed, each with isLoading false and
                // Mode View. The startWith state is built when this method runs, so it stores both
                // id lists before any section arrives. An error ends the stream with the state
                // mapped by ThrowableToErrorState.
                viewState.value = it
            }
    }

    /**
     * Fetches the floating icon content and builds the button from it, both on the IO dispatcher,
     * then writes the result from viewModelScope's main dispatcher. runCatching and mapCatching
     * send a failure in either step to onFailure. onFailure sets errorMessage only when the
     * exception has a message, so a failure without one changes nothing. Both writes copy
     * viewState.value, so nothing is written while it is null.
     */
    private fun getContentForFloatingIcon() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    FloatingIconFetcher(this@CommunityViewModel)()
                }
            }.mapCatching { response: GetContentForFloatingIconResponse ->
                withContext(Dispatchers.IO) {
                    FloatingButtonBuilder(response, this@CommunityViewModel)()
                }
            }.onSuccess {
                viewState.value =
                    viewState.value?.copy(floatingButton = it)
            }.onFailure {
                it.message?.let { message ->
                    viewState.value =
                        viewState.value?.copy(errorMessage = message)
                }
            }
        }
    }

    // Flips the expanded state of a comment, updating its replies and the "view all replies" label.
    private fun toggleCommentExpansion(commentId: Int): CommunityViewState =
        viewState().run {
            val list: MutableList<CommunityControllerItem> = viewState().controllerItems.toMutableList()

            val commentSectionIndex =
                list.indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }

            if (commentSectionIndex != -1) {
                val commentSection: CommunityControllerItem.CommunityCommentSection =
                    list[commentSectionIndex] as CommunityControllerItem.CommunityCommentSection

                val commentItems: MutableList<CommunityControllerItem.CommentItem> =
                    commentSection.commentItems.toMutableList()

                // An unknown comment id leaves the comments as they were; the section is still
                // replaced with an equal copy.
                val commentIndex: Int = commentItems.indexOfFirst { it.commentId == commentId }

                if (commentIndex != -1) {
                    val commentToToggle: CommunityControllerItem.CommentItem =
                        commentItems[commentIndex]

                    val newIsExpanded = !commentToToggle.isExpanded

                    // Expanding sets isFirstReply on every reply; collapsing sets it on the first
                    // reply only.
                    val updatedChildItems = commentToToggle.replyItems.mapIndexed { replyIndex, reply ->
                        if (newIsExpanded) {
                            reply.copy(isFirstReply = true)
                        } else {
                            reply.copy(isFirstReply = replyIndex == 0)
                        }
                    }

                    // The label is chosen from the old isExpanded. Expanding a comment with 3
                    // replies gives community_collapse + 3 + community_replies, and collapsing it
                    // gives community_expand + 3 + community_replies. The count itself does not
                    // change here.
                    commentItems[commentIndex] = commentToToggle.copy(
                        isExpanded = newIsExpanded,
                        replyItems = updatedChildItems,
                        viewAllRepliesButton = commentToToggle.viewAllRepliesButton.copy(
                            text = if (commentToToggle.isExpanded)
                                getFormattedString(R.string.community_expand) + commentToToggle.viewAllRepliesButton.count + getFormattedString(R.string.community_replies)
                            else getFormattedString(R.string.community_collapse) + commentToToggle.viewAllRepliesButton.count + getFormattedString(R.string.community_replies)
                        )
                    )
                }

                list[commentSectionIndex] =
                    commentSection.copy(commentItems = commentItems)
            }

            copy(
                controllerItems = list
            )
        }

    val popBackPreviousPage: LiveData<Event<Unit>>
        get() = popBackEvents

    /**
     * Cancels every pending Rx request started here. Coroutines started in viewModelScope are
     * cancelled by the lifecycle library when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * isLike is the current state, and the request sends its inverse, with 2 as the last argument
     * (saveBookmark passes 1 to the same call). Without a login, only the navigation target
     * changes, to Login. On success, the content id is pushed to the community manager's relay.
     * The state is then read again on the main thread, so changes made while the request ran are
     * kept.
     */
    fun clickLike(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository
                    .saveMemberContentAssocForCommunityPostUpdate(contentId, !isLike, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { communityManager.contentIdReceiveRelay.accept(contentId) }
                    .map { _ ->
                        val state = viewState()
                        val items = state.controllerItems.toMutableList()

                        val relatedPostSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.RelatedCommunityPostSection }
                        if (relatedPostSectionIndex != -1) {
                            val relatedPostSection = items[relatedPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                            val relatedPostItems = relatedPostSection.newRelatedCommunityPostItems.toMutableList()
                            // The related-post item and the main post are updated separately
                            // because the same content may appear in either place or both.
                            // Example: liking a related post with 4 likes gives 5, ic_liked and
                            // the theme color. Unliking one with 1 like gives 0 and hides the
                            // count.
                            val processedItemIndex =
                                    relatedPostSection.newRelatedCommunityPostItems.indexOfFirst { i -> i is DiscoveryControllerItem.CommunityPost.CommunityPostItem && i.like.contentId == contentId }
                            if (processedItemIndex != -1) {
                                val updatableItem = relatedPostItems[processedItemIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                relatedPostItems[processedItemIndex] = updatableItem.copy(
                                        like = updatableItem.like.copy(
                                                isLiked = !isLike,
                                                likeRes = if (!isLike) R.drawable.ic_liked else R.drawable.ic_like,
                                                likeCount = if (!isLike) updatableItem.like.likeCount + 1 else updatableItem.like.likeCount - 1,
                                                likeCountColor = if (!isLike) R.color.theme else R.color.grey_88,
                                                likeCountVisibility = if (isLike && updatableItem.like.likeCount - 1 <= 0) View.GONE else View.VISIBLE,
                                                clickAction = if (isLike) "like" else "unlike"
                                        )
                                )
                            }
                            items[relatedPostSectionIndex] = relatedPostSection.copy(newRelatedCommunityPostItems = relatedPostItems)
                        }

                        // The main post section changes only when its contentId matches. Its count
                        // row hides when the new total is exactly zero.
                        val headerSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.CommunityPostSection }
                        if (headerSectionIndex != -1) {
                            val headerSection = items[headerSectionIndex] as CommunityControllerItem.CommunityPostSection
                            if (headerSection.contentId == contentId) {
                                items[headerSectionIndex] = headerSection.copy(
                                        like = headerSection.like.copy(
                                                isLiked = !isLike,
                                                likeRes = if (!isLike) R.drawable.ic_liked else R.drawable.ic_like,
                                                likeText = if (!isLike) headerSection.like.likeText + 1 else headerSection.like.likeText - 1,
                                                likeCountTextColor = if (!isLike) R.color.theme else R.color.grey_88,
                                                clickAction = if (isLike) "like" else "unlike"
                                        ),
                                        likeCountVisibility = if (isLike && headerSection.like.likeText - 1 == 0) View.GONE else View.VISIBLE
                                )
                            }
                        }
                        return@map state.copy(isLoading = false, controllerItems = items)
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        return@onErrorReturn viewState().copy(isLoading = false)
                    }
                    .startWith(viewState().copy(isLoading = true))
                    .subscribe { viewState.value = it }

        } else {
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    /**
     * Pairs the state as it was when follow was called with the follow request, which sends the
     * inverse of isFollowed, and lets FollowStateReducer build the new state from both. No login
     * check happens here. startWith comes before onErrorReturn, so the loading state is shown even
     * when the request fails. A failure then clears loading and sets a message from
     * apiExceptionHelperV2.
     */
    fun follow(channelId: Int, isFollowed: Boolean) {
        disposables += Observables
                .zip(Observable.just(viewState()), communityRepository.saveMemberCommunityChannelAssocsForFollow(channelId, !isFollowed))
                .map(FollowStateReducer(follow = isFollowed, model = this@CommunityViewModel)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    return@onErrorReturn viewState().copy(isLoading = false, errorMessage = apiExceptionHelperV2.getErrorMessage(it))
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Entry point for loading a post. The floating icon request runs as a coroutine and does not
     * hold up the section load. contentId is the id that getAppPageSectionsForAppPage stores for
     * loadMorePage, so this has to run before any paging.
     */
    fun getSections(contentId: Int) {
        getContentForFloatingIcon()
        getAppPageSectionsForAppPage(contentId)
    }

    /**
     * Likes a top-level comment after the response passes filterApiError. There is no loading
     * state and no error state: the subscribe error handler only logs failures. Without a login,
     * only the navigation target changes, to Login.
     */
    fun likeComment(commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository
                    .saveCommentIconForUpdate(commentId, isLike = true)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { communityManager.contentIdReceiveRelay.accept(contentId) }
                    .map { _ ->
                        val state = viewState()
                        val items = state.controllerItems.toMutableList()

                        val relatedPostSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.RelatedCommunityPostSection }
                        if (relatedPostSectionIndex != -1) {
                            val relatedPostSection = items[relatedPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                            val relatedPostItems = relatedPostSection.newRelatedCommunityPostItems.toMutableList()
                            // Among related posts, only a post whose first comment has this id is
                            // updated. It gains one like, the liked icon and the theme color, and
                            // its tracked action switches to unlike_comment.
                            val processedItemIndex =
                                    relatedPostSection.newRelatedCommunityPostItems.indexOfFirst { i -> i is DiscoveryControllerItem.CommunityPost.CommunityPostItem && i.commentFirstComment.commentId == commentId }
                            if (processedItemIndex != -1) {
                                val updatableItem = relatedPostItems[processedItemIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                val updatableComment = updatableItem.commentFirstComment
                                val newLikeCount = updatableComment.likeCountTotal + 1
                                relatedPostItems[processedItemIndex] = updatableItem.copy(
                                        commentFirstComment = updatableComment.copy(
                                                likeRes = R.drawable.ic_community_liked,
                                                likeCountTotalColor = R.color.theme,
                                                isLiked = true,
                                                likeCountTotal = newLikeCount,
                                                likeCountTotalVisibility = if (newLikeCount > 0) View.VISIBLE else View.GONE,
                                                likeClickTrackingSubject = ClickTrackedSubject(
                                                        "unlike_comment",
                                                        updatableComment.likeClickTrackingSubject.clickTrackingObject,
                                                        updatableComment.likeClickTrackingSubject.appPageSectionId,
                                                        updatableComment.trackingProperties)))
                            }
                            items[relatedPostSectionIndex] = relatedPostSection.copy(newRelatedCommunityPostItems = relatedPostItems)
                        }

                        val commentSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.CommunityCommentSection }
                        if (commentSectionIndex != -1) {
                            val commentSection = items[commentSectionIndex] as CommunityControllerItem.CommunityCommentSection
                            // In the comment section, the like count text goes from empty to 1, or
                            // from n to n + 1. Replies are not searched here; likeReply handles
                            // them.
                            val commentItems = commentSection.commentItems
                            items[commentSectionIndex] = commentSection.copy(
                                    commentItems = commentItems
                                            .map { c ->
                                                if (c.commentId == commentId) {
                                                    return@map c.copy(
                                                            likeImageResource = R.drawable.ic_liked,
                                                            likeTextColor = getColor(R.color.theme),
                                                            isLiked = true,
                                                            clickAction = "unlike_comment",
                                                            likeCount = if (c.likeCount.isEmpty()) "1" else (c.likeCount.toInt() + 1).toString()
                                                    )
                                                } else {
                                                    return@map c
                                                }
                                            })
                        }

                        return@map state.copy(controllerItems = items)
                    }
                    .subscribe({ viewState.value = it }, { Timber.e(it) })
        } else {
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    /**
     * Likes a reply. parentCommentId finds the comment that holds the reply in the comment
     * section, and commentId finds the reply there and the first reply of a related post. As in
     * likeComment, there is no loading state, and failures are only logged.
     */
    fun likeReply(parentCommentId: Int, commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn()) {
            disposables +=
                communityRepository.saveCommentIconForUpdate(commentId, isLike = true)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        communityManager.contentIdReceiveRelay.accept(contentId)
                    }
                    .map {
                        viewState().let { state ->
                            state.copy(
                                controllerItems = state.controllerItems.toMutableList().apply {
                                    // Mark the liked reply in the related posts section
                                    indexOfFirst { it is RelatedCommunityPostSection }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            (this[index] as RelatedCommunityPostSection).let { item ->
                                                item.newRelatedCommunityPostItems.toMutableList().apply {
                                                    // This index shadows the section index. set here
                                                    // writes into the copied post list, which the outer
                                                    // let then stores back into the section.
                                                    indexOfFirst {
                                                        it is CommunityPostItem && it.commentFirstReply.commentId == commentId
                                                    }.takeIf { it != -1 }?.let { index ->
                                                        (this[index] as CommunityPostItem).let { item1 ->
                                                            item1.commentFirstReply.let { firstReply ->
                                                                set(index, item1.copy(
                                                                    commentFirstReply = firstReply.copy(
                                                                        isLiked = true,
                                                                        likeRes = R.drawable.ic_community_liked,
                                                                        likeCountTotal = firstReply.likeCountTotal + 1,
                                                                        likeCountTotalVisibility = (firstReply.likeCountTotal + 1).let { count ->
                                                                            if (count > 0) View.VISIBLE else View.GONE
                                                                        },
                                                                        likeCountTotalColor = R.color.theme,
                                                                        likeClickTrackingSubject = ClickTrackedSubject(
                                                                            "unlike_comment",
                                                                            firstReply.likeClickTrackingSubject.clickTrackingObject,
                                                                            firstReply.likeClickTrackingSubject.appPageSectionId,
                                                                            firstReply.trackingProperties
                                                                        )
                                                                    )
                                                                ))
                                                            }
                                                        }
                                                    }
                                                }.let { newRelatedCommunityPostItems ->
                                                    set(index, item.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems))
                                                }
                                            }
                                        }
                                    // Mark the liked reply under its parent comment
                                    indexOfFirst { it is CommunityCommentSection }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            (this[index] as CommunityCommentSection).let { section ->
                                                section.commentItems.toMutableList().apply {
                                                    // If the parent comment is not found, the section is
                                                    // still replaced with an unchanged copy of its
                                                    // comments.
                                                    indexOfFirst { (it as? CommentItem)?.commentId == parentCommentId }
                                                        .takeIf { it != -1 }
                                                        ?.let { index ->
                                                            (this[index] as CommentItem).let { item ->
                                                                item.copy(
                                                                    replyItems = item.replyItems.map { replyItem ->
                                                                        if (replyItem.commentId == commentId) {
                                                                            replyItem.copy(
                                                                                isLiked = true,
                                                                                likeTextColor = getColor(R.color.theme),
                                                                                likeImageResource = R.drawable.ic_liked,
                                                                                likeCount = if (replyItem.likeCount.isEmpty()) {
                                                                                    "1"
                                                                                } else {
                                                                                    "${replyItem.likeCount.toInt() + 1}"
                                                                                },
                                                                                clickAction = "unlike_comment"
                                                                            )
                                                                        } else {
                                                                            replyItem
                                                                        }
                                                                    }
                                                                ).let { newCommentItem ->
                                                                    set(index, newCommentItem)
                                                                }
                                                            }
                                                        }
                                                }.let { newCommentItems ->
                                                    set(index, section.copy(commentItems = newCommentItems))
                                                }
                                            }
                                        }
                                }
                            )
                        }
                    }
                    .subscribe({ viewState.value = it }, { Timber.e(it) })
        } else {
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    /**
     * Requests the next page of related posts for the content id stored by
     * getAppPageSectionsForAppPage and appends them to the related section. Example: with
     * pageNumber 1 it asks for page 2. If 3 posts come back, hasMorePage becomes false and the
     * bottom text becomes community_to_end; 4 or more posts keep community_loading.
     */
    fun loadMorePage() {
        disposables += Observable.just(viewState())
            .flatMap { state ->
                val pageNumber = state.pageNumber + 1
                // The id is read from the first detail entry and converted to Int. The response is
                // paired with the page number so the map below can store it.
                state.contentIdDetailList?.first()?.contentId?.toInt()?.let {
                    repository.getContentsForCommunityRelatedContent(
                        contentId = it, pageNo = pageNumber
                    )
                        .map { it to pageNumber }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (response, pageNumber) ->
                val currentDatasize = response.responseResult?.result?.posts?.size ?: 0
                // A page of four or more posts means more may follow
                val isResultValid = currentDatasize >= 4
                viewState().let { state ->
                    state.copy(
                        isLoading = false,
                        pageNumber = pageNumber,
                        hasMorePage = isResultValid,
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // Only the first related section receives the new posts.
                            // toCommunityPosts turns a null posts list into an empty one, so an
                            // empty page adds nothing but still updates the page number and the
                            // bottom text.
                            indexOfFirst { it is RelatedCommunityPostSection }.takeIf { it != -1 }?.let { index ->
                                val item = (this[index] as RelatedCommunityPostSection)
                                val newRelatedCommunityPostItems = item.newRelatedCommunityPostItems.toMutableList().apply {
                                    addAll(response.responseResult?.result?.posts.toCommunityPosts())
                                }
                                set(
                                    index, item.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems)
                                )
                            }
                            // The bottom view's message follows the same four-post threshold as
                            // hasMorePage.
                            indexOfFirst { it is BottomView }.takeIf { it != -1 }?.let { index ->
                                set(
                                    index,
                                    (this[index] as BottomView).copy(
                                        textResId = if (isResultValid) {
                                            R.string.community_loading
                                        } else {
                                            R.string.community_to_end
                                        }
                                    )
                                )
                            }
                        }
                    )
                }
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn { error ->
                Timber.e(error)
                viewState()
            }
            .subscribe(viewState::setValue)
    }

    /**
     * Resolves a shortened URL key and navigates to the full URL as a deep link, with sourceUri
     * passed to addQueryParametersFromUri. When the response has no actual URL, only loading is
     * cleared.
     */
    fun navigateToShortenedUrl(shortenUrlKey: String?, sourceUri: Uri?) {
        disposables += repository.getShortenUrlForActualUrl(shortenUrlKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.shortenUrl?.actualUrl?.let { actualUrl ->
                    viewState().let { state ->
                        state.copy(
                            isLoading = false,
                            navigationTarget = CommunityViewState.NavigationTarget.DeepLink(
                                Uri.parse(actualUrl)
                                    .addQueryParametersFromUri(sourceUri)
                                    .toString()
                            )
                        )
                    }
                }
                ?: viewState().copy(isLoading = false)
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn { error ->
                Timber.e(error)
                // On error, the exception message becomes the error message and loading is
                // cleared.
                viewState().copy(
                    isLoading = false,
                    errorMessage = error.message
                )
            }
            .subscribe(viewState::setValue)
    }

    /**
     * Returns a new initial state without changing the current one.
     */
    fun defaultViewState(): CommunityViewState {
        return CommunityViewState.initial()
    }

    /**
     * Loads the popup content for app page 15014 and maps it to a dialog before it reaches the
     * state. PopUpDialogMapper runs before observeOn, so the mapping happens on the IO thread.
     * Unlike most loads here, it never sets isLoading. Errors set errorMessage to the exception's
     * message.
     */
    fun refreshContentPopup() {
        disposables += commonRepository.getContentsForPopUp(appPageId = 15014)
            .filterApiError()
            .map {
                PopUpDialogMapper()(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dialog ->
                viewState().copy(
                    contentDialog = dialog
                )
            }
            .onErrorReturn { error ->
                Timber.e(error)
                viewState().copy(
                    errorMessage = error.message,
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun resetErrorMessage() {
        // Clears the error so it is not shown again.
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    /**
     * Every state copy carries navigationTarget forward. Once the target has been acted on it
     * needs clearing, or the next copy would carry the same Login, DeepLink or UserContentThankYou
     * target again.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    /**
     * contentDialog is set by refreshContentPopup. Clearing it keeps later state copies from
     * carrying the same dialog.
     */
    fun resetContentDialog() {
        viewState.value = viewState().copy(
            contentDialog = null
        )
    }

    /**
     * Records a banner's play state and position. fromCallable without a scheduler runs
     * updateVideoBannerState on the caller's thread as soon as subscribe is called. The result is
     * written to viewState.value, so this has to be called on the main thread.
     */
    fun resumeVideo(
        currentPosition: Int,
        isPlaying: Boolean,
        videoUrl: String,
    ) {
        disposables += Observable.fromCallable {
            updateVideoBannerState(
                isVisible = isPlaying,
                currentTimeMS = currentPosition,
                videoUrl = videoUrl,
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * isWishList is the current state. Without a login, only the navigation target changes, to
     * Login. On success, the content id goes to the community manager's relay, and the state is
     * read again so changes made during the request are kept.
     */
    fun saveBookmark(
        contentId: Int,
        isWishList: Boolean,
    ) {
        if (userManager.isLoggedIn()) {
            // The new bookmark state is the inverse of the current one
            val isBookmarked = !isWishList
            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, isBookmarked, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    val state = viewState()
                    val communityControllerItems = viewState().controllerItems.toMutableList()

                    val communityPostSectionIndex = communityControllerItems.indexOfFirst {
                        it is CommunityControllerItem.RelatedCommunityPostSection
                    }

                    if (communityPostSectionIndex != -1) {
                        val relatedCommunityPostSection = communityControllerItems[communityPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                        val relatedCommunityPostItems = relatedCommunityPostSection.newRelatedCommunityPostItems.toMutableList()

                        // Related posts are matched by their bookmark's content id; the main post
                        // is matched by its own contentId. Both flip icon, text and click action
                        // together. Example: saving an unsaved post sets ic_community_bookmarked,
                        // common_bookmark_saved and action unsave.
                        val bookmarkIndex = relatedCommunityPostItems.indexOfFirst {
                            it is DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                    && it.bookmark.contentId == contentId
                        }

                        if (bookmarkIndex != -1) {
                            val bookmarkItem = (relatedCommunityPostItems[bookmarkIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem)
                            relatedCommunityPostItems[bookmarkIndex] = bookmarkItem.copy(
                                bookmark = bookmarkItem.bookmark.copy(
                                    isWishList = isBookmarked,
                                    wishListRes = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    wishListText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                    clickAction = if (isBookmarked) "unsave" else "save"
                                )
                            )
                        }

                        communityControllerItems[communityPostSectionIndex] =
                            relatedCommunityPostSection
                                .copy(
                                    newRelatedCommunityPostItems = relatedCommunityPostItems
                                )
                    }

                    val communityPostSectionItemIndex = communityControllerItems.indexOfFirst {
                        it is CommunityControllerItem.CommunityPostSection
                    }

                    if (communityPostSectionItemIndex != -1) {
                        val communityPostSectionItem = communityControllerItems[communityPostSectionItemIndex] as CommunityControllerItem.CommunityPostSection

                        if(communityPostSectionItem.contentId == contentId){
                            communityControllerItems[communityPostSectionItemIndex] = communityPostSectionItem
                                .copy(
                                    bookmark = communityPostSectionItem.bookmark.copy(
                                        isWishList = isBookmarked,
                                        wishListRes = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                        wishListText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                        clickAction = if (isBookmarked) "unsave" else "save"
                                    )
                                )
                        }

                    }

                    // The state read at the start of this map supplies every other field, so only
                    // loading and the items change.
                    state.copy(
                        isLoading = false,
                        controllerItems = communityControllerItems
                    )
                }
                .onErrorReturn { error ->
                    Timber.e(error)
                    viewState().copy(isLoading = false)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe {
                    viewState.value = it
                }
        } else {
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    /**
     * Posts a comment, or a reply when parentCommentId is set, then reloads all comments for the
     * content, newest first, of the NORMAL and INSTAGRAM types. It rebuilds the whole comment list
     * from that reload instead of inserting the new entry. No login check happens here; the member
     * name comes from userManager. The rebuild runs on the IO thread, before observeOn.
     */
    fun saveCommentForPostComment(comment: String, parentCommentId: Int?, contentId: Int) {
        disposables += communityRepository.saveCommentForPostComment(
            appPageId = null,
            campaignGroupGuid = null,
            comment = comment,
            commentIdParent = parentCommentId,
            commentTypeId = null,
            contentId = contentId,
            itemTypeId = null,
            memberName = userManager.userData.memberName
        ).filterApiError()
            .flatMap {
                // flatMap starts the reload only after the save response has passed
                // filterApiError. A failure in either call ends in onErrorReturn.
                communityRepository.getCommentsForCommunity(
                    contentId,
                    commentTypeIds = listOf(CommentTypeIds.NORMAL.value, CommentTypeIds.INSTAGRAM.value),
                    isAscendingOrder = false
                )
            }
            .filterApiError()
            .map { response ->
                val comments = response.responseResult?.getCommentsForCommunity?.comments
                val totalComments = response.responseResult?.getCommentsForCommunity?.commentCountTotal ?: 0

                // The rebuilt list follows the same rules as the comment branch of
                // getAppPageSectionsForAppPage: comments start collapsed, only the first comment
                // and its replies are visible, and tracking uses section id 15239. A null or empty
                // comment list gives an empty list, still paired with the total.
                val mItems = mutableListOf<CommunityControllerItem.CommentItem>()
                if (!comments.isNullOrEmpty()) {
                    comments.forEachIndexed { indexParentComment, parentComment ->
                        val childItems = if (parentComment.comments != null) {
                            val mChildItems = mutableListOf<CommunityControllerItem.ReplyItem>()
                            parentComment.comments.forEachIndexed { indexComment, comment ->
                                // icon id 2 is the "like" icon
                                val like = comment.icons?.firstOrNull {
                                    it.iconId == 2
                                }
                                val isLiked = like?.isActive == true
                                mChildItems.add(
                                    CommunityControllerItem.ReplyItem(
                                        id = "reply_${comment.commentId}",
                                        commentId = comment.commentId ?: -1,
                                        parentCommentId = comment.commentIdParent ?: -1,
                                        isLiked = isLiked,
                                        isFirstComment = (indexParentComment == 0 && indexComment == 0),
                                        isVisible = indexParentComment == 0,
                                        isFirstReply = indexComment == 0,
                                        isLastReply = indexComment == parentComment.comments.lastIndex,
                                        profileImageUrl = comment.memberProfileUrl ?: "",
                                        name = comment.memberName ?: "",
                                        date = DateUtils.getFormatString(comment.commentDt),
                                        comment = comment.comment ?: "",
                                        likeCount = like?.count?.takeIf { it > 0 }?.toString() ?: "",
                                        likeTextColor = getColor(if (isLiked) R.color.theme else R.color.black),
                                        likeImageResource = if (isLiked) R.drawable.ic_liked else R.drawable.ic_like,
                                        clickAction = if (isLiked) "unlike_comment" else "like_comment",
                                        clickTrackingObject = comment.trackingObject,
                                        impressionAction = "reply_comment",
                                        impressionTrackingObject = comment.trackingObject,
                                        appPageSectionId = 15239,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                            mChildItems
                        } else emptyList()

                        // icon id 2 is the "like" icon
                        val like = parentComment.icons?.firstOrNull {
                            it.iconId == 2
                        }
                        // totalReplies feeds both the button's count and its text. The button is
                        // visible only with two or more replies; for example, 3 replies give
                        // community_expand + 3 + community_replies.
                        val totalReplies = parentComment.comments?.size ?: 0
                        val isLiked = like?.isActive == true

                        mItems.add(
                            CommunityControllerItem.CommentItem(
                                id = "parent_${parentComment.commentId}",
                                commentId = parentComment.commentId ?: -1,
                                isLiked = isLiked,
                                isVisible = indexParentComment == 0,
                                isExpanded = false,
                                profileImageUrl = parentComment.memberProfileUrl ?: "",
                                name = parentComment.memberName ?: "",
                                date = DateUtils.getFormatString(parentComment.commentDt),
                                comment = parentComment.comment ?: "",
                                likeCount = like?.count?.takeIf { it > 0 }?.toString() ?: "",
                                likeTextColor = getColor(if (isLiked) R.color.theme else R.color.black),
                                likeImageResource = if (isLiked) R.drawable.ic_liked else R.drawable.ic_like,
                                replyItems = childItems,
                                replyButton = CommunityControllerItem.BtnAction.Reply(
                                    clickAction = "view_all_reply",
                                    clickTrackingObject = parentComment.trackingObject,
                                    appPageSectionId = 15239,
                                    trackingProperties = getTrackingProperties()
                                ),
                                viewAllRepliesButton = CommunityControllerItem.BtnAction.ViewAllReplies(
                                    count = totalReplies,
                                    text = getFormattedString2(R.string.community_expand) + totalReplies + getFormattedString2(R.string.community_replies),
                                    clickAction = "view_all_reply",
                                    clickTrackingObject = parentComment.trackingObject,
                                    appPageSectionId = 15239,
                                    trackingProperties = getTrackingProperties()
                                ),
                                isViewAllButtonVisible = totalReplies > 1,
                                impressionAction = "comment",
                                impressionTrackingObject = parentComment.trackingObject,
                                clickAction = if (isLiked) "unlike_comment" else "like_comment",
                                clickTrackingObject = parentComment.trackingObject,
                                appPageSectionId = 15239,
                                trackingProperties = getTrackingProperties()
                            )
                        )
                    }
                }
                mItems to totalComments
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The relay fires only after the reload has succeeded, so a failed post or reload
                // never reports the content id.
                communityManager.contentIdReceiveRelay.accept(contentId)
            }
            .map { (list, totalComments) ->
                val currentState = viewState()
                val updatedList = viewState()
                    .controllerItems
                    .toMutableList()

                val idxOfCommentSection = updatedList.indexOfFirst {
                    it is CommunityControllerItem.CommunityCommentSection
                }
                if (idxOfCommentSection != -1) {
                    val updatedItem =
                        updatedList[idxOfCommentSection] as CommunityControllerItem.CommunityCommentSection
                    // Only the title, the comments and the view-all flag are replaced; the
                    // section's isExpanded is kept. Example: 5 comments give the title
                    // community_all_comments (5) and a visible view-all button.
                    updatedList[idxOfCommentSection] = updatedItem.copy(
                        communityCommentsTitle = if (totalComments > 0) {
                            "${getFormattedString2(R.string.community_all_comments)} (${totalComments})"
                        } else getFormattedString2(R.string.community_all_comments),
                        commentItems = list,
                        isViewAllButtonVisible = totalComments > 1
                    )
                }

                // The success text composer_success is put in errorMessage, so it is cleared
                // through resetErrorMessage the same way errors are.
                currentState.copy(
                    isLoading = false,
                    controllerItems = updatedList,
                    errorMessage = getFormattedString2(R.string.composer_success)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Records a member action on the IO dispatcher. runCatching catches any failure and the result
     * is not used, so the state never changes.
     */
    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    MemberActionSaver(this@CommunityViewModel, memberActionId)()
                }
            }
        }
    }

    /**
     * Builds the preview state on the caller's thread and writes it to viewState, replacing
     * whatever items were shown.
     */
    fun showPreview(
            names: List<String>, title: String, description: String,
            selectedProductName: String, selectedProductDescription: String,
            selectedProductImageUrl: String, selectedProductDiscountedPrice: String,
            selectedProductOriginalPrice: String, selectedProductOriginalPriceVisibility: Int
    ) {
        disposables += Observable.fromCallable {
            buildPreviewState(names, title, description,
                    selectedProductImageUrl, selectedProductDescription, selectedProductName,
                    selectedProductOriginalPrice, selectedProductOriginalPriceVisibility,
                    selectedProductDiscountedPrice)
        }
                .subscribe { state ->
                    viewState.value = state
                }
    }

    /**
     * Uploads the files, resolves the uploaded media and the thumbnail with BannerUploadResolver,
     * then saves the post with the title, description and optional item fields. switchMap drops an
     * unfinished resolve if the upload stream emits again. Every response that passes
     * filterApiError sets the thank-you navigation target, whatever isSuccess says. Failures clear
     * loading and set the exception message.
     */
    fun submit(names: List<String>, thumbnailName: String, title: String, desc: String,
               communityItemId: String?, communityItemMessage: String?) {

        disposables += userContentRepository.uploadFiles(names)
                .switchMap(BannerUploadResolver(names, thumbnailName, this))
                .flatMap { (uploadedImageUrl, thumbnailName) ->
                    userContentRepository.savePost(
                            title,
                            desc,
                            uploadedImageUrl!!,
                            thumbnailName,
                            communityItemId,
                            communityItemMessage
                    ).filterApiError()
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<CommunityViewState> { response ->
                    viewState().copy(
                            isLoading = false,
                            // A missing success flag counts as success
                            isSuccess = response.responseResult?.saveContentsForUgcPost?.isSuccess ?: true,
                            errorMessage = response.responseResult?.saveContentsForUgcPost?.errorMessage,
                            navigationTarget = CommunityViewState.NavigationTarget.UserContentThankYou(response)
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            errorMessage = it.message
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Converts related-post content into discovery post items, one per entry, in order; a null
     * receiver gives an empty list. Missing ids become -1, missing counts 0, missing text an empty
     * string, and a missing image ratio 1:1. Every item is tracked under section id 15028, mostly
     * with the community tracking properties.
     */
    fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<DiscoveryControllerItem.CommunityPost.CommunityPostItem> {

        return mutableListOf<DiscoveryControllerItem.CommunityPost.CommunityPostItem>().apply {
            this@toCommunityPosts?.forEach {
                // isScrap mirrors isWishList and drives the bookmark icon, text and click action
                // in the same way as the main post's bookmark.
                val isScrap = it.isWishList == true
                val postTitle =
                    it.multimediaList?.find {
                        it.multimediaName == "post_title"
                    }?.multimediaDesc
                val hotIconPath =
                    it.multimediaList?.find {
                        it.multimediaName == "icon_community_hot"
                    }?.filePath
                val descriptionText = it.postContent?.postShortDescription ?: ""
                val interactionText = it.interactions?.firstOrNull()?.interactionName ?: ""
                val contentId = it.contentId ?: -1
                val likeCount = it.likeCountTotal ?: 0
                val commentCount = it.commentCountTotal ?: 0
                val isLike = it.isLike ?: false
                val commentName = it.commentName ?: ""
                val firstComment = it.comments?.firstOrNull()
                // firstReply is the first reply of the first comment only, so a post whose first
                // comment has no replies gets a hidden reply row even if later comments have
                // replies.
                val firstReply = firstComment?.comments?.firstOrNull()
                val isFirstCommentLike = firstComment?.isLike ?: false
                val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0
                val isFirstReplyLike = firstReply?.isLike ?: false
                val firstReplyLikeCount = firstReply?.likeCountTotal ?: 0
                val thumbnail = it.postContent?.thumbnails?.firstOrNull()
                val publishedAt = it.publishDt ?: ""
                // The section id text embeds the raw contentId, so a missing id puts the text null
                // in it while contentId itself becomes -1.
                val contentSectionId = "community_list_section_content_${it.contentId}"
                val contentType = it.contentTypeId ?: -1
                val imagePath = thumbnail?.filePath ?: ""
                val imageRatio = thumbnail?.tagNameRatio ?: "1:1"
                // The literals 0 and 8 in the item below are the values of View.VISIBLE and
                // View.GONE. For example, the like and comment counts show only above zero, and
                // the first comment and reply rows are hidden when those are absent.
                val contentDescriptionVisibility = descriptionText.visibility()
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
                        interactionText.visibility(),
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
                    commentName.visibility(),
                    ClickTrackedSubject(
                        "more_comment",
                        it.trackingObject,
                        15028,
                        getTrackingProperties("community")
                    ),
                    DiscoveryControllerItem.CommunityFirstCommentItem(
                        firstComment?.commentId ?: -1,
                        firstComment?.memberName ?: "",
                        firstComment?.memberName.toBold(firstComment?.comment ?: ""),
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
                        firstReply?.memberName.toBold(firstReply?.comment ?: ""),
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
                                // The editor block uses the profile_image media, name and id of
                                // the first community channel, or empty strings and -1 when the
                                // post has no channel.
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
     * Runs on the caller's thread, like toggleReplies. The flip is computed from the current state
     * and written back to it at once.
     */
    fun toggleComments() {
        disposables += Observable.fromCallable { toggleCommentSectionState() }
            .subscribe { viewState.value = it }
    }

    fun toggleReplies(commentId: Int) {
        disposables += Observable.fromCallable { toggleCommentExpansion(commentId) }
            .subscribe { viewState.value = it }
    }

    /**
     * Reverses likeComment once the request succeeds. The comment in the comment section, and any
     * related post whose first comment has this id, lose one like. Example: a count of 3 becomes
     * 2, and a count of 1 becomes an empty string, so no number shows. No loading state is shown,
     * and failures are only logged.
     */
    fun unlikeComment(commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository.saveCommentIconForUpdate(commentId, isLike = false)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    val currentViewState = viewState()
                    // The new list starts as a copy of the current items so each section can be
                    // replaced at its index.
                    val newItems = mutableListOf<CommunityControllerItem>().apply {
                        addAll(currentViewState.controllerItems)

                        // update discovery post comment like
                        this.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                            .takeIf { index -> index != -1 }
                            ?.let { index ->
                                val fromItem = get(index) as CommunityControllerItem.RelatedCommunityPostSection
                                val items = fromItem.newRelatedCommunityPostItems.toMutableList()
                                items.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.commentFirstComment.commentId == commentId }
                                    .takeIf { index -> index != -1 }
                                    ?.let {
                                        val item =
                                            items[it] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                        val commentFirstComment = item.commentFirstComment
                                        // The related post's count drops by one and hides once it
                                        // reaches zero; the icon, color and tracked action go back
                                        // to the like variants.
                                        val likeCount =
                                            item.commentFirstComment.likeCountTotal.toInt()

                                        items[it] = item.copy(
                                            commentFirstComment = commentFirstComment.copy(
                                                isLiked = false,
                                                likeRes = R.drawable.ic_community_like,
                                                likeCountTotal = likeCount - 1,
                                                likeCountTotalColor = R.color.grey_88,
                                                likeCountTotalVisibility = if ((likeCount - 1) > 0) View.VISIBLE else View.GONE,
                                                likeClickTrackingSubject = ClickTrackedSubject(
                                                    "like_comment",
                                                    commentFirstComment.likeClickTrackingSubject.clickTrackingObject,
                                                    commentFirstComment.likeClickTrackingSubject.appPageSectionId,
                                                    commentFirstComment.trackingProperties
                                                )
                                            )
                                        )
                                    }

                                // replace post
                                this[index] = fromItem.copy(
                                    newRelatedCommunityPostItems = items
                                )
                            }

                        indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }.takeIf { it != -1 }
                            ?.let {
                                val fromItem = get(it) as CommunityControllerItem.CommunityCommentSection
                                val items =
                                    fromItem.commentItems.map { item ->
                                        if (item.commentId == commentId) {
                                            item.copy(
                                                isLiked = false,
                                                likeImageResource = R.drawable.ic_like,
                                                likeCount = if ((item.likeCount.toInt() - 1) == 0) "" else (item.likeCount.toInt() - 1).toString(),
                                                likeTextColor = getColor(R.color.black),
                                                clickAction = "like_comment"
                                            )
                                        } else {
                                            item
                                        }
                                    }

                                this[it] = fromItem.copy(commentItems = items)
                            }
                    }

                    currentViewState.copy(
                        controllerItems = newItems
                    )
                }
                .subscribe({ viewState.value = it }, { Timber.e(it) })
        } else {
            val currentViewState = viewState()
            viewState.value = currentViewState.copy(
                navigationTarget = CommunityViewState.NavigationTarget.Login
            )
        }
    }

    /**
     * postId is the parent comment's id: it selects the comment whose replies are searched for
     * commentId. Related posts are matched on their first reply instead. Counts drop by one, and a
     * count that reaches zero becomes an empty string, as in unlikeComment.
     */
    fun unlikeReply(
        postId: Int,
        commentId: Int,
        contentId: Int
    ) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository.saveCommentIconForUpdate(commentId, isLike = false)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    val currentViewState = viewState()
                    val newItems =
                        mutableListOf<CommunityControllerItem>().apply {
                            addAll(currentViewState.controllerItems)

                            // update discovery reply comment like
                            this.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                                .takeIf { index -> index != -1 }
                                ?.let { index ->
                                    val fromItem = get(index) as CommunityControllerItem.RelatedCommunityPostSection
                                    val items = fromItem.newRelatedCommunityPostItems.toMutableList()
                                    items.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.commentFirstReply.commentId == commentId }
                                        .takeIf { index -> index != -1 }
                                        ?.let {
                                            val item =
                                                items[it] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                            val commentFirstReply = item.commentFirstReply
                                            val likeCount =
                                                item.commentFirstReply.likeCountTotal.toInt()

                                            items[it] = item.copy(
                                                commentFirstReply = commentFirstReply.copy(
                                                    isLiked = false,
                                                    likeRes = R.drawable.ic_community_like,
                                                    likeCountTotal = likeCount - 1,
                                                    likeCountTotalColor = R.color.grey_88,
                                                    likeCountTotalVisibility = if ((likeCount - 1) > 0) View.VISIBLE else View.GONE,
                                                    likeClickTrackingSubject = ClickTrackedSubject(
                                                        "like_comment",
                                                        commentFirstReply.likeClickTrackingSubject.clickTrackingObject,
                                                        commentFirstReply.likeClickTrackingSubject.appPageSectionId,
                                                        commentFirstReply.trackingProperties
                                                    )
                                                )
                                            )
                                        }

                                    // replace post
                                    this[index] = fromItem.copy(
                                        newRelatedCommunityPostItems = items
                                    )
                                }

                            indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }
                                .takeIf { it != -1 }
                                ?.let {
                                    val fromItem =
                                        get(it) as CommunityControllerItem.CommunityCommentSection
                                    val comments = fromItem.commentItems.toMutableList()
                                    comments.indexOfFirst { it.commentId == postId }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            val commentItem = comments[index]
                                            comments[index] = commentItem.copy(
                                                replyItems = commentItem.replyItems.map { item ->
                                                    if (item.commentId == commentId) {
                                                        item.copy(
                                                            isLiked = false,
                                                            likeImageResource = R.drawable.ic_like,
                                                            likeCount = if ((item.likeCount.toInt() - 1) == 0) "" else (item.likeCount.toInt() - 1).toString(),
                                                            likeTextColor = getColor(R.color.black),
                                                            clickAction = "like_comment"
                                                        )
                                                    } else item
                                                }
                                            )
                                        }

                                    this[it] = fromItem.copy(commentItems = comments)
                                }
                        }

                    currentViewState.copy(
                        controllerItems = newItems
                    )
                }
                .subscribe({ viewState.value = it }, { Timber.e(it) })
        } else {
            val currentViewState = viewState()
            viewState.value = currentViewState.copy(
                navigationTarget = CommunityViewState.NavigationTarget.Login
            )
        }
    }

    /**
     * Reloads one related post with isRefresh set, two seconds after subscription, and replaces it
     * in place. The loading state is emitted at once because startWith comes after
     * delaySubscription. An error clears loading and keeps the items.
     */
    fun updatePost(postId: Int) {
        disposables += communityRepository.getContentsForCommunityRelatedContent(
            contentId = postId,
            isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val state = viewState()
                val newController = viewState().controllerItems.toMutableList()
                val relatedCommunityPostSectionIndex = newController.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                if (relatedCommunityPostSectionIndex != -1) {
                    val relatedCommunityPostSection = newController[relatedCommunityPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                    val newRelatedCommunityPostItems = relatedCommunityPostSection.newRelatedCommunityPostItems.toMutableList()

                    // The first post of the response replaces the one whose contentId equals
                    // postId. If no post matches, the list is unchanged.
                    val newRelatedCommunityPostItemsIndex = newRelatedCommunityPostItems.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.contentId == postId }
                    if (newRelatedCommunityPostItemsIndex != -1) {
                        val oldCommunityPost = newRelatedCommunityPostItems[newRelatedCommunityPostItemsIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                        // keep the old post when the response holds none
                        newRelatedCommunityPostItems[newRelatedCommunityPostItemsIndex] = response.responseResult?.result?.posts.toCommunityPosts().firstOrNull() ?: oldCommunityPost
                    }

                    newController[relatedCommunityPostSectionIndex] = relatedCommunityPostSection.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems)
                }

                state.copy(isLoading = false, controllerItems = newController)
            }
            .delaySubscription(2000L, TimeUnit.MILLISECONDS)
            .onErrorReturn { t -> Timber.e(t); viewState().copy(isLoading = false) }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }
}
