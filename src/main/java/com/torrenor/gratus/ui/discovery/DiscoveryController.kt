/*
 * Turns an ordered list of discovery-page section items into Epoxy models for a RecyclerView. It
 * reports user actions and impressions through Rx relays and does not handle them itself.
 * buildModels walks the list in order and picks the models for each section type. It wires each
 * model's click, page-change and visibility callbacks to relays, usually sending a tracking
 * subject to trackingSubjectClickRelay or the view-enter/leave relays first and the action payload
 * second. onViewAttachedToWindow then fixes staggered-grid layout params: column-based side
 * margins for post and ad cards, full span for every other view. The only other mutable state is
 * one flag that holds back the first banner impression.
 */
package com.torrenor.gratus.ui.discovery

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InteractionTagIds
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CommunityAdCardView
import com.torrenor.gratus.epoxy.CommunityAdCardViewModel_
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderViewModel_
import com.torrenor.gratus.epoxy.CommunityFollowingChannelViewModel_
import com.torrenor.gratus.epoxy.CommunityGridViewModel_
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderViewModel_
import com.torrenor.gratus.epoxy.CommunityRecommendChannelViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageTitleEmptyViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.community.CommunityCardView2022Model_
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * Apart from bannerViewRelay, whose latest value is read back inside banner visibility callbacks,
 * this class only writes to the relays it declares. The payloads are fixed at build time from the
 * item passed in, so a relay carries whatever the item held when its models were last built.
 */
class DiscoveryController : GratusController<List<DiscoveryControllerItem>>() {

    /**
     * Starts false and is only ever set to true, inside the sub-article banner visibility
     * callback. Because it is private, nothing else can reset it. The first VISIBLE callback that
     * finds a stored banner therefore sends no enter event for that banner. Every later VISIBLE
     * callback does send one.
     */
    private var isBannerSectionAppeared: Boolean = false

    private val brandWidth = 120
    private val brandDetailWidth = 80

    /**
     * A BehaviorRelay keeps the most recently accepted banner, which the slider's page-change
     * listener supplies. Visibility callbacks read .value to learn which banner page is showing.
     * Created with no default, it holds null until the first page change, and in that state the
     * banner-level enter and leave events are skipped.
     */
    val bannerViewRelay: BehaviorRelay<DiscoveryControllerItem.BannerItem> by lazy { BehaviorRelay.create<DiscoveryControllerItem.BannerItem>() }
    /**
     * Emits Unit when the retry row is clicked. This and every other PublishRelay here deliver
     * only to observers subscribed at the moment of emission and replay nothing, so an event fired
     * before subscription is lost. Each relay is built by a synchronized lazy delegate on first
     * access and then reused for the controller's lifetime.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries a URL from several sources: sub-article banner clicks, the CTA link and CTA button
     * on post cards, and clicks on ad cards and ad grid cells. A subscriber cannot tell from the
     * string which of these produced it; only the tracking event sent just before differs.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnBrandDetailClickRelay: PublishRelay<DiscoveryControllerItem.BrandItem> by lazy { PublishRelay.create<DiscoveryControllerItem.BrandItem>() }
    val btnBrandContentClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnBrandClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnCommunityViewMoreClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnCommunityJtbdTagClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val articleDetailRelay: PublishRelay<DiscoveryControllerItem.CommunityPostItem> by lazy { PublishRelay.create<DiscoveryControllerItem.CommunityPostItem>() }
    /**
     * Carries the appPageSectionId of a list whose last item has just become VISIBLE. Full post
     * cards, post grid cells, ad cards, ad grid cells and recommended-channel rows all emit it, so
     * the value alone does not say which kind of list asked for more.
     */
    val loadMoreRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val btnGroupBuyRelay: PublishRelay<DiscoveryControllerItem.GroupBuyButton> by lazy { PublishRelay.create<DiscoveryControllerItem.GroupBuyButton>() }
    /**
     * Carries a post's contentId when the body of a full card or a grid cell is clicked. Ad clicks
     * never use this relay.
     */
    val postDetailRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries a post's contentId from four click targets on the full card: the interaction area
     * (only when its tag is COMMENT), the comment count, the comment name and the first comment.
     */
    val commentRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Pair of the post's contentId and its like.isLiked flag as the item held it when the models
     * were built.
     */
    val likeClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Triple order: the first comment's commentId, then the post's contentId, then that comment's
     * isLiked flag.
     */
    val commentLikeClickRelay: PublishRelay<Triple<Int, Int, Boolean>> by lazy { PublishRelay.create<Triple<Int, Int, Boolean>>() }
    /**
     * Quadruple order: the first reply's commentId, the first comment's commentId, the post's
     * contentId, then the reply's isLiked flag.
     */
    val replyLikeClickRelay: PublishRelay<Quadruple<Int, Int, Int, Boolean>> by lazy { PublishRelay.create<Quadruple<Int, Int, Int, Boolean>>() }
    /**
     * Pair of the bookmark's own contentId and its isWishList flag as built. The contentId comes
     * from the bookmark object, not from the post.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Triple of the clicked sort button's View (the argument the click listener receives), the
     * section's sorting options and its appPageSectionId. The id is nullable and is passed on as
     * it is.
     */
    val btnSortRelay: PublishRelay<Triple<View, List<DiscoveryControllerItem.CommunitySortingItem>, Int?>> by lazy { PublishRelay.create<Triple<View, List<DiscoveryControllerItem.CommunitySortingItem>, Int?>>() }
    val btnFilterRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnArticleFilterRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val btnSubArticleFilterRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }
    /**
     * Carries the editor's channelId when the editor area of a post card is clicked.
     */
    val profileClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries the whole btnAction object of a recommended channel when its follow button is
     * clicked. That same object supplies the button's text, text color and background.
     */
    val actionButtonClickRelay: PublishRelay<DiscoveryControllerItem.BtnAction> by lazy { PublishRelay.create<DiscoveryControllerItem.BtnAction>() }
    val btnViewAllClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries communityChannelId from two places: items in the following-channel carousel and rows
     * in the recommended-channel list.
     */
    val bloggerClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries the following-channel header's relatedPostUrl when its article title is clicked.
     */
    val articleClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Receives the complete field text after every edit in the search box. Typing "ab" sends "a"
     * and then "ab", never a delta.
     */
    val searchBarUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Receives the searchText stored on the Search item when its models were built. It is not read
     * from the EditText at click time.
     */
    val searchBtnClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits Unit when the clear icon beside the search box is clicked. This class does not change
     * the field text itself.
     */
    val clearSearchKeyRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Quadruple of the post's share title, message, url and optional tracking object, all taken
     * from communityPost.share.
     */
    val shareRelay: PublishRelay<Quadruple<String, String, String, TrackingObject?>> by lazy { PublishRelay.create<Quadruple<String, String, String, TrackingObject?>>() }

    val bannerSelectedRelay: PublishRelay<Triple<Int, Int, DiscoveryControllerItem.SliderBannerItem>> by lazy { PublishRelay.create<Triple<Int, Int, DiscoveryControllerItem.SliderBannerItem>>() }
    val btnEnterFullScreenClickRelay: PublishRelay<Triple<String, Boolean, Int>> by lazy { PublishRelay.create<Triple<String, Boolean, Int>>() }
    /**
     * Carries a post card's index within its own section, not its adapter position, when Epoxy
     * reports PARTIAL_IMPRESSION_VISIBLE for that card.
     */
    val fullImpressRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Runs on every attach, including when recycled views come back. It only changes params of
     * type StaggeredGridLayoutManager.LayoutParams; under any other layout manager it leaves views
     * as they are. The first branch takes both card types, so the second branch is reached only by
     * views of neither type.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        when {
            // With two columns, a card at span index 0 gets 4dp start and 2dp end, and a card at
            // index 1 gets 2dp start and 4dp end. Two neighbouring cards then leave 2 + 2 = 4dp
            // between them, equal to the 4dp outer edges.
            holder.itemView is CommunityCardView || holder.itemView is CommunityAdCardView -> {
                holder.itemView.layoutParams?.let {
                    when (it) {
                        is StaggeredGridLayoutManager.LayoutParams -> {
                            // The margins are recomputed on every attach, so a recycled card takes
                            // the margins of the column it lands in now, not those of its previous
                            // column.
                            if (it.spanIndex % 2 == 0) {
                                it.marginStart = SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                                it.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                            } else {
                                it.marginStart = SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                                it.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                            }
                        }
                    }
                }
            }
            // The first branch already matched CommunityCardView and CommunityAdCardView, so this
            // condition is true for every view that reaches it.
            !(holder.itemView is CommunityCardView) -> {
                holder.itemView.layoutParams?.let {
                    when (it) {
                        is StaggeredGridLayoutManager.LayoutParams -> {
                            // Makes every non-card view, such as headers, sliders, the search bar,
                            // empty views, dividers and the retry row, fill a whole row of the
                            // staggered grid.
                            it.isFullSpan = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Epoxy calls this with the current data. A null list yields no models, because toList() then
     * gives null and orEmpty() turns it into an empty list. toList() also copies the list, so the
     * loop runs over a snapshot. position is the index in the data list; it sets the first item's
     * top padding and the clear-icon id. Models are added in list order, and section types with
     * empty branches add nothing.
     */
    override fun buildModels(data: List<DiscoveryControllerItem>?) {
        data?.toList().orEmpty().forEachIndexed { position, controllerItem ->
            when (controllerItem) {
                is DiscoveryControllerItem.CommunityFilterSortingSection -> {
                    // Banners appear only when article tags are visible and some tag is selected.
                    // firstOrNull picks the first selected tag and ignores any later selected
                    // ones. With no selected tag, this section adds no models.
                    if (controllerItem.isArticleTagsVisible) {
                        controllerItem.articleTags.firstOrNull { it.isTagSelected }?.run {
                            this.subArticleTags.forEach { subArticle ->
                                subArticle.banners.filter { subArticle.isTagSelected }.let { banners ->
                                    if (banners.isNotEmpty()) {
                                        // Builds one banner slider for this sub-tag. Its id is
                                        // "sub_" plus the section id. offscreenPageLimit equals
                                        // the banner count, for example 4 for four banners.
                                        BannerSliderViewModel_()
                                            .id("sub_${controllerItem.id}")
                                            .banners(banners)
                                            .offscreenPageLimit(banners.size)
                                            .indicatorAnimationType(AnimationType.WORM)
                                            .indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                                            .imageRadius(8f)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .styleBuilder {
                                                // Top padding is padding_l only when this section is
                                                // the first data item (position 0), and padding_none
                                                // otherwise. Start, end and bottom padding are
                                                // always padding_l.
                                                it.paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                            }
                                            .bannerClickListener(KeyedListener.create(subArticle.bannerItems) { position ->
                                                trackingSubjectClickRelay.accept(subArticle.bannerItems[position])
                                                // The click index selects from bannerItems while the
                                                // slider displays banners. This relies on the two
                                                // lists matching index for index. The click is
                                                // tracked first and then the banner's url is
                                                // emitted.
                                                btnCtaClickRelay.accept((subArticle.bannerItems[position] as DiscoveryControllerItem.BannerItem).url)
                                            })
                                            .pageChangeListener(KeyedListener.create(subArticle.bannerItems) { position ->
                                                bannerViewRelay.accept(subArticle.bannerItems[position])
                                            })
                                            .onVisibilityStateChanged { _, _, visibilityState ->
                                                when (visibilityState) {
                                                    // The page-change listener stores each shown page in
                                                    // bannerViewRelay, and this callback reads it back.
                                                    // VISIBLE first sends the sub-tag's enter. If a
                                                    // banner is stored, it then sends that banner's
                                                    // enter, but only after the flag is already set.
                                                    // Example: the first VISIBLE with banner A stored
                                                    // sends only the sub-tag enter and sets the flag.
                                                    // Scrolling away and back then sends both the
                                                    // sub-tag and A enters.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(subArticle)
                                                        (bannerViewRelay.value as? DiscoveryControllerItem.BannerItem)?.let {
                                                            if (isBannerSectionAppeared) {
                                                                trackingSubjectViewEnterRelay.accept(it)
                                                            }
                                                            // The flag is set after the check, so the callback
                                                            // that first sets it sends no banner enter. It stays
                                                            // unset while bannerViewRelay is still empty.
                                                            isBannerSectionAppeared = true
                                                        }
                                                    }
                                                    // INVISIBLE sends the sub-tag's leave and, whenever
                                                    // a banner is stored, that banner's leave, whatever
                                                    // the state of isBannerSectionAppeared.
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(subArticle)
                                                        (bannerViewRelay.value as? DiscoveryControllerItem.BannerItem)?.let {
                                                            trackingSubjectViewLeaveRelay.accept(it)
                                                        }
                                                    }
                                                }
                                            }
                                            .addTo(this@DiscoveryController)
                                    }
                                }
                            }
                        }
                    }
                }
                is DiscoveryControllerItem.CommunityListingSection -> {
                    // Adds a full-span 1dp divider ahead of the listing. Its fixed id stays unique
                    // only while the data holds a single listing section.
                    DividerViewModel_()
                        .id("fake_divider_view")
                        .spanSizeOverride { _, _, _ -> 3 }
                        .styleBuilder { builder ->
                            builder
                                .layoutHeightDp(1)
                        }
                        .addTo(this)
                    // When hasArticle is false, a single no-article message replaces the whole
                    // post list and the bottom text.
                    if (controllerItem.hasArticle) {
                        // i is the post's index within this section. It goes into the model ids,
                        // is set as each model's position, and is compared with
                        // communityPosts.size to detect the last item for paging.
                        controllerItem.communityPosts.forEachIndexed { i, communityPost ->
                            when (communityPost) {
                                is DiscoveryControllerItem.CommunityPost.CommunityPostItem -> {
                                    // isPostListing chooses the full post card, which spans 3.
                                    // Otherwise each post becomes a compact grid cell with the
                                    // default span size.
                                    if (controllerItem.isPostListing) {
                                        // The id joins the post id and its index, so the same post
                                        // appearing at two positions still yields two distinct
                                        // model ids.
                                        CommunityCardView2022Model_()
                                            .id("community_listing_section_community_post_${communityPost.id}_${i}")
                                            .position(i)
                                            .contentId(communityPost.contentId)
                                            .imageUrl(communityPost.communityPostImage)
                                            .bannerPosition(communityPost.bannerPosition)
                                            .banners(communityPost.banners)
                                            .indicatorVisibility(communityPost.indicatorVisibility)
                                            .multiMediaRatio(communityPost.imageRatio)
                                            .videoIndicatorVisibility(communityPost.videoIndicatorVisibility)
                                            .desc(communityPost.desc)
                                            .descVisibility(communityPost.descVisibility)
                                            .interaction(communityPost.interaction.interaction)
                                            .interactionVisibility(communityPost.interaction.interactionVisibility)
                                            .likeRes(communityPost.like.likeRes)
                                            .likeCount(communityPost.like.likeCount)
                                            .likeCountColor(communityPost.like.likeCountColor)
                                            .likeCountVisibility(communityPost.like.likeCountVisibility)
                                            .commentCount(communityPost.comment.commentCount)
                                            .commentCountVisibility(communityPost.comment.commentCountVisibility)
                                            .commentVisibility(View.VISIBLE)
                                            .shareVisibility(View.VISIBLE)
                                            .bookmarkRes(communityPost.bookmark.wishListRes)
                                            .avatarUrl(communityPost.editor.avatarUrl)
                                            .editorName(communityPost.editor.editorName)
                                            .editorItemVisibility(View.VISIBLE)
                                            .publishDate(communityPost.date)
                                            .commentName(communityPost.commentName)
                                            .commentNameVisibility(communityPost.commentNameVisibility)
                                            .firstComment(communityPost.commentFirstComment.comment)
                                            .firstCommentLike(communityPost.commentFirstComment.likeRes)
                                            .firstCommentLikeCount(communityPost.commentFirstComment.likeCountTotal)
                                            .firstCommentLikeCountColor(communityPost.commentFirstComment.likeCountTotalColor)
                                            .firstCommentLikeCountVisibility(communityPost.commentFirstComment.likeCountTotalVisibility)
                                            .firstCommentVisibility(communityPost.commentFirstComment.visibility)
                                            .firstReply(communityPost.commentFirstReply.comment)
                                            .firstReplyLike(communityPost.commentFirstReply.likeRes)
                                            .firstReplyLikeCount(communityPost.commentFirstReply.likeCountTotal)
                                            .firstReplyLikeCountColor(communityPost.commentFirstReply.likeCountTotalColor)
                                            .firstReplyLikeCountVisibility(communityPost.commentFirstReply.likeCountTotalVisibility)
                                            .firstReplyVisibility(communityPost.commentFirstReply.visibility)
                                            .cTALink(communityPost.ctaLink.text)
                                            .cTAButton(communityPost.ctaButton.text)
                                            .cTAVisibility(communityPost.ctaVisibility)
                                            .cTALinkVisibility(communityPost.ctaLink.visibility)
                                            .cTAButtonVisibility(communityPost.ctaButton.visibility)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .keyedOnClickListener(KeyedListener.create(
                                                communityPost.id,
                                                View.OnClickListener {
                                                    // A body click tracks the post item itself, then
                                                    // emits its contentId for the detail view.
                                                    trackingSubjectClickRelay.accept(communityPost)
                                                    postDetailRelay.accept(communityPost.contentId)
                                                }))
                                            .interactionKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    // Only an interaction whose tagId equals the COMMENT
                                                    // id reacts. Clicks on an interaction with any other
                                                    // tagId send nothing, not even a tracking event.
                                                    if (communityPost.interaction.tagId == InteractionTagIds.COMMENT.id) {
                                                        trackingSubjectClickRelay.accept(communityPost.interaction)
                                                        commentRelay.accept(communityPost.contentId)
                                                    }
                                                }))
                                            .commentKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    // The comment count, comment name and first comment
                                                    // each track their own subject, but all three emit
                                                    // the same post contentId on commentRelay.
                                                    trackingSubjectClickRelay.accept(communityPost.comment)
                                                    commentRelay.accept(communityPost.contentId)
                                                }))
                                            .commentNameKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.commentNameTrackingSubject)
                                                    commentRelay.accept(communityPost.contentId)
                                                }))
                                            .commentReplyKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.commentFirstComment)
                                                    commentRelay.accept(communityPost.contentId)
                                                }))
                                            .bookmarkKeyedOnClickListener(KeyedListener.create(
                                                communityPost.bookmark,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.bookmark)
                                                    // Tracks the bookmark object, then sends its
                                                    // contentId and isWishList as stored on the item.
                                                    btnBookmarkRelay.accept(Pair(communityPost.bookmark.contentId, communityPost.bookmark.isWishList))
                                                }))
                                            .editorKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.editor)
                                                    // Tracks the editor object, then sends the editor's
                                                    // channelId on profileClickRelay.
                                                    profileClickRelay.accept(communityPost.editor.channelId)
                                                }))
                                            .likeKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.like)
                                                    // Tracks the like object, then sends the post
                                                    // contentId with the like state as built.
                                                    likeClickRelay.accept(Pair(communityPost.contentId, communityPost.like.isLiked))
                                                }))
                                            .firstCommentLikeKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.commentFirstComment.likeClickTrackingSubject)
                                                    // Tracks the first comment's like subject, not the
                                                    // comment itself, before emitting the triple.
                                                    commentLikeClickRelay.accept(Triple(communityPost.commentFirstComment.commentId, communityPost.contentId, communityPost.commentFirstComment.isLiked))
                                                }))
                                            .firstReplyLikeKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.commentFirstReply.likeClickTrackingSubject)
                                                    // Both comment ids come from the same post item: the
                                                    // reply's id from commentFirstReply and the parent
                                                    // id from commentFirstComment.
                                                    replyLikeClickRelay.accept(Quadruple(communityPost.commentFirstReply.commentId, communityPost.commentFirstComment.commentId, communityPost.contentId, communityPost.commentFirstReply.isLiked))
                                                }))
                                            .shareKeyedOnClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.share)
                                                    // Tracks the share object, then forwards its title,
                                                    // message, url and clickTrackingObject in that
                                                    // order.
                                                    shareRelay.accept(Quadruple(communityPost.share.title, communityPost.share.message, communityPost.share.url, communityPost.share.clickTrackingObject))
                                                }))
                                            .keyedOnCtaClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.ctaLink)
                                                    // The CTA link and the CTA button are separate
                                                    // targets. Each has its own tracking subject and
                                                    // url, and both emit on btnCtaClickRelay.
                                                    btnCtaClickRelay.accept(communityPost.ctaLink.url)
                                                }))
                                            .keyedOnCtaButtonClickListener(KeyedListener.create(
                                                communityPost,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost.ctaButton)
                                                    btnCtaClickRelay.accept(communityPost.ctaButton.url)
                                                }))
                                            .keyedPageChangeListener(KeyedListener.create(
                                                controllerItem,
                                                BannerSelectedAction(
                                                    communityPost,
                                                    this,
                                                    i
                                                )))
                                            .keyedEnterFullscreenListener(
                                                KeyedListener.create(
                                                    controllerItem,
                                                    FullScreenAction(
                                                        communityPost,
                                                        this
                                                    )
                                                )
                                            )
                                            .keyedVideoPlayListener(KeyedListener.create(
                                                controllerItem,
                                                PlayVideoAction(
                                                    communityPost,
                                                    this
                                                )))
                                            .keyedVideoPauseListener(
                                                KeyedListener.create(
                                                    controllerItem,
                                                    PauseVideoClickHandler(
                                                        communityPost,
                                                        this
                                                    )
                                                )
                                            )
                                            .keyedMuteListener(
                                                KeyedListener.create(
                                                    controllerItem,
                                                    BannerListHandler(
                                                        communityPost
                                                    )
                                                )
                                            )
                                            .styleBuilder { builder ->
                                                builder.backgroundRes(R.color.white)
                                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_m)
                                            }
                                            .onVisibilityStateChanged { visibilityModel, view, visibilityState ->
                                                when (visibilityState) {
                                                    // This state triggers the full-impression event
                                                    VisibilityState.PARTIAL_IMPRESSION_VISIBLE -> {
                                                        // Sends the section-local index i, the same value
                                                        // used as the model position.
                                                        fullImpressRelay.accept(i)
                                                    }
                                                    VisibilityState.VISIBLE -> {
                                                        // Sends enters for the section, the post and the
                                                        // post's image subject, in that order. The section
                                                        // enter repeats for every post that becomes VISIBLE,
                                                        // so subscribers receive it once per visible post.
                                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                                        trackingSubjectViewEnterRelay.accept(communityPost)
                                                        trackingSubjectViewEnterRelay.accept(communityPost.imageTrackingSubject)

                                                        // position() returns the i set on the model, so this
                                                        // matches the section's last post. With 20 posts,
                                                        // the post at position 19 gives 19 + 1 = 20 and
                                                        // requests the next page for its appPageSectionId.
                                                        // It fires on every VISIBLE of that post, including
                                                        // after scrolling back to it.
                                                        if (visibilityModel.position().toInt() + 1 == controllerItem.communityPosts.size) {
                                                            loadMoreRelay.accept(communityPost.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        // Leaves mirror the enters: section, post, then
                                                        // image subject.
                                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                                        trackingSubjectViewLeaveRelay.accept(communityPost)
                                                        trackingSubjectViewLeaveRelay.accept(communityPost.imageTrackingSubject)
                                                    }
                                                }
                                            }
                                            .addTo(this)
                                    } else {
                                        // Compact grid cell for a post. It carries only the image,
                                        // content id and the two badges, and it has no span
                                        // override.
                                        CommunityGridViewModel_()
                                            .id("community_listing_section_community_post_grid_${communityPost.id}_${i}")
                                            .position(i)
                                            .contentId(communityPost.contentId)
                                            .imageUrl(communityPost.communityPostImage)
                                            .videoIndicatorVisibility(if (communityPost.pinIndicatorVisibility != View.VISIBLE && communityPost.videoIndicatorVisibility == View.VISIBLE) View.VISIBLE else View.GONE)
                                            .pinIndicatorVisibility(communityPost.pinIndicatorVisibility)
                                            .keyedOnClickListener(KeyedListener.create(
                                                communityPost.id,
                                                View.OnClickListener {
                                                    // Same click behaviour as the full card: track the
                                                    // post, then emit its contentId.
                                                    trackingSubjectClickRelay.accept(communityPost)
                                                    postDetailRelay.accept(communityPost.contentId)
                                                }))
                                            .onVisibilityStateChanged { visibilityModel, view, visibilityState ->
                                                when (visibilityState) {
                                                    // Grid cells send section and post enters only.
                                                    // There is no image tracking subject and no
                                                    // full-impression event, unlike the full card.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                                        trackingSubjectViewEnterRelay.accept(communityPost)

                                                        // Same last-item paging rule as the full card, based
                                                        // on this section's communityPosts.size.
                                                        if (visibilityModel.position().toInt() + 1 == controllerItem.communityPosts.size) {
                                                            loadMoreRelay.accept(communityPost.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                                        trackingSubjectViewLeaveRelay.accept(communityPost)
                                                    }
                                                }
                                            }
                                            .addTo(this)
                                    }
                                }
                                is DiscoveryControllerItem.CommunityPost.AdItem -> {
                                    // Ads follow the same isPostListing switch as posts: a full ad
                                    // card in listing mode, a grid cell otherwise.
                                    if (controllerItem.isPostListing) {
                                        // The ad card spans 3 and gets a padding_s bottom margin.
                                        // Its id pattern matches the post card's, so an ad and a
                                        // post sharing both id and index would collide.
                                        CommunityAdCardViewModel_()
                                            .id("community_listing_section_community_post_${communityPost.id}_${i}")
                                            .position(i)
                                            .imageUrl(communityPost.imageUrl)
                                            .title(communityPost.title)
                                            .titleVisibility(communityPost.titleVisibility)
                                            .hotImage(communityPost.hotImageUrl)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .keyedOnClickListener(KeyedListener.create(
                                                communityPost.id,
                                                View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(communityPost)
                                                    // An ad click tracks the ad, then emits its url on
                                                    // btnCtaClickRelay instead of opening a post.
                                                    btnCtaClickRelay.accept(communityPost.url)
                                                }))
                                            .styleBuilder { builder ->
                                                builder.layoutMarginBottomRes(R.dimen.padding_s)
                                            }
                                            .onVisibilityStateChanged { visibilityModel, view, visibilityState ->
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                                        trackingSubjectViewEnterRelay.accept(communityPost)

                                                        // Ads count toward communityPosts.size, so an ad in
                                                        // the last slot triggers paging with the ad's own
                                                        // appPageSectionId.
                                                        if (visibilityModel.position().toInt() + 1 == controllerItem.communityPosts.size) {
                                                            loadMoreRelay.accept(communityPost.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                                        trackingSubjectViewLeaveRelay.accept(communityPost)
                                                    }
                                                }
                                            }
                                            .addTo(this)
                                    } else {
                                        // The ad grid cell uses contentId -1 in place of a post
                                        // content id and hides both the video and pin badges.
                                        CommunityGridViewModel_()
                                            .id("community_listing_section_community_post_grid_${communityPost.id}_${i}")
                                            .position(i)
                                            .contentId(-1)
                                            .imageUrl(communityPost.imageUrl)
                                            .videoIndicatorVisibility(View.GONE)
                                            .pinIndicatorVisibility(View.GONE)
                                            .keyedOnClickListener(KeyedListener.create(
                                                communityPost.id,
                                                View.OnClickListener {
                                                    // Like the ad card, a grid ad click goes to
                                                    // btnCtaClickRelay with the ad url.
                                                    trackingSubjectClickRelay.accept(communityPost)
                                                    btnCtaClickRelay.accept(communityPost.url)
                                                }))
                                            .onVisibilityStateChanged { visibilityModel, view, visibilityState ->
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                                        trackingSubjectViewEnterRelay.accept(communityPost)

                                                        // The same last-item check applies to ad grid cells,
                                                        // measured against the full mixed list.
                                                        if (visibilityModel.position().toInt() + 1 == controllerItem.communityPosts.size) {
                                                            loadMoreRelay.accept(communityPost.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                                        trackingSubjectViewLeaveRelay.accept(communityPost)
                                                    }
                                                }
                                            }
                                            .addTo(this)
                                    }
                                }
                            }
                        }
                        // The footer text is added after all posts, so it sits at the end of the
                        // listing. Any resource other than community_to_end is shown;
                        // community_to_end itself adds no footer.
                        if (controllerItem.bottomTextResId != R.string.community_to_end) {
                            // Fixed id, so this footer is unique only while one listing section is
                            // present.
                            TitleViewModel_()
                                .id("community_listing_section_bottom_view")
                                .title(controllerItem.bottomTextResId)
                                .spanSizeOverride { _, _, _ -> 3 }
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Large_Theme)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .gravity(Gravity.CENTER)
                                    }
                                }
                                .addTo(this)
                        }
                    } else {
                        // Fixed id. Shown only when hasArticle is false, and it is the section's
                        // only model after the divider.
                        TitleViewModel_()
                            .id("community_listing_section_no_article")
                            .title(R.string.community_no_article)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                        .add(R.style.TextAppearance_Content_Medium)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .gravity(Gravity.CENTER)
                                }
                            }
                            .addTo(this)
                    }
                }
                is DiscoveryControllerItem.Search -> {
                    // The search row is a nested carousel using a grid layout. Its four cells take
                    // 1, 7, 1 and 2 spans, 11 in all: search icon, text field, clear icon, search
                    // button. The carousel has its own padding, and its outer style adds
                    // padding_xl on top and a white background.
                    CustomCarouselModel_()
                        .id("search_custom_carousel")
                        .layoutManagerFactory(GridLayoutManagerFactory())
                        .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                        .models(listOf(
                            ImageMediaViewModel_()
                                .id("search_custom_carousel_image_media")
                                .imageResourceId(R.drawable.community_search)
                                .spanSizeOverride { _, _, _ -> 1 }
                                .styleBuilder { builder ->
                                    builder.imageViewStyle {
                                        // The search icon is fixed at 20dp by 20dp, with padding_l
                                        // start padding on its rounded-left background.
                                        it.layoutHeightDp(20).layoutWidthDp(20)
                                    }
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_left_solid_grey99)
                                        .paddingStartRes(R.dimen.padding_l)
                                },
                            EditTextViewModel_()
                                .id("search_custom_carousel_edit_text")
                                .hintText(R.string.community_search_placeholder)
                                .keyedValue(KeyedValue.create(
                                    controllerItem.searchTextKey,
                                    controllerItem.searchText
                                ))
                                .imeOption(EditorInfo.IME_ACTION_DONE)
                                .textWatcher(object : TextWatcher {
                                    override fun afterTextChanged(edit: Editable?) {
                                        // Each change sends the whole current text, so the
                                        // subscriber sees every intermediate state while the user
                                        // types.
                                        searchBarUpdateRelay.accept(edit.toString())
                                    }
                                    // The interface requires these two callbacks; they do nothing.
                                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                                })
                                .spanSizeOverride { _, _, _ -> 7 }
                                .styleBuilder { builder ->
                                    builder.backgroundRes(R.drawable.shape_rectangle_rounded_middle_solid_grey99)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_l)
                                },
                            ImageMediaViewModel_()
                                .id("search_custom_carousel_image_media_clear_$position")
                                .imageResourceId(R.drawable.ic_close_grey)
                                .spanSizeOverride { _, _, _ -> 1 }
                                .styleBuilder { builder ->
                                    builder.imageViewStyle {
                                        // Hidden when the text is empty or whitespace only. "  "
                                        // trims to blank and hides the icon, while " a" shows it.
                                        // The check reads the item's searchText, so the icon
                                        // changes only when models are rebuilt with new text.
                                        it.layoutHeightDp(20).layoutWidthDp(20)
                                            .visibility(if (controllerItem.searchText.trim().isBlank()) View.GONE else View.VISIBLE)
                                    }
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_middle_solid_grey99)
                                }
                                .keyedOnClickListener(KeyedListener.create(
                                    controllerItem,
                                    View.OnClickListener {
                                        // Sends Unit with no tracking event. Any change to the
                                        // text must come from a rebuilt item.
                                        clearSearchKeyRelay.accept(Unit)
                                    }))
                                ,
                            TitleViewModel_()
                                .id("search_custom_carousel_search")
                                .title(R.string.common_search)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .keyedOnClickListener(KeyedListener.create(
                                    controllerItem,
                                    View.OnClickListener {
                                        // Tracks the Search item itself, then sends the searchText
                                        // captured at build time. If the item was not rebuilt
                                        // after the last edit, this is the older text.
                                        trackingSubjectClickRelay.accept(controllerItem)
                                        searchBtnClickRelay.accept(controllerItem.searchText)
                                    }))
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                            .gravity(Gravity.CENTER)
                                    }
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_right_solid_grey99)
                                }
                            )
                        )
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)

                                .paddingTopRes(R.dimen.padding_xl)

                                .paddingEndRes(R.dimen.padding_l)

                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        .addTo(this)
                }
                is DiscoveryControllerItem.CommunityFollowingChannelSection -> {
                    // Following-channel header spanning 3, showing the title, related post,
                    // view-more label and empty-view state from header.
                    CommunityFollowingChannelHeaderViewModel_()
                        .id("community_following_channel_header_view")
                        .title(controllerItem.header.title)
                        .articleTitle(controllerItem.header.relatedPost)
                        .viewAllTitle(controllerItem.header.viewMore)
                        .emptyViewVisibility(controllerItem.header.isEmptyList)
                        .spanSizeOverride { _, _, _ -> 3 }
                        .articleTitleKeyedOnClickListener(KeyedListener.create(
                            controllerItem,
                            View.OnClickListener {
                                // Both header clicks track with the same fixed section number,
                                // 42137, and the section's trackingProperties. Only the target
                                // name, "post" or "view_more", differs.
                                trackingSubjectClickRelay.accept(ClickTrackedSubject("post", null, 42137, controllerItem.trackingProperties))
                                // Emits relatedPostUrl as a string on articleClickRelay, separate
                                // from the post relays that use contentId.
                                articleClickRelay.accept(controllerItem.header.relatedPostUrl)
                            }))
                        .viewAllKeyedOnClickListener(KeyedListener.create(
                            controllerItem,
                            View.OnClickListener {
                                trackingSubjectClickRelay.accept(ClickTrackedSubject("view_more", null, 42137, controllerItem.trackingProperties))
                                // Sends Unit on btnViewAllClickRelay after tracking "view_more".
                                btnViewAllClickRelay.accept(Unit)
                            }))
                        .styleBuilder { builder ->
                            builder.paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // The header sends the section's enter and leave on its own
                                // visibility changes.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        .addTo(this)

                    // An empty list shows the empty view instead of the carousel. The two are
                    // never both added for one section.
                    if (controllerItem.header.isEmptyList) {
                        // Fixed id, unique only while one following-channel section is present.
                        ImageTitleEmptyViewModel_()
                            .id("image_title_empty_view")
                            .title(controllerItem.header.emptyTitle)
                            .imageRes(controllerItem.header.emptyImageRes)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder { builder ->
                                builder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // The empty view sends the same section enter and leave as the
                                    // header above it, so the section can be reported by both
                                    // models.
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            .addTo(this)
                    } else {
                        // Horizontal carousel spanning 3, with its id tied to the section id and a
                        // gravity snap helper. Each channel item is wrap-content wide, fills the
                        // carousel height and has a padding_m end margin. The item id joins the
                        // channel id with its index.
                        CustomCarouselModel_()
                            .id("community_following_channel_custom_carousel_${controllerItem.id}")
                            .snapHelperFactory(GravitySnapHelperFactory())
                            .spanSizeOverride { _, _, _ -> 3 }
                            .models(controllerItem.channelItems.mapIndexed { i, channelItem ->
                                CommunityFollowingChannelViewModel_()
                                    .id("following_channel_item_${channelItem.communityChannelId}_$i")
                                    .avatarUrl(channelItem.url)
                                    .redDotVisibility(channelItem.isHasNewPost)
                                    .editorName(channelItem.communityChannelName)
                                    .styleBuilder { builder ->
                                        builder.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                                    .bloggerKeyedOnClickListener(KeyedListener.create(
                                        channelItem,
                                        View.OnClickListener {
                                            // A channel click tracks the channel item, then emits
                                            // its communityChannelId.
                                            trackingSubjectClickRelay.accept(channelItem)
                                            bloggerClickRelay.accept(channelItem.communityChannelId)
                                        }))
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> {
                                                // Each channel reports its own enter and leave,
                                                // separate from the carousel's section-level events.
                                                // The carousel does no paging.
                                                trackingSubjectViewEnterRelay.accept(channelItem)
                                            }
                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(channelItem)
                                            }
                                        }
                                    }
                            })
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // The carousel sends section-level enter and leave as a whole.
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            .styleBuilder { builder ->
                                builder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .addTo(this)
                    }
                }
                is DiscoveryControllerItem.CommunityRecommendChannelSection -> {
                    // Recommended-channel header spanning 3, with a sort control whose visibility
                    // comes from header.sortingVisibility.
                    CommunityRecommendChannelHeaderViewModel_()
                        .id("community_recommend_channel_header_view")
                        .title(controllerItem.header.title)
                        .sortingVisibility(controllerItem.header.sortingVisibility)
                        .spanSizeOverride { _, _, _ -> 3 }
                        .sortingKeyedOnClickListener(KeyedListener.create(
                            controllerItem,
                            View.OnClickListener { view ->
                                trackingSubjectClickRelay.accept(ClickTrackedSubject("sort_expand", null, controllerItem.appPageSectionId, controllerItem.trackingProperties))
                                // Tracks "sort_expand" under the section's own appPageSectionId,
                                // not a fixed number. It then forwards the clicked view, the
                                // sortings list and that same id.
                                btnSortRelay.accept(Triple(view, controllerItem.sortings, controllerItem.appPageSectionId))
                            }))
                        .styleBuilder { builder ->
                            builder.paddingTopRes(R.dimen.padding_24)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // The header sends the section's enter and leave.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        .addTo(this)

                    // An empty list shows only the empty view. Otherwise each channel becomes its
                    // own row.
                    if (controllerItem.header.isEmptyList) {
                        // Its id differs from the following section's empty view, so both sections
                        // can show empty states together.
                        ImageTitleEmptyViewModel_()
                            .id("recommend_image_title_empty_view")
                            .title(controllerItem.header.emptyTitle)
                            .imageRes(controllerItem.header.emptyImageRes)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder { builder ->
                                builder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            .addTo(this)
                    } else {
                        // Each recommended channel is a separate full-span row, not a carousel
                        // item. i sets its id, its position and the last-row paging check.
                        controllerItem.channelItems.forEachIndexed { i, channelItem ->
                            CommunityRecommendChannelViewModel_()
                                .id("recommend_channel_item_${channelItem.communityChannelId}_$i")
                                .position(i)
                                .avatarUrl(channelItem.url)
                                .editorName(channelItem.communityChannelName)
                                .followBtnText(channelItem.btnAction.btnText)
                                .followBtnTextColorRes(channelItem.btnAction.textColorRes)
                                .followBtnImageResource(channelItem.btnAction.backgroundRes)
                                .spanSizeOverride { _, _, _ -> 3 }
                                .keyedOnClickListener(KeyedListener.create(
                                    channelItem,
                                    View.OnClickListener {
                                        // A row click tracks the channel, then emits its
                                        // communityChannelId on the same relay the following
                                        // carousel uses.
                                        trackingSubjectClickRelay.accept(channelItem)
                                        bloggerClickRelay.accept(channelItem.communityChannelId)
                                    }))
                                .btnFollowKeyedOnClickListener(KeyedListener.create(
                                    channelItem.btnAction,
                                    View.OnClickListener {
                                        // The follow button's text, text color and background all
                                        // come from btnAction, and that same object is tracked and
                                        // then emitted.
                                        trackingSubjectClickRelay.accept(channelItem.btnAction)
                                        actionButtonClickRelay.accept(channelItem.btnAction)
                                    }))
                                .styleBuilder { builder ->
                                    builder.paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .backgroundRes(R.color.white)
                                }
                                .onVisibilityStateChanged { visibilityModel, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            // Only the channel's own enter is sent. There is no
                                            // section-level event per row, unlike post cards.
                                            trackingSubjectViewEnterRelay.accept(channelItem)

                                            // The same last-item rule as posts, measured against
                                            // channelItems.size. With 10 channels, the row at
                                            // position 9 requests more for
                                            // channelItem.appPageSectionId, again on each VISIBLE.
                                            if (visibilityModel.position().toInt() + 1 == controllerItem.channelItems.size) {
                                                loadMoreRelay.accept(channelItem.appPageSectionId!!)
                                            }
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(channelItem)
                                        }
                                    }
                                }
                                .addTo(this)
                        }
                    }
                }
                is DiscoveryControllerItem.RetryItem -> {
                    // Retry row with the fixed id "retry", spanning 3. A click only emits Unit on
                    // btnRetryClickRelay and sends no tracking event.
                    RetryViewModel_()
                        .id("retry")
                        .spanSizeOverride { _, _, _ -> 3 }
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
                // The following sections add no models.
                is DiscoveryControllerItem.BannerSection -> {
                }
                is DiscoveryControllerItem.BrandDetailSection -> {
                }
                is DiscoveryControllerItem.BrandSection -> {
                }
                is DiscoveryControllerItem.CommunitySection -> {
                }
                is DiscoveryControllerItem.GroupBuySection -> {
                }
                is DiscoveryControllerItem.CommunityLatestPostSection -> {
                }
            }
        }
    }
}
