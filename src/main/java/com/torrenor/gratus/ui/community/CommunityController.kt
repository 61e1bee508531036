/*
 * Turns a list of community screen items into Epoxy models for one scrolling screen, and sends
 * user taps out as events for subscribers. buildModels walks the list in order and emits one or
 * more models per recognised item type. Each model's click and visibility callbacks push onto
 * either the typed PublishRelay fields declared here or the tracking relays inherited from
 * GratusController. When a view attaches, onViewAttachedToWindow adjusts its layout params for a
 * staggered grid. Subscribers must attach to the relays before taps happen, because a PublishRelay
 * passes a value only to observers subscribed at the moment accept is called.
 */
package com.torrenor.gratus.ui.community

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InteractionTagIds
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CommentViewModel_
import com.torrenor.gratus.epoxy.CommunityBannerViewModel_
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityChannelViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.HotTitleViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PredefinedWebViewModel_
import com.torrenor.gratus.epoxy.RecommendProductItemViewModel_
import com.torrenor.gratus.epoxy.ReplyViewModel_
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SwipeableCommunityViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.community.CommunityCardView2022Model_
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.community.CommunityControllerItem.BottomView
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommentItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityBannerSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityCommentSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityPostSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityRecommendedProductItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityRecommendedProductSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunitySliderBannerSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.ProfileItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.RelatedCommunityPostSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.ReplyItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.RetryItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.SliderBannerItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.SwipeableCommunitiesSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.TagsItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The generic argument fixes the data type passed to buildModels. trackingSubjectViewEnterRelay,
 * trackingSubjectViewLeaveRelay and trackingSubjectClickRelay are not declared in this class; they
 * come from GratusController and receive the tracking subjects named in each callback below.
 */
class CommunityController : GratusController<List<CommunityControllerItem>>() {

    /**
     * Carries ctaButtonItem.url of a CommunityPostSection. The click handler pushes it only while
     * that section's isCtaBtnEnabled is true.
     */
    val btnCommunityPostCtaClickRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * buildModels never pushes to this relay directly. The controller is handed to
     * BannerSelectedListener together with the slider section, and that listener is the only path
     * to it shown here.
     */
    val bannerSelectedRelay: PublishRelay<SliderBannerItem> = PublishRelay.create()
    /**
     * Emits the whole ProfileItem of the post header, not just its channel id, when the follow
     * button is tapped.
     */
    val followButtonClickRelay: PublishRelay<ProfileItem> = PublishRelay.create()
    /**
     * Pair of bookmark contentId and the isWishList value the bookmark holds when tapped. Both the
     * post header and the related post cards feed it.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> = PublishRelay.create()
    /**
     * Pair of contentId and the isLiked value read when tapped. The post header and the related
     * post cards both feed it.
     */
    val likeClickRelay: PublishRelay<Pair<Int, Boolean>> = PublishRelay.create()
    /**
     * Receives the contentId of a related post card when the card body is tapped. It does not
     * receive the card's separate id.
     */
    val postDetailRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Receives the contentId of a related post. The interaction area (comment tag only), the
     * comment count, the comment name and the first comment area all push here.
     */
    val commentRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Pair of tag id and tag url from the tag chips under a post.
     */
    val tagItemClickRelay: PublishRelay<Pair<Int, String>> = PublishRelay.create()
    /**
     * Receives each deep link string that the predefined web view reports.
     */
    val deepLinkClickRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * Pair ordered as channel id first, then the post section's contentId.
     */
    val reportRelay: PublishRelay<Pair<Int, Int>> = PublishRelay.create()
    /**
     * Emits the tapped recommended product item as a whole, after its click has gone to
     * trackingSubjectClickRelay.
     */
    val productItemClickRelay: PublishRelay<CommunityRecommendedProductItem> = PublishRelay.create()
    /**
     * Receives a channel id, either from the post header or from the editor row of a related post
     * card.
     */
    val profileClickRelay: PublishRelay<Int> = PublishRelay.create()
    val btnEnterFullScreenClickRelay: PublishRelay<Triple<String, Boolean, Int>> = PublishRelay.create()
    /**
     * Triple of the first comment's commentId, the post contentId and that comment's isLiked. Only
     * the related post cards push here.
     */
    val commentLikeClickRelay: PublishRelay<Triple<Int, Int, Boolean>> = PublishRelay.create()
    val relatedCommunityItemClickRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * Quadruple of share title, message, url and the click tracking object, which may be null.
     */
    val shareRelay: PublishRelay<Quadruple<String, String, String, TrackingObject?>> = PublishRelay.create()
    /**
     * Quadruple ordered as reply commentId, parent first comment's commentId, post contentId and
     * the reply's isLiked. Only the related post cards push here.
     */
    val replyLikeClickRelay: PublishRelay<Quadruple<Int, Int, Int, Boolean>> = PublishRelay.create()
    /**
     * Pair of the swipeable item's ctaBtnUrl and its tracking object. The contentId that keys the
     * listener is not part of the payload.
     */
    val btnSwipeableCommunityItemCtaClickRelay: PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()
    /**
     * Unit signal from the retry view. The retry view sends no click to the tracking relays.
     */
    val btnRetryClickRelay: PublishRelay<Unit> = PublishRelay.create()
    val articleDetailRelay: PublishRelay<DiscoveryControllerItem.CommunityPostItem> = PublishRelay.create()
    /**
     * Receives the comment section's contentId when the view-all row is tapped. The payload is the
     * same whether the section is expanded or collapsed.
     */
    val btnViewAllClickRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Receives the commentId of the comment whose reply button was tapped.
     */
    val btnReplyClickRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Receives the commentId of the comment whose view-all-replies row was tapped.
     */
    val btnViewAllRepliesClickRelay: PublishRelay<Int> = PublishRelay.create()
    /**
     * Pair of the tapped ReplyItem and the comment section's contentId. This feeds the detail
     * comment list, while replyLikeClickRelay feeds the related post cards.
     */
    val btnReplyLikeClickRelay: PublishRelay<Pair<ReplyItem, Int>> = PublishRelay.create()
    /**
     * Unit signal from the "leave a comment" card. It carries no post id, so the subscriber must
     * already know which post is open.
     */
    val btnCommentClickRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Pair of the tapped CommentItem and the comment section's contentId, sent after the item goes
     * to trackingSubjectClickRelay.
     */
    val btnCommentLikeClickRelay: PublishRelay<Pair<CommentItem, Int>> = PublishRelay.create()
    /**
     * Unit signal from the bottom title row. That row reports no click tracking.
     */
    val btnBottomClickRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Pair of the banner section's contentId and ctaBtnUrl, the same values that key its listener.
     */
    val btnBannerCtaClickRelay: PublishRelay<Pair<Int, String>> = PublishRelay.create()

    /**
     * Models are added in list order, so the screen order follows the item order. A null list adds
     * no models. Items that match no branch, including TagsItem, add nothing here; tags appear
     * only through the CommunityPostSection branch. Several branches use constant model ids, and
     * ids must not repeat within one build for Epoxy's diffing. The list should therefore hold at
     * most one of each such section.
     */
    override fun buildModels(data: List<CommunityControllerItem>?) {
        data?.let {
            // The CopyOnWriteArrayList constructor copies the elements first, so the loop walks a
            // snapshot. Changes made to the passed list during the build do not reach the
            // iteration, although the tags lookup below still reads the original list.
            CopyOnWriteArrayList(it).forEach { item ->
                when (item) {
                    is CommunitySliderBannerSection -> {
                        // A slider section with isVisible false adds no model at all, so it leaves
                        // no gap and fires no visibility events.
                        if (item.isVisible) {
                            add(BannerSliderViewModel_().apply {
                                // Unlike most ids in this method, this one includes item.id, so
                                // several slider sections can coexist in one build.
                                id("jtbd_section_banner_slider_${item.id}")
                                banners(item.sliderBanners)
                                indicatorAnimationType(AnimationType.WORM)
                                indicatorPosition(BannerSliderView.IndicatorPosition.TOP_RIGHT)
                                // The limit tracks the banner count. For example, 4 banners give a
                                // limit of 4, so every page is meant to stay loaded beside the
                                // current one.
                                offscreenPageLimit(item.sliderBanners.size)
                                // Each of the four listeners receives both the section and this
                                // controller, so its events can reach the relays or tracking
                                // streams. The section is also the key passed with every listener.
                                pageChangeListener(KeyedListener.create(item,
                                        BannerSelectedListener(item, this@CommunityController)))
                                videoPlayListener(KeyedListener.create(item,
                                        PlayVideoClickListener(item, this@CommunityController)))
                                videoPauseListener(KeyedListener.create(item,
                                        PauseVideoClickListener(item, this@CommunityController)))
                                enterFullscreenListener(KeyedListener.create(item, FullScreenClickListener(item, this@CommunityController)))
                                // Epoxy calls this only when a visibility tracker is attached to
                                // the RecyclerView. Of the visibility states, only VISIBLE and
                                // INVISIBLE are handled; the other states fall through the when
                                // and send nothing.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            })
                        }
                    }
                    is SwipeableCommunitiesSection -> {
                        // Unlike the slider section, this branch has no visibility check and uses
                        // a constant id, so every swipeable section adds one carousel.
                        add(CustomCarouselModel_().apply {
                            id("swipeable_communities_custom_carousel")
                            snapHelperFactory(PagerSnapHelperFactory())
                            // The arguments are left, top, right and bottom padding, then spacing
                            // between items. Here that gives padding_l on both sides and between
                            // cards, and no vertical padding.
                            padding(Carousel.Padding.resource(R.dimen.padding_l,
                                    R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l))
                            // mapIndexed supplies the position that makes each child id unique.
                            models(item.swipeableCommunityItems.mapIndexed { index, swipeableCommunityItem ->
                                SwipeableCommunityViewModel_().apply {
                                    // Combining contentId and index keeps ids distinct even if a
                                    // contentId repeats. For example, contentId 42 at index 3
                                    // gives swipeable_communities_swipeable_community_42_3.
                                    id("swipeable_communities_swipeable_community_${swipeableCommunityItem.contentId}_$index")
                                    postMainMediaUrl(swipeableCommunityItem.postMainMediaUrl)
                                    postTypeName(swipeableCommunityItem.postTypeName)
                                    postTitle(swipeableCommunityItem.postTitle)
                                    postRegularPrice(swipeableCommunityItem.postRegularPrice)
                                    postDetail(swipeableCommunityItem.postDetail)
                                    ctaBtnText(swipeableCommunityItem.ctaBtnText)
                                    // The key pairs contentId with ctaBtnUrl, but the click sends
                                    // only the url and tracking object. The click reaches no
                                    // tracking relay.
                                    btnBuyNowKeyedOnClickListener(
                                            KeyedListener.create(Pair(swipeableCommunityItem.contentId,
                                                    swipeableCommunityItem.ctaBtnUrl),
                                                    View.OnClickListener {
                                                        btnSwipeableCommunityItemCtaClickRelay.accept(
                                                                Pair(swipeableCommunityItem.ctaBtnUrl,
                                                                        swipeableCommunityItem.trackingObject))
                                                    }))
                                    // Each swipeable card gets its own white background, separate
                                    // from the carousel's styling below.
                                    styleBuilder { builder ->
                                        builder.backgroundRes(R.color.white)
                                    }
                                }
                            })
                            // A top margin separates the carousel from the model above it.
                            styleBuilder { builder ->
                                builder.layoutMarginTopRes(R.dimen.padding_l)
                            }
                            // Visibility is reported for the section as a whole, not for
                            // individual swipeable cards.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                    }
                    is CommunityPostSection -> {
                        // The header is the first of several models for one post section. Its
                        // constant id means a second CommunityPostSection in the same build would
                        // repeat it.
                        add(CommunityChannelViewModel_().apply {
                            id("community_post_community_channel_view")
                            imageUrl(item.profile.profileImageUrl)
                            channelName(item.profile.communityChannelName)
                            channelEditorName(item.profile.communityChannelNameEditor)
                            channelEditorNameVisibility(item.profile.communityChannelNameEditorVisibility)
                            publishDate(item.profile.publishDate)
                            publishDateVisibility(item.profile.publishDateVisibility)
                            // Like icon, text and colour come from item.like, while the count's
                            // visibility on the next lines is read from the section itself.
                            likeRes(item.like.likeRes)
                            likeCount(item.like.likeText)
                            likeCountVisibility(item.likeCountVisibility)
                            likeCountColorRes(item.like.likeCountTextColor)
                            bookmarkRes(item.bookmark.wishListRes)
                            // Bookmark visibility is read from the section, while the icon comes
                            // from item.bookmark.
                            bookmarkVisibility(item.bookmarkVisibility)
                            followBtnText(item.profile.followBtn.followButtonName)
                            followBtnTextColorRes(item.profile.followBtn.followButtonTextColor)
                            followBtnImageResource(item.profile.followBtn.followButtonBackgroundResId)
                            followBtnVisibility(item.profile.followBtn.followButtonVisibility)

                            // The tracking click is pushed before the relay event, so the tracking
                            // subject is recorded even if a subscriber throws or navigates away.
                            likeOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.like)
                                likeClickRelay.accept(Pair(item.like.contentId, item.like.isLiked))
                            }))
                            // This is a plain lambda, not a KeyedListener. The pair takes
                            // channelId from the profile and contentId from the section itself.
                            reportClickListener {
                                reportRelay.accept(Pair(item.profile.channelId, item.contentId))
                            }
                            // A tap on the header outside its dedicated buttons reports
                            // item.profile to tracking and opens the channel by id.
                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.profile)
                                profileClickRelay.accept(item.profile.channelId)
                            }))
                            // The payload is read from item.bookmark at click time, so it reflects
                            // whatever isWishList holds when the tap happens.
                            bookmarkKeyedOnClickListener(KeyedListener.create(item,
                                View.OnClickListener {
                                    trackingSubjectClickRelay.accept(item.bookmark)
                                    btnBookmarkRelay.accept(Pair(item.bookmark.contentId,
                                        item.bookmark.isWishList))
                                }))

                            // This listener is keyed on item.profile rather than on the section.
                            // Tracking receives the follow button object, and the relay receives
                            // the profile.
                            btnFollowKeyedOnClickListener(KeyedListener.create(item.profile, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.profile.followBtn)
                                followButtonClickRelay.accept(item.profile)
                            }))
                            // Start, end and top padding are padding_l, but the bottom is the
                            // smaller padding_12, which keeps the header close to the title below.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_12)
                                builder.paddingTopRes(R.dimen.padding_l)
                            }
                            // Header visibility reports only the section. The title and web models
                            // below also report item.communityPostContent.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                        // Besides the title text, the row takes hotImageUrl from the post content.
                        add(HotTitleViewModel_().apply {
                            id("community_post_predefined_web_post_title")
                            hotImage(item.communityPostContent.hotImageUrl)
                            title(item.communityPostContent.postTitle)
                            // Entering or leaving sends two subjects per event, first the section
                            // and then its content, so tracking sees both on the same relay.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.communityPostContent)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.communityPostContent)
                                    }
                                }
                            }
                        })
                        // The post body comes from communityPostContent.postDetail and is rendered
                        // by the web view model.
                        add(PredefinedWebViewModel_().apply {
                            id("community_post_predefined_web")
                            src(item.communityPostContent.postDetail)
                            // The key is Unit on every build, and the listener takes the deep link
                            // string instead of a View. Each link is forwarded unchanged and sends
                            // no click tracking.
                            keyedOnDeepLinkListener(KeyedListener.create(Unit) { deepLink: String ->
                                deepLinkClickRelay.accept(deepLink)
                            })
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.paddingStartRes(R.dimen.padding_m)
                                builder.paddingEndRes(R.dimen.padding_m)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.layoutMarginTopRes(R.dimen.padding_m)
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.communityPostContent)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.communityPostContent)
                                    }
                                }
                            }
                        })
                        // With isCtaBtnVisible false, neither the "act now" label nor the button
                        // row is added, and tags follow directly after the web content.
                        if (item.isCtaBtnVisible) {
                            // This first row is a static label from a string resource. It has no
                            // click handling and only reports the section's visibility.
                            add(TitleViewModel_().apply {
                                id("community_post_title_act_now")
                                title(R.string.common_act_now)
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                }
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                            })
                            // The button row shows ctaButtonItem.text with the theme-coloured text
                            // style. Its padding_l bottom padding closes the CTA block.
                            add(TitleViewModel_().apply {
                                id("community_post_title_cta_btn")
                                title(item.ctaButtonItem.text)
                                // The key pairs the enabled flag with the url, and the handler
                                // re-reads item.isCtaBtnEnabled at click time.
                                keyedOnClickListener(
                                        KeyedListener.create(
                                                Pair(item.isCtaBtnEnabled, item.ctaButtonItem.url),
                                                View.OnClickListener {
                                                    // When the flag is false, the tap is swallowed
                                                    // completely: no tracking click and no url on
                                                    // btnCommunityPostCtaClickRelay.
                                                    if (item.isCtaBtnEnabled) {
                                                        trackingSubjectClickRelay.accept(item.ctaButtonItem)
                                                        btnCommunityPostCtaClickRelay.accept(item.ctaButtonItem.url)
                                                    }
                                                }
                                        )
                                )
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_l)
                                }
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                            })
                        }
                        // Tags are taken from the whole list and shown under the post
                        val tags = it.filterIsInstance<TagsItem>().firstOrNull()
                        // No TagsItem in the list means no tag carousel. When several exist,
                        // firstOrNull uses only the first, and the others are never drawn.
                        tags?.let{ tagsItem ->
                            add(CustomCarouselModel_().apply {
                                id("tags_custom_carousel")
                                // The tag carousel gets its layout manager from
                                // FlexboxLayoutManagerFactory and no padding, unlike the other
                                // carousels here, which set snap helpers and padding.
                                layoutManagerFactory(FlexboxLayoutManagerFactory())
                                paddingRes(R.dimen.padding_none)
                                models(
                                        tagsItem.tagItems.map { tagItem ->
                                            TitleViewModel_().apply {
                                                // Tag ids build the child ids, so two tags with the
                                                // same id in one TagsItem would give duplicate ids.
                                                id("tags_tag_${tagItem.id}")
                                                title(tagItem.tag)
                                                // The key and the payload are the same pair of tag
                                                // id and url. The tag object itself goes to tracking
                                                // first.
                                                keyedOnClickListener(KeyedListener.create(Pair(tagItem.id, tagItem.url), View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(tagItem)
                                                    tagItemClickRelay.accept(Pair(tagItem.id, tagItem.url))
                                                }))
                                                // Each chip wraps its content. Outer start and
                                                // bottom padding of padding_m space the chips apart,
                                                // and inner padding_s surrounds the text inside the
                                                // rounded bordered background.
                                                styleBuilder { builder ->
                                                    builder.layoutWidth(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    builder.layoutHeight(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    builder.paddingStartRes(R.dimen.padding_m)
                                                    builder.paddingBottomRes(R.dimen.padding_m)
                                                    builder.titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        titleStyleBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        titleStyleBuilder.gravity(Gravity.CENTER)
                                                        titleStyleBuilder.paddingStartRes(R.dimen.padding_s)
                                                        titleStyleBuilder.paddingTopRes(R.dimen.padding_s)
                                                        titleStyleBuilder.paddingEndRes(R.dimen.padding_s)
                                                        titleStyleBuilder.paddingBottomRes(R.dimen.padding_s)
                                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                                        titleStyleBuilder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_border_redtheme)
                                                    }
                                                }
                                            }
                                        }
                                )
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                }
                                // Visibility reports the post section, not the TagsItem, so tag
                                // impressions count as the post's.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                            })

                        }
                    }
                    is RelatedCommunityPostSection -> {
                        // The section header uses the XL title style and padding_l on all four
                        // sides. Its visibility reports the section.
                        add(TitleViewModel_().apply {
                            id("related_communities_title")
                            title(item.relatedCommunityPostsTitle)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_XL)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                        // Only entries of type CommunityPostItem become cards, and others are
                        // skipped without a model. The index still counts skipped entries. For
                        // example, in [other, postA, postB], postA gets index 1 and postB gets
                        // index 2.
                        item.newRelatedCommunityPostItems.forEachIndexed { index, postItem ->
                            if (postItem is DiscoveryControllerItem.CommunityPost.CommunityPostItem) {
                                add(CommunityCardView2022Model_().apply {
                                    // Both postItem.id and the index go into the id. For example,
                                    // id 7 at index 1 gives
                                    // community_listing_section_community_post_7_1.
                                    id("community_listing_section_community_post_${postItem.id}_$index")
                                    // The card receives the same index as its position, including
                                    // any skipped non-post entries before it.
                                    position(index)
                                    contentId(postItem.contentId)
                                    imageUrl(postItem.communityPostImage)
                                    // Each card gets banner position 0 and an empty banner list,
                                    // and its picture comes from imageUrl with the item's
                                    // imageRatio.
                                    bannerPosition(0)
                                    banners(listOf())
                                    multiMediaRatio(postItem.imageRatio)
                                    videoIndicatorVisibility(postItem.videoIndicatorVisibility)
                                    desc(postItem.desc)
                                    descVisibility(postItem.descVisibility)
                                    interaction(postItem.interaction.interaction)
                                    interactionVisibility(postItem.interaction.interactionVisibility)
                                    likeRes(postItem.like.likeRes)
                                    likeCount(postItem.like.likeCount)
                                    likeCountColor(postItem.like.likeCountColor)
                                    likeCountVisibility(postItem.like.likeCountVisibility)
                                    commentCount(postItem.comment.commentCount)
                                    commentCountVisibility(postItem.comment.commentCountVisibility)
                                    bookmarkRes(postItem.bookmark.wishListRes)
                                    avatarUrl(postItem.editor.avatarUrl)
                                    editorName(postItem.editor.editorName)
                                    // The editor row is set visible for every card, whatever the
                                    // item holds. The other sections use their item's visibility
                                    // fields.
                                    editorItemVisibility(View.VISIBLE)
                                    publishDate(postItem.date)
                                    commentName(postItem.commentName)
                                    commentNameVisibility(postItem.commentNameVisibility)
                                    // The first comment's text, like icon, count, colour and
                                    // visibility all come from commentFirstComment. The reply
                                    // fields below mirror them from commentFirstReply.
                                    firstComment(postItem.commentFirstComment.comment)
                                    firstCommentLike(postItem.commentFirstComment.likeRes)
                                    firstCommentLikeCount(postItem.commentFirstComment.likeCountTotal)
                                    firstCommentLikeCountColor(
                                        postItem.commentFirstComment.likeCountTotalColor
                                    )
                                    firstCommentLikeCountVisibility(
                                        postItem.commentFirstComment.likeCountTotalVisibility
                                    )
                                    firstCommentVisibility(postItem.commentFirstComment.visibility)
                                    firstReply(postItem.commentFirstReply.comment)
                                    firstReplyLike(postItem.commentFirstReply.likeRes)
                                    firstReplyLikeCount(postItem.commentFirstReply.likeCountTotal)
                                    firstReplyLikeCountColor(postItem.commentFirstReply.likeCountTotalColor)
                                    firstReplyLikeCountVisibility(
                                        postItem.commentFirstReply.likeCountTotalVisibility
                                    )
                                    firstReplyVisibility(postItem.commentFirstReply.visibility)
                                    // The CTA texts come from ctaLink and ctaButton. The card has
                                    // visibility flags for the whole CTA area and for each part,
                                    // but no click listener is set for either.
                                    cTALink(postItem.ctaLink.text)
                                    cTAButton(postItem.ctaButton.text)
                                    cTAVisibility(postItem.ctaVisibility)
                                    cTALinkVisibility(postItem.ctaLink.visibility)
                                    cTAButtonVisibility(postItem.ctaButton.visibility)
                                    // Keyed on postItem.id, while the relay receives contentId.
                                    // Tracking gets the whole post item.
                                    keyedOnClickListener(KeyedListener.create(postItem.id, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem)
                                        postDetailRelay.accept(postItem.contentId)
                                    }))
                                    // The interaction area acts only when its tagId equals
                                    // InteractionTagIds.COMMENT.id. Any other tag makes the tap do
                                    // nothing, with no tracking and no relay event.
                                    interactionKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        if (postItem.interaction.tagId == InteractionTagIds.COMMENT.id) {
                                            trackingSubjectClickRelay.accept(postItem.interaction)
                                            commentRelay.accept(postItem.contentId)
                                        }
                                    }))
                                    // This and the next two listeners all send the contentId to
                                    // commentRelay, differing only in the tracking subject they
                                    // report first.
                                    commentKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.comment)
                                        commentRelay.accept(postItem.contentId)
                                    }))
                                    commentNameKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.commentNameTrackingSubject)
                                        commentRelay.accept(postItem.contentId)
                                    }))
                                    commentReplyKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.commentFirstComment)
                                        commentRelay.accept(postItem.contentId)
                                    }))

                                    // Keyed on the bookmark object rather than the post. The
                                    // payload is the bookmark's own contentId and isWishList.
                                    bookmarkKeyedOnClickListener(KeyedListener.create(postItem.bookmark, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.bookmark)
                                        btnBookmarkRelay.accept(Pair(postItem.bookmark.contentId,
                                                postItem.bookmark.isWishList))
                                    }))
                                    // Editor taps reuse profileClickRelay with the editor's
                                    // channelId, the same relay the post header uses.
                                    editorKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.editor)
                                        profileClickRelay.accept(postItem.editor.channelId)
                                    }))

                                    // The payload takes contentId from the post and isLiked from
                                    // its like object, at the moment of the tap.
                                    likeKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.like)
                                        likeClickRelay.accept(Pair(postItem.contentId, postItem.like.isLiked))
                                    }))
                                    // Tracking receives the comment's dedicated
                                    // likeClickTrackingSubject rather than the comment object.
                                    firstCommentLikeKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.commentFirstComment.likeClickTrackingSubject)
                                        commentLikeClickRelay.accept(Triple(postItem.commentFirstComment.commentId, postItem.contentId, postItem.commentFirstComment.isLiked))
                                    }))
                                    // The parent id comes from commentFirstComment, so the reply
                                    // is tied to the first comment shown on the same card.
                                    firstReplyLikeKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.commentFirstReply.likeClickTrackingSubject)
                                        replyLikeClickRelay.accept(
                                            Quadruple(
                                                postItem.commentFirstReply.commentId,
                                                postItem.commentFirstComment.commentId,
                                                postItem.contentId, postItem.commentFirstReply.isLiked
                                            )
                                        )
                                    }))
                                    // The share payload is built from postItem.share at click
                                    // time. Its last element is the click tracking object passed
                                    // along to the subscriber.
                                    shareKeyedOnClickListener(KeyedListener.create(postItem, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(postItem.share)
                                        shareRelay.accept(
                                            Quadruple(
                                                postItem.share.title,
                                                postItem.share.message,
                                                postItem.share.url,
                                                postItem.share.clickTrackingObject
                                            )
                                        )
                                    }))

                                    // Cards are separated by padding_l of bottom margin on a white
                                    // background.
                                    styleBuilder { builder ->
                                        builder.backgroundRes(R.color.white)
                                        builder.layoutMarginBottomRes(R.dimen.padding_l)
                                        builder.paddingBottomRes(R.dimen.padding_m)
                                    }
                                    // Each transition sends three subjects in a fixed order: the
                                    // section, the post, then the post's image subject. Each
                                    // card's visibility therefore also counts as visibility of the
                                    // whole section.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(item)
                                                trackingSubjectViewEnterRelay.accept(postItem)
                                                trackingSubjectViewEnterRelay.accept(postItem.imageTrackingSubject)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(item)
                                                trackingSubjectViewLeaveRelay.accept(postItem)
                                                trackingSubjectViewLeaveRelay.accept(postItem.imageTrackingSubject)
                                            }
                                        }
                                    }
                                })
                            }
                        }

                    }
                    is CommunityRecommendedProductSection -> {
                        // This divider is a transparent block padding_m high that acts as spacing
                        // above the recommendations, not as a visible line.
                        add(DividerViewModel_().apply {
                            id("recommended_products_divider")
                            styleBuilder { builder ->
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    dividerStyleBuilder.layoutHeightRes(R.dimen.padding_m)
                                    dividerStyleBuilder.backgroundRes(R.color.transparent)
                                }
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                        // The title has no bottom padding, so the carousel's own top padding below
                        // sets the gap.
                        add(TitleViewModel_().apply {
                            id("recommended_products_title")
                            title(item.recommendedProductsTitle)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_XL)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                        // Padding runs left, top, right, bottom, spacing. Left padding is none and
                        // the bottom depends on hasExtraBottomPadding. For example, true gives
                        // padding_xxxl below the cards, and false gives padding_12.
                        add(CustomCarouselModel_().apply {
                            id("community_recommended_products_custom_carousel")
                            padding(Carousel.Padding.resource(R.dimen.padding_none,
                                    R.dimen.padding_12, R.dimen.padding_12,
                                    if (item.hasExtraBottomPadding)
                                        R.dimen.padding_xxxl else R.dimen.padding_12,
                                    R.dimen.padding_12))
                            // A GravityStartSnapHelperFactory supplies the snap helper, unlike the
                            // pager one used for swipeable communities.
                            snapHelperFactory(GravityStartSnapHelperFactory())
                            models(item.communityRecommendedProducts.mapIndexed { index, productItem ->
                                RecommendProductItemViewModel_().apply {
                                    // The id uses idRef only, so two products with the same idRef
                                    // in one section would give duplicate ids. The index from
                                    // mapIndexed is used only for the margin below.
                                    id("recommended_products_${productItem.idRef}")
                                    productImgUrl(productItem.imageUrl)
                                    productName(productItem.itemTypeName)
                                    productBrandName(productItem.brandName)
                                    productDiscountedPrice(productItem.price)
                                    productOriginalPrice(productItem.originalPrice)
                                    originalPriceVisibility(productItem.originalPriceVisibility)
                                    // The listener is keyed on idRef, and the product object goes
                                    // to both tracking and productItemClickRelay.
                                    keyedOnClickListener(KeyedListener.create(productItem.idRef,
                                            View.OnClickListener {
                                                trackingSubjectClickRelay.accept(productItem)
                                                productItemClickRelay.accept(productItem)
                                            }))
                                    // Each product reports its own visibility, separately from the
                                    // section events on the carousel.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(productItem)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(productItem)
                                        }
                                    }
                                    styleBuilder { builder ->
                                        builder.layoutWidthDp(265)
                                        builder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        builder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_grayf8_8dp)
                                        builder.paddingStartRes(R.dimen.padding_12)
                                        builder.paddingTopRes(R.dimen.padding_12)
                                        builder.paddingEndRes(R.dimen.padding_12)
                                        builder.paddingBottomRes(R.dimen.padding_12)
                                        // Because the carousel's left padding is none, only the
                                        // first card gets a padding_12 start margin. For example,
                                        // index 0 is inset by padding_12, while index 1 and later
                                        // get none and rely on the padding_12 item spacing.
                                        builder.layoutMarginStartRes(
                                            if (index != 0) R.dimen.padding_none
                                            else R.dimen.padding_12)
                                    }
                                }
                            })
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                            }
                            // Carousel visibility reports the whole section, alongside the
                            // per-product events above.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                    }
                    is BottomView -> {
                        // The bottom row shows a string resource centred with padding_l on every
                        // side. It has no visibility tracking.
                        add(TitleViewModel_().apply {
                            id("bottom_title")
                            title(item.textResId)
                            styleBuilder { builder ->
                                builder.titleStyle { title ->
                                    title.add(R.style.TextAppearance_Title_Large_Theme)
                                    title.paddingStartRes(R.dimen.padding_l)
                                    title.paddingTopRes(R.dimen.padding_l)
                                    title.paddingEndRes(R.dimen.padding_l)
                                    title.paddingBottomRes(R.dimen.padding_l)
                                    title.gravity(Gravity.CENTER)
                                }
                            }
                            // A tap sends Unit on btnBottomClickRelay and nothing to
                            // trackingSubjectClickRelay.
                            keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                btnBottomClickRelay.accept(Unit)
                            }))
                        })
                    }
                    is CommunityCommentSection -> {
                        // The comments header reports the section's visibility. It has no bottom
                        // padding, so the card below sets its own top margin.
                        add(TitleViewModel_().apply {
                            id("community_comment_title_title")
                            title(item.communityCommentsTitle)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_XL)
                                builder.backgroundRes(R.color.white)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                        // The id is a constant, so only one comment section per build keeps ids
                        // distinct.
                        add(TitleViewModel_().apply {
                            id("community_comment_")
                            title(R.string.community_leave_a_comment)
                            // Keyed on Unit. The tap sends Unit only, with no tracking click and
                            // no post id.
                            keyedOnClickListener(KeyedListener.create(Unit, View.OnClickListener {
                                btnCommentClickRelay.accept(Unit)
                            }))
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            // Margins inset the dark card from the screen edges, and padding_l
                            // inside keeps the light text off the card border.
                            styleBuilder { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginTopRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.backgroundRes(R.drawable.bg_card_dark)
                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            }
                        })
                        // An empty list shows the "no comment yet" row. A non-empty list whose
                        // comments are all hidden adds no comment rows and no empty-state row.
                        if (item.commentItems.isNotEmpty()) {
                            item.commentItems.forEach { commentItem ->
                                if (commentItem.isVisible) {
                                    add(CommentViewModel_().apply {
                                        // Comment ids build the model ids, so comment ids must not
                                        // repeat within the section.
                                        id("community_comment_comment_${commentItem.id}")
                                        profileImageUrl(commentItem.profileImageUrl)
                                        name(commentItem.name)
                                        date(commentItem.date)
                                        comment(commentItem.comment)
                                        likeCount(commentItem.likeCount)
                                        likeTextColor(commentItem.likeTextColor)
                                        likeImageResource(commentItem.likeImageResource)
                                        // The listener is both keyed on and reports the comment's
                                        // commentId, which can differ from the id used for the
                                        // model.
                                        btnReplyKeyedOnClickListener(
                                                KeyedListener.create(commentItem.commentId, {
                                                    btnReplyClickRelay.accept(commentItem.commentId)
                                                })
                                        )
                                        // The pair takes the comment from the loop and the
                                        // contentId from the enclosing section, so every comment
                                        // in one section reports the same post id.
                                        btnLikeKeyedOnOnClickListener(
                                                KeyedListener.create(commentItem, {
                                                    trackingSubjectClickRelay.accept(commentItem)
                                                    btnCommentLikeClickRelay.accept(
                                                            Pair(commentItem, item.contentId))
                                                })
                                        )
                                        styleBuilder { builder ->
                                            builder.paddingStartRes(R.dimen.padding_l)
                                            builder.paddingTopRes(R.dimen.padding_l)
                                            builder.paddingEndRes(R.dimen.padding_l)
                                        }
                                    })
                                    // Only visible replies are added, directly after their
                                    // comment, in list order.
                                    commentItem.replyItems.forEach { replyItem ->
                                        if (replyItem.isVisible) {
                                            add(ReplyViewModel_().apply {
                                                id("community_comment_reply_${replyItem.id}")
                                                profileImageUrl(replyItem.profileImageUrl)
                                                name(replyItem.name)
                                                date(replyItem.date)
                                                comment(replyItem.comment)
                                                likeCount(replyItem.likeCount)
                                                likeTextColor(replyItem.likeTextColor)
                                                likeImageResource(replyItem.likeImageResource)
                                                btnLikeKeyedOnClickListener(
                                                        KeyedListener.create(replyItem, {
                                                            trackingSubjectClickRelay.accept(
                                                                    replyItem)
                                                            btnReplyLikeClickRelay.accept(
                                                                    Pair(replyItem, item.contentId))
                                                        })
                                                )
                                                styleBuilder { builder ->
                                                    builder.paddingStartDp(64)
                                                    builder.paddingTopRes(R.dimen.padding_m)
                                                    builder.paddingEndRes(R.dimen.padding_l)
                                                }
                                            })
                                        }
                                    }
                                    // This row is added after the replies and before the divider,
                                    // so it sits at the end of its comment's thread.
                                    if (commentItem.isViewAllButtonVisible) {
                                        add(ChainedTitleImageViewModel_().apply {
                                            id("community_comment_chained_title_image_${commentItem.id}")
                                            title(commentItem.viewAllRepliesButton.text)
                                            imageResource(R.drawable.right_arrow)
                                            bias(0.0F)
                                            // Keyed on and reporting commentId. No tracking click
                                            // is sent.
                                            keyedOnClickListener(KeyedListener.create(commentItem.commentId, View.OnClickListener {
                                                btnViewAllRepliesClickRelay.accept(commentItem.commentId)
                                            }))
                                            styleBuilder { builder ->
                                                builder.paddingStartDp(64)
                                                builder.paddingTopRes(R.dimen.padding_m)
                                                builder.paddingEndRes(R.dimen.padding_l)
                                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                                builder.imageViewStyle { imageViewStyleBuilder ->
                                                    imageViewStyleBuilder.tintRes(R.color.theme)
                                                }
                                            }
                                        })
                                    }
                                    // A 1dp separator ends each visible comment block, with an id
                                    // tied to that comment's id.
                                    add(DividerViewModel_().apply {
                                        id("community_comment_comment_divider_${commentItem.id}")
                                        styleBuilder { builder ->
                                            builder.paddingTopRes(R.dimen.padding_l)
                                            builder.dividerStyle { dividerStyleBuilder ->
                                                dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                dividerStyleBuilder.layoutHeightDp(1)
                                                dividerStyleBuilder.backgroundRes(R.color.base_separator)
                                            }
                                        }
                                    })
                                }
                            }
                        } else {
                            // This row has no click or visibility handling and is added only when
                            // commentItems is empty.
                            add(TitleViewModel_().apply {
                                id("community_comment_title_empty")
                                title(R.string.community_no_comment_yet)
                                styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingTopRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                    }
                                }
                            })
                        }
                        // The row and the divider after it appear together only when
                        // isViewAllButtonVisible is true.
                        if (item.isViewAllButtonVisible) {
                            add(TitleViewModel_().apply {
                                id("community_comment_title_view_all")
                                // The label switches on isExpanded, but the click sends the same
                                // contentId either way. Deciding whether to expand or collapse is
                                // left to the subscriber.
                                title(if (item.isExpanded) R.string.community_all_comments_are_shown
                                else R.string.community_view_more_comments)
                                styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingTopRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_l)
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                    }
                                }
                                // Keyed on the viewAllButton object, which is also the subject
                                // sent to tracking before the relay event.
                                keyedOnClickListener(KeyedListener.create(item.viewAllButton, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(item.viewAllButton)
                                    btnViewAllClickRelay.accept(item.contentId)
                                }))
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE ->
                                            trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            })
                            // The closing divider also reports the section's visibility. An item
                            // that scrolls in, then, may send enter events from several of its
                            // rows.
                            add(DividerViewModel_().apply {
                                id("community_comment_divider")
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        dividerStyleBuilder.layoutHeightDp(1)
                                        dividerStyleBuilder.backgroundRes(R.color.base_separator)
                                    }
                                }
                            })
                        }
                    }
                    is CommunityBannerSection -> {
                        // The banner takes media, title, detail and CTA text from the section. Its
                        // constant id allows one banner section per build.
                        add(CommunityBannerViewModel_().apply {
                            id("community_banner_community_banner")
                            postMainMedia(item.postMainMediaUrl)
                            postTitle(item.postTitle)
                            postDetail(item.postDetail)
                            ctaBtnText(item.ctaBtnText)
                            // The key and the payload are the same pair of contentId and
                            // ctaBtnUrl. No tracking click is sent.
                            btnBuyNowKeyedOnClickListener(
                                    KeyedListener.create(Pair(item.contentId,
                                            item.ctaBtnUrl),
                                            View.OnClickListener {
                                                btnBannerCtaClickRelay.accept(
                                                        Pair(item.contentId,
                                                                item.ctaBtnUrl))
                                            }))
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE ->
                                        trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE ->
                                        trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        })
                    }
                    is RetryItem -> {
                        // The retry row has a constant id and no visibility tracking.
                        add(RetryViewModel_().apply {
                            id("retry")

                            // This is Epoxy's model click listener, which receives the model, its
                            // bound view, the clicked view and the adapter position. All four are
                            // ignored, and each tap sends Unit.
                            clickListener { _: RetryViewModel_, _: RetryView,
                                            _: View, _: Int ->
                                btnRetryClickRelay.accept(Unit)
                            }
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs each time a holder's view is attached. Because holders are recycled, the margins or
     * full span are set again on every attach, not just at creation.
     */
    override fun onViewAttachedToWindow(
        holder: EpoxyViewHolder,
        model: EpoxyModel<*>
    ) {
        // The base implementation runs first, and the layout params are adjusted only afterwards.
        super.onViewAttachedToWindow(holder, model)
        val layoutParams = holder.itemView.layoutParams
        val itemView = holder.itemView
        // Cards in the two-column staggered grid get uneven side margins; other views span the full width
        if (itemView is CommunityCardView && layoutParams is StaggeredGridLayoutManager
                        .LayoutParams) {
            // Even span indexes are the left column and odd ones the right column. Left cards get
            // 4dp start and 2dp end, and right cards get 2dp start and 4dp end. This leaves 4dp at
            // both outer edges and 2dp plus 2dp, also 4dp, between the columns.
            if (layoutParams.spanIndex % 2 == 0) {
                layoutParams.marginStart = SizeUtils.dpToPx(holder.itemView.context, 4.0f).toInt()
                layoutParams.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 2.0f).toInt()
            } else {
                layoutParams.marginStart = SizeUtils.dpToPx(holder.itemView.context, 2.0f).toInt()
                layoutParams.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 4.0f).toInt()
            }
        } else if (itemView !is CommunityCardView && layoutParams is StaggeredGridLayoutManager
                        .LayoutParams) {
            // Every non-card view in a staggered grid spans all columns, so headers, carousels and
            // dividers run full width. Outside a staggered grid, neither branch changes anything.
            layoutParams.isFullSpan = true
        }
    }

}
