/*
 * Turns a list of community page sections into Epoxy models for a feed screen, and turns user
 * actions on those models into events on public Rx relays. buildModels walks the sections in order
 * and, depending on each section's type, adds a search bar carousel, a banner slider for the
 * selected sub tag, a post list or grid, following and recommended channel blocks, or a retry row;
 * two section types add nothing. Most click listeners first push a tracking subject into the
 * inherited tracking relays and then emit their own event, so code subscribed to the relays
 * handles navigation, likes, bookmarks, paging and sharing. onViewAttachedToWindow adjusts the
 * staggered grid layout params of each attached view, and one flag remembers whether the banner
 * slider has been shown before.
 */
package com.torrenor.gratus.ui.communitypostlist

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
 * The controller's data is the ordered list of sections that buildModels renders. Every relay
 * below is created lazily on first access, so a relay that nobody reads never exists. PublishRelay
 * only delivers to subscribers that are attached when an event is accepted, so clicks made before
 * the screen subscribes are lost rather than queued.
 */
class CommunityPostListController : GratusController<List<CommunityPostListControllerItem>>() {

    /**
     * Starts false and is only ever set to true, by the banner slider's first VISIBLE event while
     * bannerViewRelay already holds a banner. Rebuilding the models does not reset it, because it
     * lives on the controller and not on a model.
     */
    private var isBannerSectionAppeared = false

    /**
     * A BehaviorRelay, unlike the other relays, keeps the latest banner. The slider's page change
     * listener fills it, and the slider's visibility callback reads value to send enter and leave
     * tracking for the banner that was last on screen. value stays null until the first page
     * change, and while it is null no banner tracking is sent.
     */
    val bannerViewRelay: BehaviorRelay<CommunityPostListControllerItem.BannerItem> by lazy {
        BehaviorRelay.create()
    }

    /**
     * Carries a URL string. It is fed by slider banner clicks, by the CTA link and CTA button on
     * post cards, and by taps on ad cards in both list and grid form, so one subscriber handles
     * every outbound link of this screen.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create()
    }

    /**
     * Carries the item's appPageSectionId whenever the last item of a listing or recommended
     * channel list reports VISIBLE. That can happen more than once for the same page if the last
     * item scrolls out and back in, so the receiver has to tolerate repeated requests.
     */
    val loadMoreRelay: PublishRelay<Int> by lazy {
        PublishRelay.create()
    }

    val btnGroupBuyRelay: PublishRelay<CommunityPostListControllerItem.GroupBuyButton> by lazy {
        PublishRelay.create()
    }

    /**
     * Emits the post's contentId when a post card or post grid cell is tapped anywhere outside its
     * inner buttons.
     */
    val postDetailRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    /**
     * Emits the post's contentId from the comment icon, the comment name, the first comment, and
     * the interaction area when its tagId is the COMMENT tag. All of these lead to the same
     * destination.
     */
    val commentRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    /**
     * Emits Pair(contentId, isLiked). isLiked is the state the item held when the model was built,
     * not the state after the tap, so the receiver decides whether to like or unlike.
     */
    val likeClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create() }

    /**
     * Emits Triple(first comment's commentId, post contentId, first comment's isLiked as it was at
     * build time).
     */
    val commentLikeClickRelay: PublishRelay<Triple<Int, Int, Boolean>> by lazy { PublishRelay.create() }

    /**
     * Emits Quadruple(reply commentId, parent first comment commentId, post contentId, reply
     * isLiked as it was at build time). The second value comes from commentFirstComment, which
     * ties the reply to the first comment shown on the card.
     */
    val replyLikeClickRelay: PublishRelay<Quadruple<Int, Int, Int, Boolean>> by lazy { PublishRelay.create() }

    /**
     * Emits Pair(bookmark contentId, isWishList). Both values are read from item.bookmark rather
     * than the post, so the bookmark data carries its own content id.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create() }

    /**
     * Emits the tapped sort button view, so a popup can be anchored to it, along with the
     * section's sorting options and its appPageSectionId. The id may be null because its type is
     * Int?.
     */
    val btnSortRelay: PublishRelay<Triple<View, List<CommunityPostListControllerItem.CommunitySortingItem>, Int?>> by lazy { PublishRelay.create() }

    val btnFilterRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    val btnArticleFilterRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    val btnSubArticleFilterRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create() }

    /**
     * Emits Unit from the retry row. No tracking event goes with it.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * Emits the relatedPostUrl from the following channel header when its related post title is
     * tapped.
     */
    val deepLinkRelay: PublishRelay<String> by lazy { PublishRelay.create() }

    /**
     * Emits Unit when the following channel header's view all title is tapped.
     */
    val btnViewAllClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * Emits communityChannelId from taps on both following channel avatars and recommended channel
     * rows, so both sections lead to the same channel screen.
     */
    val bloggerClickRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    /**
     * Emits the whole btnAction of a recommended channel, so the receiver can see the current
     * button state and not just an id.
     */
    val actionButtonClickRelay: PublishRelay<CommunityPostListControllerItem.BtnAction> by lazy { PublishRelay.create() }

    /**
     * Emits the editor's channelId when the editor area of a post card is tapped. This is separate
     * from bloggerClickRelay even though both carry a channel id.
     */
    val profileClickRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    /**
     * Emits the full current text of the search box after every edit, including deletions, so a
     * subscriber can mirror it into the section's searchText before the next rebuild.
     */
    val searchBarUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create() }

    /**
     * Emits the searchText the Search section held when the models were built. The live text in
     * the box is not read at this point, so the value is only current if searchBarUpdateRelay has
     * already been fed back into the data and rebuilt.
     */
    val searchBtnClickRelay: PublishRelay<String> by lazy { PublishRelay.create() }

    /**
     * Emits Unit from the clear icon. The box itself is not emptied here; that depends on new data
     * with an empty searchText.
     */
    val clearSearchKeyRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * Emits Quadruple(title, message, url, clickTrackingObject), all taken from the post's share
     * data. The tracking object may be null.
     */
    val shareRelay: PublishRelay<Quadruple<String, String, String, TrackingObject?>> by lazy { PublishRelay.create() }

    val bannerSelectedRelay: PublishRelay<Triple<Int, Int, CommunityPostListControllerItem.SliderBannerItem>> by lazy { PublishRelay.create() }

    val btnEnterFullScreenClickRelay: PublishRelay<Triple<String, Boolean, Int>> by lazy { PublishRelay.create() }

    /**
     * Emits the post index, which is the position within communityPosts and not the adapter
     * position, each time a list post card reports PARTIAL_IMPRESSION_VISIBLE. Grid cells and ads
     * never emit here.
     */
    val fullImpressRelay: PublishRelay<Int> by lazy {
        PublishRelay.create()
    }

    /**
     * Runs on every attach, including recycled views, so the margins and span flags are set again
     * each time. The super call comes first so the base Epoxy handling, such as visibility
     * tracking, still runs.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        // Despite its name, this holds the item view's layout params. Both branches below only act
        // when the params are StaggeredGridLayoutManager.LayoutParams, so under any other layout
        // manager nothing changes.
        val layoutManager = holder.itemView.layoutParams
        when {
            (holder.itemView is CommunityCardView || holder.itemView is CommunityAdCardView) && layoutManager is StaggeredGridLayoutManager.LayoutParams -> {
                // The when condition has already checked the type, so this cast cannot fail. It
                // simply gives a typed reference to the same params object.
                val layout =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Splits a 4dp gutter between two columns. For spanIndex 0 the margins are start
                // 4dp and end 2dp; for spanIndex 1 they are start 2dp and end 4dp. The outer edges
                // get 4dp and the two inner halves add up to 4dp, so every edge is even. An odd
                // spanIndex of 3 is handled like 1.
                if (layout.spanIndex % 2 == 0) {
                    layout.marginStart =
                        SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                    layout.marginEnd =
                        SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                } else {
                    layout.marginStart =
                        SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                    layout.marginEnd =
                        SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                }
            }
            // Any other view under a staggered grid, such as headers, dividers and banners, is
            // stretched across all columns. CommunityAdCardView is already caught by the first
            // branch, so it keeps column margins and is not made full span.
            holder.itemView !is CommunityCardView && layoutManager is StaggeredGridLayoutManager.LayoutParams -> {
                layoutManager.isFullSpan = true
            }
        }
    }

    /**
     * A null list builds nothing, which leaves the adapter empty. section_index is the section's
     * place in the list and is used only to give a banner slider top padding when it is the very
     * first section. Model ids are fixed strings or built from item ids and indexes, and Epoxy
     * needs them to be unique within one build.
     */
    override fun buildModels(data: List<CommunityPostListControllerItem>?) {
        data?.forEachIndexed { section_index, it ->
            when (it) {
                is CommunityPostListControllerItem.Search -> {

                    // The search bar is one carousel whose grid factory lays out four cells in one
                    // row: icon span 1, text box span 7, clear icon span 1 and search label span
                    // 2, eleven span units in all. The rounded left, middle and right backgrounds
                    // join together into one pill shape.
                    CustomCarouselModel_()
                        .id("search_custom_carousel")
                        .layoutManagerFactory(
                            GridLayoutManagerFactory()
                        )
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
                            buildList<EpoxyModel<*>> {
                                // The magnifier icon is a fixed 20dp by 20dp. It is a separate
                                // cell so that the text box can take the widest span.
                                ImageMediaViewModel_() //image media
                                    .id("search_custom_carousel_image_media")
                                    .imageResourceId(R.drawable.community_search)
                                    .spanSizeOverride { _, _, _ -> 1 }
                                    .styleBuilder {
                                        // Inside this styleBuilder, it is the style builder and
                                        // not the Search section; it shadows the outer it. That is
                                        // why the clear icon below names its builder explicitly so
                                        // it can still read it.searchText.
                                        it.imageViewStyle { style ->
                                            style.layoutHeightDp(20)
                                                .layoutWidthDp(20)
                                        }
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_left_solid_grey99)
                                            .paddingStartRes(R.dimen.padding_l)
                                    }.let {
                                        // add belongs to the buildList receiver, so this model
                                        // goes into the carousel's list rather than straight into
                                        // the controller.
                                        add(it)
                                    }
                                // edit text
                                EditTextViewModel_()
                                    .id("search_custom_carousel_edit_text")
                                    .hintText(R.string.community_search_placeholder)
                                    .keyedValue(
                                        KeyedValue.create(
                                            it.searchTextKey, it.searchText
                                        )
                                    )
                                    .imeOption(EditorInfo.IME_ACTION_DONE)
                                    .textWatcher(object : TextWatcher {
                                        // Fires after each change with the whole text. A null
                                        // Editable would go out as the string "null", because
                                        // Kotlin's toString on a null receiver returns that text.
                                        override fun afterTextChanged(p0: Editable?) {
                                            searchBarUpdateRelay.accept(p0.toString())
                                        }

                                        // Left empty because only afterTextChanged is used;
                                        // TextWatcher requires all three methods.
                                        override fun beforeTextChanged(
                                            p0: CharSequence?,
                                            p1: Int,
                                            p2: Int,
                                            p3: Int
                                        ) {

                                        }

                                        // Also left empty; the after callback already has the
                                        // complete text.
                                        override fun onTextChanged(
                                            p0: CharSequence?,
                                            p1: Int,
                                            p2: Int,
                                            p3: Int
                                        ) {

                                        }
                                    })
                                    .spanSizeOverride { _, _, _ -> 7 }
                                    .styleBuilder {
                                        // Here it is again the style builder, not the section. The
                                        // middle rounded background keeps the text box joined to
                                        // both of its neighbours.
                                        it.backgroundRes(R.drawable.shape_rectangle_rounded_middle_solid_grey99)
                                            .paddingStartRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }.let {
                                        // Adds the text box, which takes span 7, the widest cell
                                        // in the row.
                                        add(it)
                                    }
                                // media
                                ImageMediaViewModel_()
                                    .id("search_custom_carousel_image_media_clear")
                                    .imageResourceId(R.drawable.ic_close_grey)
                                    .spanSizeOverride { _, _, _ -> 1 }
                                    .styleBuilder { builder ->
                                        builder.imageViewStyle { style ->
                                            style.layoutHeightDp(20)
                                                .layoutWidthDp(20)
                                                .visibility(if (it.searchText.trim().isNotBlank()) View.VISIBLE else View.GONE)
                                        }
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_middle_solid_grey99)
                                    }
                                    .keyedOnClickListener(
                                        KeyedListener.create(it, View.OnClickListener { _ ->
                                            clearSearchKeyRelay.accept(Unit)
                                        })
                                    )
                                    .let {
                                        // The clear icon just built is GONE when searchText, once
                                        // trimmed, is blank. For example, "   " hides it and " a "
                                        // shows it. Because this is checked at build time, the
                                        // icon only shows or hides after new data brings a changed
                                        // searchText and the models are rebuilt.
                                        add(it)
                                    }
                                // search text
                                TitleViewModel_()
                                    .id("search_custom_carousel_text_search")
                                    .title(R.string.common_search)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .keyedOnClickListener(
                                        KeyedListener.create(it, View.OnClickListener { _ ->
                                            trackingSubjectClickRelay.accept(it)
                                            // Tracking is sent before the search event, using the
                                            // whole Search section as the click subject.
                                            searchBtnClickRelay.accept(it.searchText)
                                        })
                                    )
                                    .styleBuilder { styleBuilder ->
                                        styleBuilder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder
                                                .add(R.style.TextAppearance_Content_Medium_Theme)
                                                .gravity(Gravity.CENTER)
                                        }
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_right_solid_grey99)
                                    }
                                    .let {
                                        // The Search label is the last and rightmost cell, with a
                                        // right rounded background that closes the pill.
                                        add(it)
                                    }
                            }
                        )
                        .styleBuilder {
                            // it is the carousel's style builder. The carousel's own
                            // Carousel.Padding above covers item spacing, while this styling adds
                            // the white backdrop and the outer padding.
                            it.backgroundRes(R.color.white).paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_xl)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is CommunityPostListControllerItem.CommunityFilterSortingSection -> {
                    // When the tags are hidden, this section adds no models at all.
                    if (it.isArticleTagsVisible) {
                        // Picks the first tag marked selected. If none is selected, selectedTag is
                        // null and the safe call below skips everything.
                        val selectedTag =
                            it.articleTags.firstOrNull { tagItem ->
                                tagItem.isTagSelected
                            }
                        // A slider may be added for each sub tag of the selected tag, not just the
                        // selected sub tag; which ones appear depends on the filter below.
                        selectedTag?.subArticleTags?.forEach { selectedItem ->
                            val bannerList = selectedItem.banners.filter {
                                // The predicate does not look at the banner. It reads the sub
                                // tag's own isTagSelected, so the result is all of that sub tag's
                                // banners when it is selected and an empty list otherwise. For
                                // example, with three sub tags where only the second is selected,
                                // only the second keeps its banners.
                                selectedItem.isTagSelected
                            }
                            // An empty list adds no slider, so unselected sub tags render nothing.
                            if (bannerList.isNotEmpty()) {
                                // offscreenPageLimit is set to the banner count, so every page
                                // stays created; for 5 banners the limit is 5. The
                                // spanSizeOverride of 3 makes the slider take the full width in a
                                // grid.
                                BannerSliderViewModel_()
                                    .id("sub_${it.id}")
                                    .banners(bannerList)
                                    .offscreenPageLimit(bannerList.size)
                                    .indicatorAnimationType(AnimationType.WORM)
                                    .indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                                    .imageRadius(8f)
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .styleBuilder { builder ->
                                        builder.paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(if (section_index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .bannerClickListener(
                                        KeyedListener.create(
                                            selectedItem.bannerItems
                                        ) { pos ->
                                            trackingSubjectClickRelay.accept(selectedItem.bannerItems[pos])
                                            // pos indexes bannerItems, not the banners list passed
                                            // to the model, so the two lists are expected to line
                                            // up one to one. Tracking is sent before the URL.
                                            btnCtaClickRelay.accept(selectedItem.bannerItems[pos].url)
                                        }
                                    )
                                    .pageChangeListener(
                                        KeyedListener.create(
                                            selectedItem.bannerItems
                                        ) { pos ->
                                            bannerViewRelay.accept(
                                                selectedItem.bannerItems[pos]
                                            )
                                        }
                                    )
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            // The sub tag enters tracking each time the slider
                                            // becomes VISIBLE. On the first VISIBLE with a stored
                                            // banner, the flag is false, so only the flag is set.
                                            // On later VISIBLE events the stored banner also
                                            // enters tracking.
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(selectedItem)
                                                // value is the last banner sent by the page change
                                                // listener. If no page change has happened yet, it
                                                // is null and this block, including setting the
                                                // flag, is skipped.
                                                bannerViewRelay.value?.let {
                                                    if (isBannerSectionAppeared) {
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                    }
                                                    // Set after the check, so the first appearance with
                                                    // a stored banner does not send banner enter
                                                    // tracking.
                                                    isBannerSectionAppeared = true
                                                }
                                            }
                                            // On leave, both the sub tag and the stored banner, if
                                            // there is one, leave tracking. Unlike entry, this
                                            // does not look at isBannerSectionAppeared.
                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(selectedItem)
                                                bannerViewRelay.value?.let {
                                                    trackingSubjectViewLeaveRelay.accept(it)
                                                }
                                            }
                                            else -> {}
                                        }
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
                is CommunityPostListControllerItem.CommunityListingSection -> {
                    // fake article divider line
                    DividerViewModel_()
                        .id("fake_divider_view")
                        .spanSizeOverride { _, _, _ -> 3 }
                        .styleBuilder {
                            // A 1dp divider full width is added before every listing section,
                            // whether or not it has articles.
                            it.layoutHeightDp(1)
                        }
                        .addTo(this)
                    // Without articles, the only thing after the divider is a centred "no article"
                    // title.
                    if (it.hasArticle) {
                        // index is the position within communityPosts. It goes into the model ids,
                        // the position attribute that the visibility callbacks read back, and the
                        // fullImpressRelay payload.
                        it.communityPosts.forEachIndexed { index, item ->
                            when (item) {
                                is CommunityPostListControllerItem.CommunityPost.CommunityPostItem -> {
                                    // The same post renders either as a full-width card with
                                    // interactions or as a compact grid cell, depending on the
                                    // section's isPostListing flag.
                                    if (it.isPostListing) {
                                        // The id joins item.id and index, so the same post at a
                                        // different index gets a new model id. Every visible field
                                        // comes from nested item data; comment and share icons are
                                        // always VISIBLE, while the rest use visibilities prepared
                                        // by the data layer.
                                        CommunityCardView2022Model_()
                                            .id("community_listing_section_community_post_${item.id}_${index}")
                                            .position(index)
                                            .contentId(item.contentId)
                                            .imageUrl(item.communityPostImage)
                                            .bannerPosition(item.bannerPosition)
                                            .banners(item.banners)
                                            .indicatorVisibility(item.indicatorVisibility)
                                            .multiMediaRatio(item.imageRatio)
                                            .videoIndicatorVisibility(item.videoIndicatorVisibility)
                                            .desc(item.desc)
                                            .descVisibility(item.descVisibility)
                                            .interaction(item.interaction.interaction)
                                            .interactionVisibility(item.interaction.interactionVisibility)
                                            .likeRes(item.like.likeRes)
                                            .likeCount(item.like.likeCount)
                                            .likeCountColor(item.like.likeCountColor)
                                            .likeCountVisibility(item.like.likeCountVisibility)
                                            .commentCount(item.comment.commentCount)
                                            .commentCountVisibility(item.comment.commentCountVisibility)
                                            .commentVisibility(View.VISIBLE)
                                            .shareVisibility(View.VISIBLE)
                                            .bookmarkRes(item.bookmark.wishListRes)
                                            .avatarUrl(item.editor.avatarUrl)
                                            .editorName(item.editor.editorName)
                                            .editorItemVisibility(View.VISIBLE)
                                            .publishDate(item.date)
                                            .commentName(item.commentName)
                                            .commentNameVisibility(item.commentNameVisibility)
                                            .firstComment(item.commentFirstComment.comment)
                                            .firstCommentLike(item.commentFirstComment.likeRes)
                                            .firstCommentLikeCount(item.commentFirstComment.likeCountTotal)
                                            .firstCommentLikeCountColor(item.commentFirstComment.likeCountTotalColor)
                                            .firstCommentLikeCountVisibility(item.commentFirstComment.likeCountTotalVisibility)
                                            .firstCommentVisibility(item.commentFirstComment.visibility)
                                            .firstReply(item.commentFirstReply.comment)
                                            .firstReplyLike(item.commentFirstReply.likeRes)
                                            .firstReplyLikeCount(item.commentFirstReply.likeCountTotal)
                                            .firstReplyLikeCountColor(item.commentFirstReply.likeCountTotalColor)
                                            .firstReplyLikeCountVisibility(item.commentFirstReply.likeCountTotalVisibility)
                                            .firstReplyVisibility(item.commentFirstReply.visibility)
                                            .cTALink(item.ctaLink.text)
                                            .cTAButton(item.ctaButton.text)
                                            .cTAVisibility(item.ctaVisibility)
                                            .cTALinkVisibility(item.ctaLink.visibility)
                                            .cTAButtonVisibility(item.ctaButton.visibility)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item)
                                                // Tracking uses the whole post item as the subject,
                                                // and then the contentId opens the detail screen.
                                                postDetailRelay.accept(item.contentId)
                                            }))
                                            .interactionKeyedOnClickListener(
                                                KeyedListener.create(
                                                    item,
                                                    View.OnClickListener { _ ->
                                                        if (item.interaction.tagId == InteractionTagIds.COMMENT.id) {
                                                            // Taps on the interaction area only do something
                                                            // when its tagId equals the COMMENT tag id; for any
                                                            // other tag the tap is ignored here.
                                                            trackingSubjectClickRelay.accept(item.interaction)
                                                            commentRelay.accept(
                                                                item.contentId
                                                            )
                                                        }
                                                    }
                                                )
                                            )
                                            .commentKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.comment)
                                                // The comment icon tracks item.comment but sends the
                                                // same contentId as every other comment entry point.
                                                commentRelay.accept(
                                                    item.contentId
                                                )
                                            }))
                                            .commentNameKeyedOnClickListener(
                                                KeyedListener.create(
                                                    item,
                                                    View.OnClickListener { _ ->
                                                        trackingSubjectClickRelay.accept(item.commentNameTrackingSubject)
                                                        // The comment name row uses its own tracking
                                                        // subject, commentNameTrackingSubject, and leads to
                                                        // comments.
                                                        commentRelay.accept(
                                                            item.contentId
                                                        )
                                                    }
                                                ))
                                            .commentReplyKeyedOnClickListener(
                                                KeyedListener.create(
                                                    item,
                                                    View.OnClickListener { _ ->
                                                        trackingSubjectClickRelay.accept(item.commentFirstComment)
                                                        // The first comment block tracks commentFirstComment
                                                        // and also leads to the post's comments rather than
                                                        // to a single comment.
                                                        commentRelay.accept(
                                                            item.contentId
                                                        )
                                                    }
                                                )
                                            )
                                            .bookmarkKeyedOnClickListener(
                                                KeyedListener.create(
                                                    item.bookmark,
                                                    View.OnClickListener { _ ->
                                                        trackingSubjectClickRelay.accept(item.bookmark)
                                                        // The bookmark click tracks item.bookmark and sends
                                                        // its pre-tap isWishList, so the receiver flips it.
                                                        btnBookmarkRelay.accept(
                                                            Pair(
                                                                item.bookmark.contentId,
                                                                item.bookmark.isWishList
                                                            )
                                                        )
                                                    }
                                                )
                                            )
                                            .editorKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.editor)
                                                // The editor avatar and name lead to the editor's
                                                // channel through channelId.
                                                profileClickRelay.accept(item.editor.channelId)
                                            }))
                                            .likeKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.like)
                                                // Tracking for a like uses item.like, not the whole
                                                // post.
                                                likeClickRelay.accept(
                                                    Pair(
                                                        item.contentId,
                                                        item.like.isLiked
                                                    )
                                                )
                                            }))
                                            .firstCommentLikeKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.commentFirstComment.likeClickTrackingSubject)
                                                // The first comment like tracks
                                                // likeClickTrackingSubject instead of the comment
                                                // data.
                                                commentLikeClickRelay.accept(
                                                    Triple(
                                                        item.commentFirstComment.commentId,
                                                        item.contentId,
                                                        item.commentFirstComment.isLiked
                                                    )
                                                )
                                            }))
                                            .firstReplyLikeKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.commentFirstReply.likeClickTrackingSubject)
                                                // The reply like sends four values, the reply's own
                                                // id first, followed by its parent comment, the post
                                                // and the like state.
                                                replyLikeClickRelay.accept(
                                                    Quadruple(
                                                        item.commentFirstReply.commentId,
                                                        item.commentFirstComment.commentId,
                                                        item.contentId,
                                                        item.commentFirstReply.isLiked
                                                    )
                                                )
                                            }))
                                            .shareKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.share)
                                                // Share data is passed through unchanged; this
                                                // controller shows no share sheet itself.
                                                shareRelay.accept(
                                                    Quadruple(
                                                        item.share.title,
                                                        item.share.message,
                                                        item.share.url,
                                                        item.share.clickTrackingObject
                                                    )
                                                )
                                            }))
                                            .keyedOnCtaClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.ctaLink)
                                                // The CTA link and CTA button have separate tracking
                                                // subjects and URLs but share btnCtaClickRelay.
                                                btnCtaClickRelay.accept(item.ctaLink.url)
                                            }))
                                            .keyedOnCtaButtonClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item.ctaButton)
                                                // Tracks ctaButton and sends ctaButton.url, which is
                                                // kept apart from ctaLink.url.
                                                btnCtaClickRelay.accept(item.ctaButton.url)
                                            })
                                            )
                                            .keyedPageChangeListener(
                                                KeyedListener.create(
                                                    it,
                                                    BannerSelectedHandler(
                                                        item,
                                                        this@CommunityPostListController,
                                                        index
                                                    )
                                                )
                                            )
                                            .keyedEnterFullscreenListener(
                                                KeyedListener.create(
                                                    it,
                                                    FullScreenClickHandler(
                                                        item,
                                                        this@CommunityPostListController
                                                    )
                                                )
                                            )
                                            .keyedVideoPlayListener(
                                                KeyedListener.create(
                                                    it,
                                                    PlayVideoTrackingHandler(
                                                        item,
                                                        this@CommunityPostListController
                                                    )
                                                )
                                            )
                                            .keyedVideoPauseListener(
                                                KeyedListener.create(
                                                    it,
                                                    PauseVideoTrackingHandler(
                                                        item,
                                                        this@CommunityPostListController
                                                    )
                                                )
                                            )
                                            .keyedMuteListener(
                                                KeyedListener.create(
                                                    it,
                                                    CommunityBannerLookup(
                                                        item
                                                    )
                                                )
                                                )
                                            .styleBuilder { builder ->
                                                builder.backgroundRes(R.color.white)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                            }
                                            .onVisibilityStateChanged { view, _, visibilityState ->
                                                when (visibilityState) {
                                                    // This branch forwards only the post index. It is
                                                    // listed first, so it is checked before VISIBLE and
                                                    // INVISIBLE.
                                                    VisibilityState.PARTIAL_IMPRESSION_VISIBLE -> {
                                                        // Only the index is sent here. This state does not
                                                        // trigger tracking or load more.
                                                        fullImpressRelay.accept(index)
                                                    }
                                                    VisibilityState.VISIBLE -> {
                                                        // On VISIBLE, the section, then the post, then its
                                                        // image tracking subject enter tracking, in that
                                                        // order. On INVISIBLE the same three leave in the
                                                        // same order.
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                        trackingSubjectViewEnterRelay.accept(item)
                                                        trackingSubjectViewEnterRelay.accept(item.imageTrackingSubject)
                                                        // view is the model here, since Epoxy passes the
                                                        // model first. position() returns the index set
                                                        // above, so this is true only for the last post; for
                                                        // 20 posts, index 19 gives 19 + 1 == 20.
                                                        if (view.position()
                                                                .toInt() + 1 == it.communityPosts.size
                                                        ) {
                                                            // The !! means the last post must carry an
                                                            // appPageSectionId, or this callback throws.
                                                            loadMoreRelay.accept(item.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        // Leave tracking mirrors the three entry calls
                                                        // above, so each enter is matched when the card goes
                                                        // out of view.
                                                        trackingSubjectViewLeaveRelay.accept(it)
                                                        trackingSubjectViewLeaveRelay.accept(item)
                                                        trackingSubjectViewLeaveRelay.accept(item.imageTrackingSubject)

                                                    }
                                                    else -> {}
                                                }
                                            }
                                            .addTo(this@CommunityPostListController)
                                    } else {
                                        // A grid cell shows the video indicator only when the pin
                                        // indicator is not VISIBLE and the video indicator is
                                        // VISIBLE. For example, a pinned video shows only the pin,
                                        // and an unpinned video shows the video mark. Grid cells
                                        // do not set a span size, so they take a single column.
                                        CommunityGridViewModel_()
                                            .id("community_listing_section_community_post_grid_${item.id}_${index}")
                                            .position(index)
                                            .contentId(item.contentId)
                                            .imageUrl(item.communityPostImage)
                                            // show the video indicator only when the pin indicator is hidden
                                            .videoIndicatorVisibility(
                                                if (item.pinIndicatorVisibility != View.VISIBLE && item.videoIndicatorVisibility == View.VISIBLE) View.VISIBLE else View.GONE
                                            )
                                            .pinIndicatorVisibility(item.pinIndicatorVisibility)
                                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item)
                                                // The grid tap tracks the item and opens detail, the
                                                // same as a tap on a list card.
                                                postDetailRelay.accept(
                                                    item.contentId
                                                )
                                            }))
                                            .onVisibilityStateChanged { view, _, visibilityState ->
                                                when (visibilityState) {
                                                    // Grid cells track only the section and the post,
                                                    // without the image subject that list cards add.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                        trackingSubjectViewEnterRelay.accept(item)
                                                        // Same last item check as list cards: position() is
                                                        // the index within communityPosts, compared with its
                                                        // size.
                                                        if (view.position()
                                                                .toInt() + 1 == it.communityPosts.size
                                                        ) {
                                                            // Like list cards, the last grid item must have a
                                                            // non-null appPageSectionId for the !! to pass.
                                                            loadMoreRelay.accept(item.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(it)
                                                        trackingSubjectViewLeaveRelay.accept(item)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                            .addTo(this@CommunityPostListController)
                                    }
                                }
                                is CommunityPostListControllerItem.CommunityPost.AdItem -> {
                                    // Ads follow the same list or grid choice as posts, so they
                                    // mix in with the same layout.
                                    if (it.isPostListing) {
                                        // The ad card id uses the same pattern as post cards.
                                        // Distinct item ids, or the index, keep ids unique when
                                        // posts and ads share a section.
                                        CommunityAdCardViewModel_()
                                            .id("community_listing_section_community_post_${item.id}_${index}")
                                            .position(index)
                                            .imageUrl(item.imageUrl)
                                            .title(item.title)
                                            .titleVisibility(item.titleVisibility)
                                            .hotImage(item.hotImageUrl)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item)
                                                // An ad tap sends its url to the CTA relay and not
                                                // to post detail, since ads have no contentId.
                                                btnCtaClickRelay.accept(
                                                    item.url
                                                )
                                            }))
                                            .styleBuilder {
                                                // it is the style builder here; in the visibility
                                                // callback below, it is the listing section again.
                                                it.layoutMarginBottomRes(R.dimen.padding_s)
                                            }
                                            .onVisibilityStateChanged { view, _, visibilityState ->
                                                when (visibilityState) {
                                                    // Ads also count toward load more, so if an ad is
                                                    // the last item, its visibility triggers the next
                                                    // page.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                        trackingSubjectViewEnterRelay.accept(item)
                                                        if (view.position()
                                                                .toInt() + 1 == it.communityPosts.size
                                                        ) {
                                                            // Like the posts, the ad must carry a non-null
                                                            // appPageSectionId when it is last.
                                                            loadMoreRelay.accept(item.appPageSectionId!!)
                                                        }
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(it)
                                                        trackingSubjectViewLeaveRelay.accept(item)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                            .addTo(this@CommunityPostListController)
                                    } else {
                                        // As a grid cell, an ad gets contentId -1 and hides both
                                        // indicators, so it looks like a plain image tile.
                                        CommunityGridViewModel_()
                                            .id("community_listing_section_community_post_grid_${item.id}_${index}")
                                            .position(index)
                                            .contentId(-1)
                                            .imageUrl(item.imageUrl)
                                            .videoIndicatorVisibility(
                                                View.GONE
                                            )
                                            .pinIndicatorVisibility(View.GONE)
                                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item)
                                                // The tap goes to the CTA relay with the ad url, the
                                                // same as the list form of the ad.
                                                btnCtaClickRelay.accept(
                                                    item.url
                                                )
                                            }))
                                            .onVisibilityStateChanged { view, _, visibilityState ->
                                                when (visibilityState) {
                                                    // Grid ads track the section and item and check load
                                                    // more, the same as grid posts.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                        trackingSubjectViewEnterRelay.accept(item)
                                                        if (view.position()
                                                                .toInt() + 1 == it.communityPosts.size
                                                        ) {
                                                            // Load more uses the ad's own appPageSectionId,
                                                            // which must not be null when the ad is last.
                                                            loadMoreRelay.accept(item.appPageSectionId!!)
                                                        }
                                                    }
                                                    // Leave tracking matches the two enter calls for
                                                    // grid ads.
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(it)
                                                        trackingSubjectViewLeaveRelay.accept(item)

                                                    }
                                                    else -> {}
                                                }
                                            }
                                            .addTo(this@CommunityPostListController)
                                    }
                                }
                            }
                        }
                        // The footer title is added for any bottomTextResId except
                        // community_to_end, so the end-of-list text is never shown here.
                        if (it.bottomTextResId != R.string.community_to_end) {
                            TitleViewModel_()
                                .id("community_listing_section_bottom_view")
                                .title(it.bottomTextResId)
                                .spanSizeOverride { _, _, _ -> 3 }
                                .styleBuilder { styleBuilder ->
                                    styleBuilder.titleStyle { titleStyleBuilder ->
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
                        // Shown instead of both the posts and the footer when hasArticle is false;
                        // the divider above has already been added.
                        TitleViewModel_()
                            .id("community_listing_section_no_article")
                            .title(R.string.community_no_article)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder { styleBder ->
                                styleBder.titleStyle { styleBuilder ->
                                    styleBuilder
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
                is CommunityPostListControllerItem.CommunityFollowingChannelSection -> {
                    // header
                    CommunityFollowingChannelHeaderViewModel_()
                        .id("community_following_channel_header_view")
                        .title(it.header.title)
                        .articleTitle(it.header.relatedPost)
                        .viewAllTitle(it.header.viewMore)
                        .emptyViewVisibility(it.header.isEmptyList)
                        .spanSizeOverride { _, _, _ -> 3 }
                        .articleTitleKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            trackingSubjectClickRelay.accept(
                                ClickTrackedSubject(
                                    "post",
                                    null,
                                    18149,
                                    it.trackingProperties
                                )
                            )
                            // Tracking for the related post title uses a ClickTrackedSubject built
                            // here with the section's tracking properties, and then the related
                            // post URL is sent as a deep link.
                            deepLinkRelay.accept(it.header.relatedPostUrl)
                        }))
                        .viewAllKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            trackingSubjectClickRelay.accept(
                                ClickTrackedSubject(
                                    "view_more",
                                    null,
                                    18149,
                                    it.trackingProperties
                                )
                            )
                            // View all uses the same constants as the related post click, apart
                            // from its own name.
                            btnViewAllClickRelay.accept(Unit)
                        }))
                        .styleBuilder {
                            it.paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // The header enters and leaves tracking with the whole section as
                                // its subject.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(it)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it)
                                }
                                else -> {}
                            }
                        }
                        .addTo(this)
                    // When the header reports an empty list, an image and title placeholder is
                    // added in place of the channel carousel, never both.
                    if (it.header.isEmptyList) {
                        // empty list uses image + title
                        ImageTitleEmptyViewModel_()
                            .id("image_title_empty_view")
                            .title(it.header.emptyTitle)
                            .imageRes(it.header.emptyImageRes)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder {
                                // Same padding and white background as the header, so the
                                // placeholder sits as one block with it.
                                it.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(it)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(it)
                                    }
                                    else -> {}
                                }
                            }
                            .addTo(this)
                    } else {
                        // carousel
                        CustomCarouselModel_()
                            .id("community_following_channel_custom_carousel_${it.id}")
                            .snapHelperFactory(GravitySnapHelperFactory())
                            .spanSizeOverride { _, _, _ -> 3 }
                            .models(
                                buildList<EpoxyModel<*>> {
                                    // item
                                    it.channelItems.forEachIndexed { index, item ->
                                        CommunityFollowingChannelViewModel_()
                                            .id("following_channel_item_${item.communityChannelId}_${index}")
                                            .avatarUrl(item.url)
                                            .redDotVisibility(item.isHasNewPost)
                                            .editorName(item.communityChannelName)
                                            .styleBuilder {
                                                // it is the style builder here. WRAP_CONTENT width
                                                // makes each avatar take only its own width inside
                                                // the horizontal carousel, with padding_m spacing
                                                // after it.
                                                it.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .layoutMarginEndRes(R.dimen.padding_m)
                                            }
                                            .bloggerKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(item)
                                                // An avatar tap tracks the channel item and then
                                                // sends its communityChannelId.
                                                bloggerClickRelay.accept(
                                                    item.communityChannelId
                                                )
                                            }))
                                            .onVisibilityStateChanged { _, _, visibilityState ->
                                                when (visibilityState) {
                                                    // Each avatar tracks its own enter and leave, apart
                                                    // from the carousel's own tracking below.
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(item)
                                                    }

                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(item)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                            .let {
                                                add(it)
                                            }
                                    }
                                }
                            )
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // The carousel's callback tracks the section, so the section
                                    // can enter through the header, the carousel or both.
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(it)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(it)
                                    }
                                    else -> {}
                                }
                            }
                            .styleBuilder { styleBder ->
                                styleBder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .addTo(this)
                    }
                }
                is CommunityPostListControllerItem.CommunityLatestPostSection -> {
                    // nothing
                }
                is CommunityPostListControllerItem.CommunityRecommendChannelSection -> {
                    // header
                    CommunityRecommendChannelHeaderViewModel_()
                        .id("community_recommend_channel_header_view")
                        .title(it.header.title)
                        .sortingVisibility(it.header.sortingVisibility)
                        .spanSizeOverride { _, _, _ -> 3 }
                        .sortingKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                            trackingSubjectClickRelay.accept(
                                ClickTrackedSubject(
                                    "sort_expand",
                                    null,
                                    it.appPageSectionId,
                                    it.trackingProperties
                                )
                            )
                            // Tracking uses the section's own appPageSectionId, and the sort event
                            // gets the tapped view as its anchor.
                            btnSortRelay.accept(Triple(view, it.sortings, it.appPageSectionId))
                        }))
                        .styleBuilder {
                            // Uses a larger top padding of padding_24 than the other headers,
                            // which use padding_l.
                            it.paddingTopRes(R.dimen.padding_24)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(it)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it)
                                }
                                else -> {}
                            }
                        }
                        .addTo(this)
                    // With an empty list, the placeholder replaces every recommended channel row.
                    if (it.header.isEmptyList) {
                        // empty list uses image + title
                        ImageTitleEmptyViewModel_()
                            .id("recommend_image_title_empty_view")
                            .title(it.header.emptyTitle)
                            .imageRes(it.header.emptyImageRes)
                            .spanSizeOverride { _, _, _ -> 3 }
                            .styleBuilder {
                                it.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(it)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(it)
                                    }
                                    else -> {}
                                }
                            }
                            .addTo(this)
                    } else {
                        // Recommended channels are separate full-width rows, not a carousel. The
                        // position set from index is read back for the load more check.
                        it.channelItems.forEachIndexed { index, item ->
                            CommunityRecommendChannelViewModel_()
                                .id("recommend_channel_item_${item.communityChannelId}_${index}")
                                .position(index)
                                .avatarUrl(item.url)
                                .editorName(item.communityChannelName)
                                .followBtnText(item.btnAction.btnText)
                                .followBtnTextColorRes(item.btnAction.textColorRes)
                                .followBtnImageResource(item.btnAction.backgroundRes)
                                .spanSizeOverride { _, _, _ -> 3 }
                                .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(item)
                                    // A tap anywhere on the row opens the channel; the follow
                                    // button has its own listener.
                                    bloggerClickRelay.accept(
                                        item.communityChannelId
                                    )
                                }))
                                .btnFollowKeyedOnClickListener(
                                    KeyedListener.create(item.btnAction, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(item.btnAction)
                                        // Tracking and the event both use btnAction, which holds
                                        // the button's current text, colour and background.
                                        actionButtonClickRelay.accept(item.btnAction)
                                    })
                                )
                                .styleBuilder {
                                    it.paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .backgroundRes(R.color.white)
                                }
                                .onVisibilityStateChanged { view, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(it)
                                            trackingSubjectViewEnterRelay.accept(item)
                                            // Compares against channelItems.size, so load more
                                            // fires when the last channel row becomes VISIBLE; for
                                            // 10 channels, that is index 9.
                                            if (view.position()
                                                    .toInt() + 1 == it.channelItems.size
                                            ) {
                                                loadMoreRelay.accept(item.appPageSectionId!!)
                                            }
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(it)
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                        else -> {}
                                    }
                                }
                                .addTo(this)
                        }
                    }
                }
                is CommunityPostListControllerItem.RetryItem -> {
                    // A single retry row, always full span with the fixed id "retry", so two
                    // RetryItem sections in one list would share an id.
                    RetryViewModel_()
                        .id("retry")
                        .spanSizeOverride { _, _, _ -> 3 }
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                }

                is CommunityPostListControllerItem.GroupBuySection -> {
                    // do nothing
                }
            }
        }
    }
}
