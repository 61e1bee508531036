/*
 * Turns a list of group-buy instruction sections into Epoxy models and reports user actions
 * through relays. buildModels walks the list in order and adds a fixed run of models for each
 * section type. Backgrounds of card top, middle and bottom make several separate models look like
 * one card, and comment and tab lists are nested inside carousels. Each model sends its VISIBLE
 * and INVISIBLE changes to trackingSubjectViewEnterRelay and trackingSubjectViewLeaveRelay,
 * passing the section and, where the model shows one sub-item, that sub-item too. Product, play,
 * tab and comment-details clicks go first to trackingSubjectClickRelay and then to their public
 * relay, while retry goes straight to btnRetryClickRelay.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.GroupBuyCommentViewModel_
import com.torrenor.gratus.epoxy.GroupBuyIncentiveViewModel_
import com.torrenor.gratus.epoxy.GroupBuyProductViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.YoutubeViewModel_

/**
 * Takes the whole screen as one list, and each buildModels call rebuilds every model from it. A
 * change to any item, such as the selected tab or a comment's toggle state, appears only after
 * buildModels runs again with the new list.
 */
class GroupBuyInstructionController : GratusController<List<GroupBuyInstructionControllerItem>>() {

    /**
     * Kotlin's lazy creates each relay on first access, synchronized by default, so subscribers
     * and the click listeners share one instance. A PublishRelay does not replay, so a click made
     * before anyone subscribes is lost. This relay carries productBannerItem.url from the
     * incentive banner's product click.
     */
    val productClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries youtubeItem.videoUrl when the play button on the video model is tapped.
     */
    val btnPlayClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the tapped TabItem. Nothing here changes which tab is selected: the highlight and
     * the shown content come from isSelected and displayedTabItem in the next list.
     */
    val tabItemClickRelay: PublishRelay<GroupBuyInstructionControllerItem.TabItem> by lazy { PublishRelay.create<GroupBuyInstructionControllerItem.TabItem>() }
    /**
     * Carries the CommentItem whose details button was tapped. The button's text and image come
     * from that item's toggleButton, so a new state appears only in rebuilt data.
     */
    val btnDetailsClickRelay: PublishRelay<GroupBuyInstructionControllerItem.CommentItem> by lazy { PublishRelay.create<GroupBuyInstructionControllerItem.CommentItem>() }
    /**
     * Emits Unit, because a retry needs no payload.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * A null list adds nothing and an empty list adds nothing, which leaves the adapter empty.
     * Sections are added in list order, and Epoxy shows models in the order they are added. That
     * order matters because each section's card is drawn from consecutive top, middle and bottom
     * backgrounds. An item of a type not matched below adds no models.
     */
    override fun buildModels(data: List<GroupBuyInstructionControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is GroupBuyInstructionControllerItem.ProductSection -> {
                    // Inside the apply blocks below, bare reads such as id, title and timer come
                    // from this section through with, while calls such as id(...) and title(...)
                    // go to the model being built.
                    with(item) {
                        // The banner is optional, so this section yields 4 to 6 outer models. With
                        // both flags true it yields image, title, description, timer, product and
                        // incentive. With both flags false it yields title, description, timer and
                        // product.
                        if (isTopBannerItemVisible) {
                            add(ImageMediaViewModel_().apply {
                                // The section id goes into every model id, so two product sections
                                // in one list still give Epoxy distinct ids.
                                id("product_image_media_$id")
                                imageUrl(topBannerItem.imageUrl)
                                // Only VISIBLE and INVISIBLE are handled, and any other state
                                // Epoxy reports passes through the when with no effect. The
                                // section is sent with every one of its models, so one section can
                                // produce several enter events, one per model that becomes
                                // visible.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            // The section is sent before the banner, so a tracker
                                            // sees the parent enter ahead of the child. The leave
                                            // branch keeps the same order.
                                            trackingSubjectViewEnterRelay.accept(item)
                                            trackingSubjectViewEnterRelay.accept(item.topBannerItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                            trackingSubjectViewLeaveRelay.accept(item.topBannerItem)
                                        }
                                    }
                                }
                            })
                        }
                        // This model opens the card: bg_card_top with padding on all four sides.
                        // The description, timer and product models after it have no top padding,
                        // so they stack directly under it.
                        add(TitleViewModel_().apply {
                            id("product_title_title_$id")
                            title(title)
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
                            // The title style is set in the style builder, not in the data, so
                            // every product section title looks the same.
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingTopRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_top)
                                it.titleStyle(R.style.TextAppearance_Title_Large)
                            }
                        })
                        // There is no top padding here, so the text sits right under the title
                        // inside the same card.
                        add(TitleViewModel_().apply {
                            id("product_title_description_$id")
                            title(description)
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
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.titleStyle(R.style.TextAppearance_Title_Medium)
                            }
                        })
                        // The timer text is fixed when the model is built. It changes on screen
                        // only when buildModels runs with a new timer value.
                        add(TitleViewModel_().apply {
                            id("product_title_timer_$id")
                            title(timer)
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
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_middle)
                                // The theme-coloured text appearance sets the timer apart from the
                                // description's medium style.
                                it.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                            }
                        })
                        // Price, original price, remarks, progress, quantity and percentage pass
                        // through unchanged, and no formatting or range check happens here.
                        add(GroupBuyProductViewModel_().apply {
                            id("product_group_buy_product_$id")
                            imageUrl(productItem.imageUrl)
                            price(productItem.price)
                            originalPrice(productItem.originalPrice)
                            remarks(productItem.remarks)
                            progress(productItem.progress)
                            quantity(productItem.quantity)
                            percentage(productItem.percentage)
                            // The product sub-item is tracked together with the section, so a
                            // tracker can count product impressions apart from title or banner
                            // impressions.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.productItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.productItem)
                                    }
                                }
                            }
                            // This still uses the middle background. When
                            // isIncentiveBannersVisible is false, this is the last model of the
                            // section, so the section ends on bg_card_middle and has no bottom
                            // margin.
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_middle)
                            }
                        })
                        // When shown, this model closes the card with bg_card_bottom and adds the
                        // bottom margin that separates it from the next section.
                        if (isIncentiveBannersVisible) {
                            add(GroupBuyIncentiveViewModel_().apply {
                                id("product_group_buy_incentive_$id")
                                shareBannerImageUrl(shareBannerItem.imageUrl)
                                productImageUrl(productBannerItem.imageUrl)
                                // The listener is keyed on the banner URL. A tap first reports
                                // productBannerItem to the click tracker and then sends its url to
                                // productClickRelay, so a tracker subscriber sees the click before
                                // the navigating subscriber.
                                productKeyedOnClickListener(KeyedListener.create(productBannerItem.url) {
                                    trackingSubjectClickRelay.accept(item.productBannerItem)
                                    productClickRelay.accept(item.productBannerItem.url)
                                })
                                // Only productBannerItem is tracked here. shareBannerItem is shown
                                // by the same model but is never sent to the tracking relays.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                            trackingSubjectViewEnterRelay.accept(item.productBannerItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                            trackingSubjectViewLeaveRelay.accept(item.productBannerItem)
                                        }
                                    }
                                }
                                styleBuilder {
                                    // The bottom margin goes on the layout, outside the
                                    // background, so the gap between cards stays uncoloured.
                                    it.layoutMarginBottomRes(R.dimen.padding_l)
                                    it.paddingStartRes(R.dimen.padding_l)
                                    it.paddingEndRes(R.dimen.padding_l)
                                    it.paddingBottomRes(R.dimen.padding_l)
                                    it.backgroundRes(R.drawable.bg_card_bottom)
                                }
                            })
                        }
                    }
                }
                is GroupBuyInstructionControllerItem.CommentsSection -> {
                    // A comments section always yields three outer models: title, subtitle and the
                    // carousel. The comment cards live inside the carousel.
                    with(item) {
                        add(TitleViewModel_().apply {
                            // The comments prefix keeps this id apart from the product title's id
                            // even when both sections share the same id value.
                            id("comments_title_title_$id")
                            title(title)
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
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingTopRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_top)
                                it.titleStyle(R.style.TextAppearance_Title_Large)
                            }
                        })
                        // The subtitle uses the middle background and no top padding, so it
                        // continues the card that the title opened.
                        add(TitleViewModel_().apply {
                            id("comments_title_subtitle_$id")
                            title(subtitle)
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
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            }
                        })
                        // The carousel closes the comments card, so its style carries
                        // bg_card_bottom and the section's bottom margin.
                        add(CustomCarouselModel_().apply {
                            id("comments_custom_carousel_$id")
                            // A fresh GravitySnapHelper is built for the given context, and it
                            // aligns the nearest card's start edge with the carousel's start after
                            // a fling.
                            snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                override fun buildSnapHelper(context: Context): SnapHelper? {
                                    return GravitySnapHelper(Gravity.START)
                                }
                            })
                            // The arguments are left, top, right, bottom and item spacing. Here
                            // that is medium on both sides, no top, large bottom and medium gaps
                            // between cards.
                            padding(
                                    Carousel.Padding.resource(
                                            R.dimen.padding_m,
                                            R.dimen.padding_none,
                                            R.dimen.padding_m,
                                            R.dimen.padding_l,
                                            R.dimen.padding_m
                                    )
                            )
                            // The comment model ids use only the comment id. These models belong
                            // to the carousel's own adapter, not to the outer list, so they must
                            // be distinct only among the comments of this section. An empty
                            // commentItems list gives an empty carousel that still takes its
                            // padding and background.
                            models(commentItems.map { commentItem ->
                                GroupBuyCommentViewModel_()
                                        .id("comments_group_buy_comment_${commentItem.id}")
                                        .title(commentItem.title)
                                        .remarks(commentItem.remarks)
                                        .message(commentItem.comment)
                                        .userImageUrl(commentItem.userImageUrl)
                                        .userName(commentItem.userName)
                                        .detailsButtonText(commentItem.toggleButton.textStringResource)
                                        .detailsButtonImageResource(commentItem.toggleButton.imageResource)
                                        .btnDetailsKeyedOnClickListener(
                                                KeyedListener.create(commentItem) {
                                                    // The same captured commentItem goes to the tracker
                                                    // first and then to btnDetailsClickRelay. A
                                                    // subscriber gets the item as it was when this model
                                                    // was built.
                                                    trackingSubjectClickRelay.accept(commentItem)
                                                    btnDetailsClickRelay.accept(commentItem)
                                                }
                                        )
                                        .onVisibilityStateChanged { _, _, visibilityState ->
                                            when (visibilityState) {
                                                // Each visible card also sends the section, so a
                                                // carousel with three cards on screen sends the
                                                // section up to three times.
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                    trackingSubjectViewEnterRelay.accept(commentItem)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                    trackingSubjectViewLeaveRelay.accept(commentItem)
                                                }
                                            }
                                        }
                                        .styleBuilder {
                                            // With the start snap, a 250dp card plus a medium gap
                                            // leaves part of the next card showing on typical
                                            // phone widths.
                                            it.layoutWidthDp(250)
                                            // Each card takes the carousel's height rather than
                                            // wrapping its own text. Width stays fixed at 250dp
                                            // whatever the comment length.
                                            it.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                            it.backgroundRes(R.drawable.bg_card_dark)
                                        }
                            })
                            // The top padding here stands in for the zero top value given to
                            // Carousel.Padding, because padding set by the style builder is
                            // separate from the carousel's own padding.
                            styleBuilder {
                                it.layoutMarginBottomRes(R.dimen.padding_l)
                                it.paddingTopRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_bottom)
                            }
                        })
                    }
                }
                is GroupBuyInstructionControllerItem.TabsSection -> {
                    // A tabs section yields a title, the tab carousel and the selected tab's HTML
                    // content, plus a video model when isYoutubeItemVisible is true.
                    with(item) {
                        add(TitleViewModel_().apply {
                            id("tabs_title_$id")
                            title(title)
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
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingTopRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_top)
                                it.titleStyle(R.style.TextAppearance_Title_Large)
                            }
                        })
                        add(CustomCarouselModel_().apply {
                            // This id has no section id. Epoxy needs distinct ids, so a list
                            // holding two tabs sections would give two models this id.
                            id("tabs_custom_carousel")
                            // A vertical grid of 3 columns replaces the horizontal layout of the
                            // carousel, so tabs wrap into rows instead of scrolling sideways. For
                            // example, 5 tabs make 2 rows, with 3 in the first and 2 in the
                            // second.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                                }
                            })
                            // Only bottom padding is set, and item spacing is none, because each
                            // tab's horizontal margins already space the grid cells.
                            padding(
                                    Carousel.Padding.resource(
                                            R.dimen.padding_none,
                                            R.dimen.padding_none,
                                            R.dimen.padding_none,
                                            R.dimen.padding_l,
                                            R.dimen.padding_none
                                    )
                            )
                            // The tab title ids share the tabs_title_ prefix with the section
                            // title, but they live in the carousel's own adapter, so the two do
                            // not clash.
                            models(tabItems.map { tabItem ->
                                TitleViewModel_()
                                        .id("tabs_title_${tabItem.id}")
                                        .title(tabItem.text)
                                        .isSelected(tabItem.isSelected)
                                        .styleBuilder {
                                            it.layoutMarginStartRes(R.dimen.padding_l)
                                            it.layoutMarginEndRes(R.dimen.padding_l)
                                            // The selection is shown twice: isSelected drives the
                                            // selectable background, and the text colour switches
                                            // to the theme colour for the selected tab and to
                                            // brownish grey for the others.
                                            it.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .paddingTopRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_l)
                                                        .backgroundRes(R.drawable.bg_selectable_tab)
                                                        .textColorRes(if (tabItem.isSelected) R.color.theme else R.color.brownish_grey)
                                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                            }
                                        }
                                        .keyedOnClickListener(
                                                KeyedListener.create(tabItem, View.OnClickListener {
                                                    // The tracker is told before tabItemClickRelay. This
                                                    // controller does not move the selection, so a tap
                                                    // shows no change until the list is rebuilt.
                                                    trackingSubjectClickRelay.accept(tabItem)
                                                    tabItemClickRelay.accept(tabItem)
                                                })
                                        )
                            })
                            // Visibility is tracked for the whole carousel, not per tab. The tab
                            // models set no visibility callback, so individual tabs are never sent
                            // to the view relays.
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
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                            }
                        })
                        add(HtmlTitleViewModel_().apply {
                            // The id includes the displayed tab's id. Switching tabs therefore
                            // gives Epoxy a new id, which it treats as removing one model and
                            // inserting another rather than updating the old one in place.
                            id("tabs_html_title_${id}_${displayedTabItem.id}")
                            // The HTML content of the displayed tab is passed as it stands, and
                            // this controller does no parsing or sanitising.
                            html(displayedTabItem.content)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.displayedTabItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.displayedTabItem)
                                    }
                                }
                            }
                            styleBuilder {
                                // This model closes the tabs card. The video model below sits
                                // outside the card, after its bottom margin.
                                it.layoutMarginBottomRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.backgroundRes(R.drawable.bg_card_bottom)
                            }
                        })
                        if (isYoutubeItemVisible) {
                            add(YoutubeViewModel_().apply {
                                // Like the tab carousel id, this id is the same for every tabs
                                // section.
                                id("tabs_youtube")
                                imageUrl(youtubeItem.imageUrl)
                                // The listener is keyed on youtubeItem. A tap tracks that item
                                // first and then sends videoUrl, not the item, to
                                // btnPlayClickRelay.
                                btnPlayKeyedOnClickListener(KeyedListener.create(youtubeItem, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(youtubeItem)
                                    btnPlayClickRelay.accept(youtubeItem.videoUrl)
                                }))
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // The video item is tracked alongside the section, so
                                        // video impressions can be told apart from impressions of
                                        // the tab content.
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                            trackingSubjectViewEnterRelay.accept(item.youtubeItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                            trackingSubjectViewLeaveRelay.accept(item.youtubeItem)
                                        }
                                    }
                                }
                                styleBuilder {
                                    it.layoutMarginBottomRes(R.dimen.padding_m)
                                }
                            })
                        }
                    }
                }
                is GroupBuyInstructionControllerItem.TermAndConditionSection -> {
                    // This section is a single HTML model with the section id in its model id.
                    with(item) {
                        add(HtmlTitleViewModel_().apply {
                            id("term_and_condition_html_title_$id")
                            html(termAndCondition)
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
                            // No background or top padding is set, so the terms render as plain
                            // text outside any card, below whatever section comes before them.
                            styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            }
                        })
                    }
                }
                is GroupBuyInstructionControllerItem.RetryItem -> {
                    // The retry model uses a constant id and no tracking relays. A tap sends only
                    // Unit to btnRetryClickRelay.
                    add(RetryViewModel_().apply {
                        id("retry")
                        // Epoxy's model click listener passes the model, its view, the clicked
                        // view and the position. All four are ignored because a retry carries no
                        // data.
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    })
                }
            }
        }
    }
}
