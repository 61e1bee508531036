/*
 * Turns a list of editor-profile items into Epoxy models for a RecyclerView, and forwards user
 * actions and visibility changes to PublishRelay fields that other code subscribes to. buildModels
 * walks the list in order and picks a model for each item type: a retry row, the editor
 * introduction header, or a content section. A content section is a sort and listing-style bar
 * followed by either full post cards or compact grid cells, and it shows an empty-state view when
 * it has no posts. Most click handlers first push a tracking subject to the inherited
 * trackingSubjectClickRelay and then emit the action payload. onViewAttachedToWindow adjusts
 * margins and full-span flags after the layout manager has assigned each view to a span.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InteractionTagIds
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityGridViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.EditorViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.community.CommunityCardView2022Model_
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.SizeUtils

/**
 * Each relay below carries one kind of UI event out of the controller. The controller never reads
 * a relay back; it only calls accept from listeners created in buildModels. The tracking relays it
 * also uses (trackingSubjectClickRelay, trackingSubjectViewEnterRelay,
 * trackingSubjectViewLeaveRelay) are inherited from GratusController.
 */
class CommunityEditorProfileController : GratusController<List<CommunityEditorProfileControllerItem>>() {
    /**
     * Every relay is created lazily on first access, so a subscriber and a listener that touch the
     * same property share one instance. PublishRelay never completes or errors and does not
     * replay, so events emitted before anyone subscribes are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val communityPostClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits (bookmark contentId, isWishList) with the bookmark state as it was when the click
     * happened, not the state after it.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Receives the introduction header's follow-button action object.
     */
    val actionButtonClickRelay: PublishRelay<CommunityEditorProfileControllerItem.ActionButton> by lazy { PublishRelay.create<CommunityEditorProfileControllerItem.ActionButton>() }
    /**
     * Pairs the tapped sort icon's View with the section's sort options, so the receiver has both
     * an anchor view and the choices.
     */
    val btnSortRelay: PublishRelay<Pair<View, List<CommunityEditorProfileControllerItem.SortItem>>> by lazy { PublishRelay.create<Pair<View, List<CommunityEditorProfileControllerItem.SortItem>>>() }
    /**
     * Emits the section's current isPostListing flag at click time. True means the list is
     * currently showing full cards.
     */
    val btnListingStyleRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }
    val profileClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits (contentId, isLiked) with the like state before the click.
     */
    val likeClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Payload order is (first comment id, post contentId, comment isLiked).
     */
    val commentLikeClickRelay: PublishRelay<Triple<Int, Int, Boolean>> by lazy { PublishRelay.create<Triple<Int, Int, Boolean>>() }
    /**
     * Payload order is (reply id, parent first-comment id, post contentId, reply isLiked).
     */
    val replyLikeClickRelay: PublishRelay<Quadruple<Int, Int, Int, Boolean>> by lazy { PublishRelay.create<Quadruple<Int, Int, Int, Boolean>>() }
    /**
     * Payload order is (share title, message, url, optional tracking object).
     */
    val shareRelay: PublishRelay<Quadruple<String, String, String, TrackingObject?>> by lazy { PublishRelay.create<Quadruple<String, String, String, TrackingObject?>>() }
    /**
     * Payload order is (article index in the section, banner page position, banner item at that
     * position).
     */
    val bannerSelectedRelay: PublishRelay<Triple<Int, Int, CommunityEditorProfileControllerItem.SliderBannerItem>> by lazy { PublishRelay.create<Triple<Int, Int, CommunityEditorProfileControllerItem.SliderBannerItem>>() }
    /**
     * Payload order is (media url, isImage flag, playback progress). It comes from the fullscreen
     * listener and drops the banner position.
     */
    val btnEnterFullScreenClickRelay: PublishRelay<Triple<String, Boolean, Int>> by lazy { PublishRelay.create<Triple<String, Boolean, Int>>() }
    /**
     * Carries only the article's index within its section's contentList.
     */
    val fullImpressRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries no data. It is a signal that the last article of a section became visible.
     */
    val loadMoreRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits (contentId, isPinned) with the pin state before the toggle.
     */
    val togglePin: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Models are added in the same order as the list, so screen order follows data order. When
     * data is null, forEach is skipped and the build produces no models. Item subtypes not matched
     * in the when below add nothing.
     */
    override fun buildModels(data: List<CommunityEditorProfileControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is CommunityEditorProfileControllerItem.RetryItem -> {
                    // Uses the fixed id "retry", so the Epoxy diff treats a retry row as the same
                    // model from one build to the next.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this@CommunityEditorProfileController)
                }
                is CommunityEditorProfileControllerItem.IntroductionSection -> {
                    // Span size 3 is fixed for the header, while grid cells in the non-listing
                    // branch set no override and keep Epoxy's default span size. The follow
                    // listener is keyed by the action-button object.
                    EditorViewModel_()
                        .spanSizeOverride { _, _, _ ->
                            3
                        }
                        .id(item.id)
                        .editorName(item.editorName)
                        .avatar(item.avatarUrl)
                        .articleCount(item.articleCount)
                        .noOfFollower(item.noOfFollower).followButtonName(item.followButtonName)
                        .followButtonTextColor(item.followButtonTextColor)
                        .followButtonBackgroundResId(item.followButtonBackgroundResId)
                        .keyedOnFollowClickListener(KeyedListener.create(item.actionButton, View.OnClickListener {
                            // Tracking is sent before the action, so an analytics event is queued
                            // even if the subscriber navigates away.
                            trackingSubjectClickRelay.accept(item.actionButton)
                            actionButtonClickRelay.accept(item.actionButton)
                        }))
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.margin_15)
                                .paddingTopRes(R.dimen.margin_10)
                                .paddingEndRes(R.dimen.margin_15)
                                .paddingBottomRes(R.dimen.margin_15)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            onVisibilityStateChanged(visibilityState, item)
                            // Visibility is reported twice, once for the section item and once for
                            // its contentItem. Each goes through the inherited
                            // onVisibilityStateChanged helper.
                            onVisibilityStateChanged(visibilityState, item.contentItem)
                        }
                        .addTo(this@CommunityEditorProfileController)
                }
                is CommunityEditorProfileControllerItem.ContentListSection -> {
                    // The header bar is a carousel model whose id embeds the section id. This
                    // keeps it distinct if several content sections appear in one build.
                    CustomCarouselModel_()
                        .id("community_filter_sorting_section_title_custom_carousel_${item.id}")
                        .spanSizeOverride { _, _, _ ->
                            3
                        }
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // The carousel's inner grid has 10 vertical spans. The title below
                            // asks for 8 of them, leaving 2 for the two icon models if they keep a
                            // span size of 1, which would place all three on one row.
                            override fun buildLayoutManager(context: Context) =
                                GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("community_filter_sorting_section_title_gratus_media_${item.id}")
                                    .title("")
                                    .spanSizeOverride { _, _, _ ->
                                        8
                                    }
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large)
                                    },
                                ImageMediaViewModel_()
                                    .id("community_filter_sorting_section_list_style_${item.id}")
                                    .imageResourceId(item.listStyleRes)
                                    .horizontalBias(1f)
                                    .colorTint(Color.BLACK)
                                    .styleBuilder { builder ->
                                        builder.imageViewStyle { imageBuilder ->
                                            imageBuilder.layoutWidthDp(20)
                                                .layoutHeightDp(20)
                                        }.layoutHeightDp(20)
                                    }
                                    .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                        // Sends the mode the section is in now, not the mode to
                                        // switch to. The receiver decides the new mode.
                                        btnListingStyleRelay.accept(item.isPostListing)
                                    })),
                                ImageMediaViewModel_()
                                    .id("community_filter_sorting_section_sort_${item.id}")
                                    .imageResourceId(R.drawable.ic_community_sort)
                                    .horizontalBias(1f)
                                    .colorTint(Color.BLACK)
                                    .styleBuilder { builder ->
                                        builder.imageViewStyle { imageBuilder ->
                                            imageBuilder.layoutWidthDp(20)
                                                .layoutHeightDp(20)
                                        }.layoutHeightDp(20)
                                    }
                                    .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                        // `it` is the clicked View. It goes out with the sort list
                                        // so a menu can be positioned against the icon.
                                        trackingSubjectClickRelay.accept(item.btnSort)
                                        btnSortRelay.accept(it to item.sorts)
                                    }))
                            )
                        )
                        .styleBuilder { builder -> builder.backgroundRes(R.color.white) }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when {
                                // States other than VISIBLE and INVISIBLE are ignored here, so each
                                // entry or exit is reported once per transition.
                                visibilityState == VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                // Leave events mirror enter events for the same item object, so
                                // the enter and leave relays pair up by identity.
                                visibilityState == VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        .addTo(this@CommunityEditorProfileController)
                    // A section with no posts gets a single empty-state model instead of the
                    // header-plus-list layout of posts.
                    if (item.contentList.isNotEmpty()) {
                        // index is the article's position within this section only. It feeds the
                        // model id, the position setter, banner events, fullImpressRelay and the
                        // last-item check.
                        item.contentList.forEachIndexed { index, article ->
                            if (item.isPostListing) {
                                // apply is used so the long chain of setters and the listeners can
                                // refer to article, index and item directly.
                                CommunityCardView2022Model_().apply {
                                    // The id combines article.id and index. For example, article
                                    // "a7" at index 4 gets
                                    // "community_listing_section_community_post_a7_4". Epoxy needs
                                    // ids to be distinct within one build.
                                    id("community_listing_section_community_post_${article.id}_$index")
                                    position(index)
                                    contentId(article.contentId)
                                    imageUrl(article.communityPostImage)
                                    bannerPosition(article.bannerPosition)
                                    banners(article.banners)
                                    indicatorVisibility(article.indicatorVisibility)
                                    multiMediaRatio(article.imageRatio)
                                    videoIndicatorVisibility(article.videoIndicatorVisibility)
                                    desc(article.desc)
                                    descVisibility(article.descVisibility)
                                    // The interaction fields come from a nested object, while the
                                    // click behaviour below depends on its tagId.
                                    interaction(article.interaction.interaction)
                                    interactionVisibility(article.interaction.interactionVisibility)
                                    likeRes(article.like.likeRes)
                                    likeCount(article.like.likeCount)
                                    likeCountColor(article.like.likeCountColor)
                                    likeCountVisibility(article.like.likeCountVisibility)
                                    commentCount(article.comment.commentCount)
                                    commentCountVisibility(article.comment.commentCountVisibility)
                                    bookmarkRes(article.bookmark.wishListRes)
                                    avatarUrl(article.editor.avatarUrl)
                                    editorName(article.editor.editorName)
                                    // The editor row is made visible for every card in this
                                    // branch, whatever the article holds.
                                    editorItemVisibility(View.VISIBLE)
                                    publishDate(article.date)
                                    commentName(article.commentName)
                                    commentNameVisibility(article.commentNameVisibility)
                                    firstComment(article.commentFirstComment.comment)
                                    firstCommentLike(article.commentFirstComment.likeRes)
                                    firstCommentLikeCount(article.commentFirstComment.likeCountTotal)
                                    firstCommentLikeCountColor(article.commentFirstComment.likeCountTotalColor)
                                    firstCommentLikeCountVisibility(article.commentFirstComment.likeCountTotalVisibility)
                                    firstCommentVisibility(article.commentFirstComment.visibility)
                                    firstReply(article.commentFirstReply.comment)
                                    firstReplyLike(article.commentFirstReply.likeRes)
                                    firstReplyLikeCount(article.commentFirstReply.likeCountTotal)
                                    firstReplyLikeCountColor(article.commentFirstReply.likeCountTotalColor)
                                    firstReplyLikeCountVisibility(article.commentFirstReply.likeCountTotalVisibility)
                                    firstReplyVisibility(article.commentFirstReply.visibility)
                                    // The CTA text for the link and the button is set from
                                    // separate objects, and each has its own listener and url
                                    // further down.
                                    cTALink(article.ctaLink.text)
                                    cTAButton(article.ctaButton.text)
                                    cTALink(article.ctaLink.text)
                                    cTAButton(article.ctaButton.text)
                                    cTAVisibility(article.ctaVisibility)

                                    // Comment and share visibility come from nested objects,
                                    // whereas pin and status visibility come directly from the
                                    // article.
                                    commentVisibility(article.comment.visibility)
                                    shareVisibility(article.share.visibility)
                                    pinBackgroundColor(article.pinBackgroundColor)
                                    pinTextColor(article.pinTextColor)
                                    pinText(article.pinName)
                                    pinVisibility(article.pinVisibility)
                                    statusBackgroundColor(article.statusBackgroundColor)
                                    statusTextColor(article.statusTextColor)
                                    statusText(article.statusName)
                                    statusVisibility(article.statusVisibility)

                                    // The menu text set here is what menuClickListener receives
                                    // later as menuText.
                                    menuVisibility(article.menuVisibility)
                                    pinMenuText(article.menuText)
                                    // Post cards take span size 3, the same as the header and the
                                    // empty state.
                                    spanSizeOverride { _, _, _ ->
                                        3
                                    }
                                    // This listener is keyed on article.id, unlike the other card
                                    // listeners, which are keyed on the article object.
                                    keyedOnClickListener(KeyedListener.create(article.id, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article)
                                        communityPostClickRelay.accept(article.url)
                                    }))
                                    // Taps on the interaction area do something only when its
                                    // tagId matches the COMMENT tag. Any other tag makes the tap a
                                    // no-op, with no tracking and no navigation.
                                    interactionKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        if (article.interaction.tagId == InteractionTagIds.COMMENT.id) {
                                            trackingSubjectClickRelay.accept(article.interaction)
                                            communityPostClickRelay.accept(article.url)
                                        }
                                    }))
                                    // Tapping the comment count opens the same post url as tapping
                                    // the card body. Only the tracking subject differs.
                                    commentKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.comment)
                                        communityPostClickRelay.accept(article.url)
                                    }))
                                    // Does nothing when the url is blank or whitespace. In that
                                    // case no tracking event is sent either.
                                    commentNameKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        article.url.takeIf { it.isNotBlank() }?.let {
                                            trackingSubjectClickRelay.accept(article.commentNameTrackingSubject)
                                            communityPostClickRelay.accept(article.url)
                                        }
                                    }))
                                    // Taps on the first-comment area are tracked with the
                                    // first-comment object and open the post url.
                                    commentReplyKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.commentFirstComment)
                                        communityPostClickRelay.accept(article.url)
                                    }))
                                    // Keyed on the bookmark object, so a changed bookmark state
                                    // produces a new key.
                                    bookmarkKeyedOnClickListener(KeyedListener.create(article.bookmark, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.bookmark)
                                        btnBookmarkRelay.accept(
                                            article.bookmark.contentId to article.bookmark.isWishList
                                        )
                                    }))
                                    // Emits the editor's channelId, not the article id. The
                                    // receiver can then open that editor's profile.
                                    editorKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.editor)
                                        profileClickRelay.accept(article.editor.channelId)
                                    }))
                                    // The receiver gets the old like state and must invert it
                                    // itself.
                                    likeKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.like)
                                        likeClickRelay.accept(article.contentId to article.like.isLiked)
                                    }))
                                    // The tracking subject is the like-specific one inside the
                                    // first comment, not the comment object itself.
                                    firstCommentLikeKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.commentFirstComment.likeClickTrackingSubject)
                                        commentLikeClickRelay.accept(
                                            Triple(
                                                article.commentFirstComment.commentId,
                                                article.contentId,
                                                article.commentFirstComment.isLiked
                                            )
                                        )
                                    }))
                                    // The reply like carries both the reply id and its parent
                                    // comment's id, taken from commentFirstComment.
                                    firstReplyLikeKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.commentFirstReply.likeClickTrackingSubject)
                                        replyLikeClickRelay.accept(
                                            Quadruple(
                                                article.commentFirstReply.commentId,
                                                article.commentFirstComment.commentId,
                                                article.contentId,
                                                article.commentFirstReply.isLiked
                                            )
                                        )
                                    }))
                                    // All four share fields are read from article.share at click
                                    // time.
                                    shareKeyedOnClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.share)
                                        shareRelay.accept(
                                            Quadruple(
                                                article.share.title,
                                                article.share.message,
                                                article.share.url,
                                                article.share.clickTrackingObject
                                            )
                                        )
                                    }))
                                    // The link and the button both go to deepLinkClickRelay, each
                                    // with its own url and tracking subject.
                                    keyedOnCtaClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.ctaLink)
                                        deepLinkClickRelay.accept(article.ctaLink.url)
                                    }))
                                    // The button uses ctaButton.url and is tracked separately from
                                    // the link.
                                    keyedOnCtaButtonClickListener(KeyedListener.create(article, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article.ctaButton)
                                        deepLinkClickRelay.accept(article.ctaButton.url)
                                    }))
                                    // position!! throws if the view reports a null position.
                                    // getOrNull drops out-of-range pages. For example, with 3
                                    // banner items and index 2, page 1 emits (2, 1,
                                    // bannerItems[1]) and page 5 emits nothing.
                                    keyedPageChangeListener(KeyedListener.create(item) { position ->
                                        article.bannerItems.getOrNull(position!!)?.let { _ ->
                                            bannerSelectedRelay.accept(Triple(index, position, article.bannerItems[position]))
                                        }
                                    })
                                    // The listener value is destructured into four parts. Only the
                                    // position is used to check the range, and the other three are
                                    // sent on.
                                    keyedEnterFullscreenListener(KeyedListener.create(item) { (position, url, isImage, progress) ->
                                        article.bannerItems.getOrNull(position!!)?.let { _ ->
                                            btnEnterFullScreenClickRelay.accept(
                                                Triple(url, isImage, progress)
                                            )
                                        }
                                    })
                                    // The video-play tracking subject is copied with its first
                                    // constructor value replaced by "auto_play_video" or
                                    // "play_video", depending on isAutoPlay. isAutoPlay!! throws
                                    // if that flag is null.
                                    keyedVideoPlayListener(KeyedListener.create(item) { position, isAutoPlay ->
                                        article.bannerItems.getOrNull(position!!)?.let { _ ->
                                            trackingSubjectClickRelay.accept(
                                                article.bannerItems[position].playVideoButton.copy(
                                                    if (isAutoPlay!!) "auto_play_video" else "play_video"
                                                )
                                            )
                                        }
                                    })
                                    // Same as play but for pause: "auto_pause_video" when
                                    // isAutoPause is true, otherwise "pause_video".
                                    keyedVideoPauseListener(KeyedListener.create(item) { position, isAutoPause ->
                                        article.bannerItems.getOrNull(position!!)?.let { _ ->
                                            trackingSubjectClickRelay.accept(
                                                article.bannerItems[position].pauseVideoButton.copy(
                                                    if (isAutoPause!!) "auto_pause_video" else "pause_video"
                                                )
                                            )
                                        }
                                    })
                                    // Note the lookup uses article.banners, not bannerItems, and
                                    // indexes it with muteState.first.
                                    keyedMuteListener(KeyedListener.create(item) { muteState ->
                                        // The looked-up banner is not used any further.
                                        article.banners.getOrNull(muteState.first)
                                    })
                                    // The tracking label reflects the action about to happen: a
                                    // pinned article is tracked as "unpin", an unpinned one as
                                    // "pin". Tracking runs before the toggle is emitted.
                                    keyedPinListener(KeyedListener.create(item) {
                                        trackingSubjectClickRelay.accept(
                                            ClickTrackedSubject(
                                                if (article.isPinned) "unpin" else "pin",
                                                article.clickTrackingObject,
                                                18155,
                                                item.trackingProperties.spawn()
                                            )
                                        )
                                        // Sends the pre-toggle isPinned value. For example, (42,
                                        // true) means content 42 is pinned now and should be
                                        // unpinned.
                                        togglePin.accept(article.contentId to article.isPinned)
                                    })
                                    // The tracking label is the menu text itself. menuText!!
                                    // throws if the view passes null.
                                    menuClickListener(KeyedListener.create(item) { menuText ->
                                        trackingSubjectClickRelay.accept(
                                            ClickTrackedSubject(
                                                menuText!!,
                                                article.clickTrackingObject,
                                                18155,
                                                item.trackingProperties.spawn()
                                            )
                                        )
                                    })
                                    // The white background plus a bottom margin separates
                                    // consecutive cards.
                                    styleBuilder { builder ->
                                        builder.backgroundRes(R.color.white)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                                    // Load-more fires each time the last card reports VISIBLE, not
                                    // just once. With 20 articles, every time index 19 scrolls
                                    // back into view, loadMoreRelay fires again, so the receiver
                                    // must ignore repeats while a load is running.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        if (visibilityState == VisibilityState.PARTIAL_IMPRESSION_VISIBLE) {
                                            // This state sends only the article's list index to
                                            // fullImpressRelay. The state is checked separately
                                            // from the enter/leave cases below.
                                            fullImpressRelay.accept(index)
                                        }
                                        when {
                                            // Entering reports three subjects: the section, the
                                            // article and its image. The section item is reported
                                            // once for each card that becomes visible, and again
                                            // from the header bar.
                                            visibilityState == VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(item)
                                                trackingSubjectViewEnterRelay.accept(article)
                                                trackingSubjectViewEnterRelay.accept(article.imageTrackingSubject)
                                                // For example, with contentList.size 20, only the
                                                // card at index 19 triggers loadMoreRelay.
                                                if (index + 1 == item.contentList.size) {
                                                    loadMoreRelay.accept(Unit)
                                                }
                                            }
                                            // Leaving reports the same three subjects as entering,
                                            // so each enter event has a matching leave event.
                                            visibilityState == VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(item)
                                                trackingSubjectViewLeaveRelay.accept(article)
                                                trackingSubjectViewLeaveRelay.accept(article.imageTrackingSubject)
                                            }
                                        }
                                    }
                                }.addTo(this@CommunityEditorProfileController)
                            } else {
                                // Grid cells use article.id alone as their id, so two articles
                                // with the same id in one build would share a model id.
                                CommunityGridViewModel_().apply {
                                    id(article.id)
                                    position(index)
                                    contentId(article.contentId)
                                    imageUrl(article.communityPostImage)
                                    videoIndicatorVisibility(article.videoIndicatorVisibility)
                                    // Grid cells offer only the open-post click. Like, share,
                                    // bookmark and banner listeners exist only on full cards.
                                    keyedOnClickListener(KeyedListener.create(article.id, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(article)
                                        communityPostClickRelay.accept(article.url)
                                    }))
                                    // Grid cells report no image subject and send nothing to
                                    // fullImpressRelay. They do share the last-index load-more
                                    // check.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when {
                                            visibilityState == VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(item)
                                                trackingSubjectViewEnterRelay.accept(article)
                                                // The last-index test matches the card branch, so
                                                // paging works in both listing styles.
                                                if (index + 1 == item.contentList.size) {
                                                    loadMoreRelay.accept(Unit)
                                                }
                                            }
                                            visibilityState == VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(item)
                                                trackingSubjectViewLeaveRelay.accept(article)
                                            }
                                        }
                                    }
                                }.addTo(this@CommunityEditorProfileController)
                            }
                        }
                    } else {
                        // The empty state uses the fixed id "empty_main_media" and the no-post
                        // string, and spans 3 like the other full-width rows.
                        MainMediaViewModel_()
                            .id("empty_main_media")
                            .spanSizeOverride { _, _, _ ->
                                3
                            }
                            .title(R.string.editor_landing_no_post)
                            .imageResource(R.drawable.empty_record)
                            .verticalBias(0.5f)
                            .styleBuilder { builder ->
                                builder.imageViewStyle { imageBuilder ->
                                    imageBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutMarginBottomRes(R.dimen.padding_m)
                                }
                                    .titleStyle { titleBuilder ->
                                        titleBuilder.add(R.style.TextAppearance_Content_Medium_Grey)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_xxxl)
                            }
                            .addTo(this@CommunityEditorProfileController)
                    }
                }
            }
        }
    }

    /**
     * super runs first so the base controller's attach handling happens before the layout params
     * are changed. The layout params are edited in place rather than replaced.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        // The params type shows which layout manager hosts the view. Only
        // StaggeredGridLayoutManager and GridLayoutManager params are handled; any other type is
        // left unchanged.
        val lp = holder.itemView.layoutParams
        // spanIndex is read after attach, once the staggered layout has placed the view in a
        // column.
        if (holder.itemView is CommunityCardView && lp is StaggeredGridLayoutManager.LayoutParams) {
            if (lp.spanIndex % 2 == 0) {
                // The dp values are converted by SizeUtils.dpToPx and truncated by toInt(). For
                // example, a result of 27.5 becomes 27.
                lp.marginStart =
                    SizeUtils.dpToPx(holder.itemView.context, 10f).toInt()
                lp.marginEnd =
                    SizeUtils.dpToPx(holder.itemView.context, 5f).toInt()
            } else {
                lp.marginStart =
                    SizeUtils.dpToPx(holder.itemView.context, 10f).toInt()
                lp.marginEnd =
                    SizeUtils.dpToPx(holder.itemView.context, 5f).toInt()
            }
        }
        else if (holder.itemView !is CommunityCardView && lp is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid, any view that is not a CommunityCardView, such as the header,
            // empty state or retry row, is stretched across all columns.
            lp.isFullSpan = true
        }
        // This check is separate from the staggered one above because the two params types do not
        // overlap, so at most one of the two margin blocks runs for a given view.
        if (lp is GridLayoutManager.LayoutParams && holder.itemView is CommunityCardView) {
            // GridLayoutManager also exposes spanIndex. The same 10 dp start and 5 dp end margins
            // are applied here for CommunityCardView items.
            if (lp.spanIndex % 2 == 0) {
                lp.marginStart =
                    SizeUtils.dpToPx(holder.itemView.context, 10f).toInt()
                lp.marginEnd =
                    SizeUtils.dpToPx(holder.itemView.context, 5f).toInt()
            } else {
                lp.marginStart =
                    SizeUtils.dpToPx(holder.itemView.context, 10f).toInt()
                lp.marginEnd =
                    SizeUtils.dpToPx(holder.itemView.context, 5f).toInt()
            }
        }
    }
}
