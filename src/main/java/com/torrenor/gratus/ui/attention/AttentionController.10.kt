package com.torrenor.gratus.ui.attention

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.calendarView
import com.torrenor.gratus.epoxy.chainedImageTitleView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.dollarView
import com.torrenor.gratus.epoxy.homeSubscriptionView
import com.torrenor.gratus.epoxy.iBSGamificationView
import com.torrenor.gratus.epoxy.iBSSubscriptionView
import com.torrenor.gratus.epoxy.iBeautyShelfV2GreetingView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.nineGridBookingBarView
import com.torrenor.gratus.epoxy.nineGridImageView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Epoxy controller that turns a list of AttentionControllerItem sections into rows, in list order.
 * Each section type emits a fixed run of rows. Taps and visibility changes are not handled here;
 * they are passed to this controller's relays and visibility methods, usually together with the
 * section item so the receiver knows where they came from.
 */
class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * A null list and an empty list both build no models. Section types with no branch below fall
     * into the empty else and emit nothing. Sections are laid out in list order, and each one adds
     * all of its rows before the next section starts.
     */
    override fun buildModels(data: List<AttentionControllerItem>?) {
        // The index used below is the section's position in this snapshot. Every putStyle(index,
        // ...) call in the builders receives this value, including those inside nested exclusive,
        // detail and mission items.
        data?.let {
            // Iterate over a snapshot so that changes to the source list don't disturb the build
            CopyOnWriteArrayList(it).forEachIndexed { index, item ->
                when (item) {
                    is AttentionControllerItem.RetryItem -> retryView {
                        // The id is fixed, so the list may hold at most one RetryItem. A second
                        // one would produce another model with the id "retry".
                        id("retry")
                        // The relay carries the tapped view itself. If the click arrives without a
                        // view, nothing is sent.
                        clickListener { _, _, view, _ -> view?.let { this@AttentionController.retryRelay.accept(it) } }
                    }
                    is AttentionControllerItem.BookingBarSection -> item.bookingBars.forEachIndexed { idx, bookingBarItem ->
                        nineGridBookingBarView {
                            // Ids come from each bar's position. Two BookingBarSections in one
                            // list would both emit nine_grid_booking_bar_0, _1 and so on. Epoxy
                            // matches models across builds by id, so reordering bars rebinds each
                            // slot with new data rather than moving the views.
                            id("nine_grid_booking_bar_$idx")
                            imageUrl(bookingBarItem.imageUrl)
                            date(bookingBarItem.date)
                            desc(bookingBarItem.desc)
                            status(bookingBarItem.status)
                            statusVisibility(bookingBarItem.statusVisibility)
                            remark(bookingBarItem.remark)
                            action(bookingBarItem.action.action)
                            // The listener is keyed on the whole section but reports only the
                            // tapped bar. The visibility callback below passes both the bar and
                            // its section.
                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.bookingBarRelay.accept(bookingBarItem) }))
                            // Epoxy passes onVisibilityStateChanged a visibility-state constant as
                            // its third argument, not a percentage, whatever the lambda names it.
                            // Every visibility callback in this controller forwards that value
                            // unchanged, along with the items it belongs to.
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookingBarVisibility(bookingBarItem, item, percentVisibleHeight) }
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.MenuSection -> {
                        titleView {
                            // Fixed ids for the title and footer mean at most one MenuSection per
                            // list. Both rows report the same section to separate visibility
                            // methods.
                            id("menu_title")
                            title(item.buttonName)
                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.menuRelay.accept(item) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.menuVisibility(item, percentVisibleHeight) }
                            styleBuilder(item::putStyle)
                        }
                        // The footer image is a fixed drawable. It is styled from the same section
                        // as the title above it.
                        imageMediaView {
                            id("menu_image_media_footer")
                            imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.menuFooterVisibility(item, percentVisibleHeight) }
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.GridsSection -> {
                        nineGridImageView {
                            // The id is fixed, so only one GridsSection can appear in a list
                            // without a clash.
                            id("nine_grid_image")
                            grids(item.grids)
                            bigAnimation(item.bigAnimation)
                            // Any running animation is stopped when the view is unbound. Without
                            // this, a recycled view could keep animating while it shows a
                            // different grid.
                            onUnbind { _, view -> view.clearAnimation() }
                            keyedOnItemClickListener(KeyedListener.create(item, GridClickListener(item, this@AttentionController)))
                            keyedOnOverlayAnimationListener(KeyedListener.create(item) { v: Boolean? ->
                                if (v!!) {
                                    this@AttentionController.trackingSubjectViewEnterRelay.accept(item.bigAnimationVisibility)
                                } else {
                                    this@AttentionController.trackingSubjectViewLeaveRelay.accept(item.bigAnimationVisibility)
                                }
                            })
                            // The animation listener and the item click listener are separate
                            // objects, both keyed on the same section.
                            keyedOnAnimationListener(KeyedListener.create(item, GridViewVisibilityListener(item, this@AttentionController)))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.gridVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfV2BannerSection -> {
                        titleView {
                            // Ids here come from the item (titleId, dollarId,
                            // personalizedBannerId) rather than literals. Two banner sections
                            // clash only if the items supply equal ids.
                            id(item.titleId)
                            title(item.greeting)
                            styleBuilder(item::putStyle)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bannerTitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                        }
                        dollarView {
                            id(item.dollarId)
                            gratusDollar(item.gratusDollar)
                            gratusDollarIconUrl(item.gratusDollarIconUrl)
                            treatmentDollar(item.treatmentDollar)
                            treatmentDollarIconUrl(item.treatmentDollarIconUrl)
                            isTreatmentDollarVisible(item.isTreatmentDollarFieldVisible)
                            gamificationRedemptionDollar(item.gamificationRedemptionPoint)
                            gamificationRedemptionDollarIconUrl(item.gamificationRedemptionPointIconUrl)
                            styleBuilder(item::putStyle)
                            // Each dollar button is keyed on its own button item and sends that
                            // button item, not the section. The three buttons therefore reach
                            // three different relays with three different payloads.
                            onGratusDollarClickListener(KeyedListener.create(item.gratusDollarButtonItem, View.OnClickListener { this@AttentionController.dollarGratusDollarRelay.accept(item.gratusDollarButtonItem) }))
                            onTreatmentDollarClickListener(KeyedListener.create(item.treatmentDollarButtonItem, View.OnClickListener { this@AttentionController.dollarTreatmentDollarRelay.accept(item.treatmentDollarButtonItem) }))
                            onGratusPointClickListener(KeyedListener.create(item.gratusPointButtonItem, View.OnClickListener { this@AttentionController.dollarGratusPointRelay.accept(item.gratusPointButtonItem) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.dollarVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                        }
                        // When the flag is off, the personalized banner row is left out entirely.
                        // The greeting title and the dollar row above are always built.
                        if (item.isPersonalizedBannerVisible) {
                            imageMediaView {
                                id(item.personalizedBannerId)
                                imageUrl(item.bannerImage)
                                imageRadiusRes(R.dimen.circle_image_view_radius)
                                styleBuilder(item::putStyle)
                                // The key is the button's id, while the relay receives the whole
                                // bannerButtonItem.
                                keyedOnClickListener(KeyedListener.create(item.bannerButtonItem.id, View.OnClickListener { this@AttentionController.personalizedBannerRelay.accept(item.bannerButtonItem) }))
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.personalizedBannerVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                            }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfV2Greeting -> {
                        // The greeting row has no listeners and no visibility reporting. Its id
                        // comes from the item.
                        iBeautyShelfV2GreetingView {
                            id(item.id)
                            greeting(item.greeting)
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfSubscriptionSection -> {
                        // A hidden header drops both the header carousel and its footer image. The
                        // subscription card below is built either way.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                // Every id in this section embeds sectionDescription. Two
                                // subscription sections with the same description, or both null
                                // (printed as "null"), would produce clashing ids.
                                id("i_beauty_shelf_subscription_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory { SubscriptionHeaderLayout() }
                                // Carousel.Padding.resource takes left, top, right and bottom
                                // padding, then the spacing between items. This header has no
                                // bottom padding and padding_m between the icon and the header
                                // text.
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                // The header carousel holds two prebuilt models: a left-aligned
                                // icon taking 3 spans and the header text taking 7, 10 spans in
                                // all. If SubscriptionHeaderLayout spans 10 columns per row, that
                                // is a 30/70 split on one row.
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_subscription_image_media_${item.sectionDescription}")
                                            .imageResourceId(R.drawable.ic_i_beauty_shelf)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder(item::putStyle),
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_subscription_title_title_${item.sectionDescription}")
                                            .title(item.header)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder(item::putStyle)
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.subscriptionHeaderVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                            imageMediaView {
                                id("i_beauty_shelf_subscription_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.subscriptionFooterVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                        }
                        // The card is always built, whether or not the header is shown. Its id
                        // also embeds sectionDescription.
                        iBSSubscriptionView {
                            id("i_beauty_shelf_subscription_view_i_beauty_shelf_${item.sectionDescription}")
                            backgroundImageUrl(item.backgroundImageUrl)
                            title(item.title)
                            desc(item.desc)
                            // The subscribe button text and its visibility are set separately, so
                            // the text is passed even when the button is hidden.
                            subscribe(item.rightButton.text)
                            subscribeBtnVisibility(item.rightButtonVisibility)
                            point(item.memberPoint)
                            planName(item.planName)
                            planEndDate(item.planValidDate)
                            planVisibility(item.planVisibility)
                            imageUrl(item.imageUrl)
                            subscriptionDesc(item.subscriptionDesc)
                            nextTreatmentDt(item.nextTreatmentDt)
                            nextTreatmentDtVisibility(item.nextTreatmentDtVisibility)
                            // Both card buttons are keyed on the same section and send the whole
                            // section. The receiver tells them apart by relay.
                            keyedOnMoreDetailClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.subscriptionMoreDetailRelay.accept(item) }))
                            keyedOnSubscribeClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.subscriptionSubscribeRelay.accept(item) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.subscriptionVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfGamificationSection -> {
                        // Same rule as the subscription section: a hidden header drops the header
                        // carousel and its footer, and the gamification card is always built.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                id("i_beauty_shelf_gamification_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory { GamificationHeaderLayout() }
                                // The padding and the 3 + 7 span split match the subscription
                                // header, with GamificationHeaderLayout placing them.
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_gamification_image_media_${item.sectionDescription}")
                                            .imageResourceId(R.drawable.ic_i_beauty_shelf)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder(item::putStyle),
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_gamification_title_title_${item.sectionDescription}")
                                            .title(item.header)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder(item::putStyle)
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.gamificationHeaderVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                            imageMediaView {
                                id("i_beauty_shelf_gamification_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.gamificationFooterVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                        }

                        // The card id embeds sectionDescription, so equal or null descriptions
                        // across gamification sections clash.
                        iBSGamificationView {
                            id("i_beauty_shelf_gamification_view_i_beauty_shelf_${item.sectionDescription}")
                            imageUrl(item.imageUrl)
                            backgroundImageUrl(item.backgroundImageUrl)
                            levelTitle(item.levelTitle)
                            desc(item.levelDesc)
                            grade(item.levelName)
                            monthPoint(item.monthPoint)
                            monthPointEarned(item.monthPointEarned)
                            progress(item.progress)
                            // pointRedeemText and redeemButtonName both take redeemButton.text, so
                            // the two labels always show the same string.
                            pointRedeemText(item.redeemButton.text)
                            missionTitle(item.missionTitle)
                            missionDesc(item.missionDesc)
                            redeemButtonName(item.redeemButton.text)
                            isRedeemButtonEnabled(item.isRedeemButtonEnabled)
                            keyedOnMissionCenterClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.gamificationMissionCenterRelay.accept(item) }))
                            keyedOnMissionClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.gamificationMissionRelay.accept(item) }))
                            // Unlike the two mission listeners, which send the whole section, the
                            // redeem listener sends redeemButton.
                            keyedOnRedeemClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.gamificationRedeemRelay.accept(item.redeemButton) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.gamificationVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfSection -> {
                        // The header and its footer are built only when isHeaderVisible is true.
                        // Everything from the items carousel down is always built.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                id("i_beauty_shelf_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory { IBeautyShelfHeaderLayout() }
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                // Unlike the other section headers, the icon comes from
                                // item.imageResource rather than a fixed drawable. The 3 + 7 span
                                // split still applies.
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_image_media_${item.sectionDescription}")
                                            .imageResourceId(item.imageResource)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder(item::putStyle),
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_title_title_${item.sectionDescription}")
                                            .title(item.title)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder(item::putStyle)
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfHeaderVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                            imageMediaView {
                                id("i_beauty_shelf_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfHeaderFooterVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                        }

                        // The outer carousel nests two models: the items title and an inner
                        // center-zoom carousel of shelf items. The outer padding has no left or
                        // right padding, padding_s top and bottom, and padding_m between the two.
                        customCarousel {
                            id("i_beauty_shelf_title_carousel_i_beauty_shelf_${item.sectionDescription}")
                            layoutManagerFactory { IBeautyShelfItemsLayout() }
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_none,
                                    R.dimen.padding_s,
                                    R.dimen.padding_none,
                                    R.dimen.padding_s,
                                    R.dimen.padding_m
                                )
                            )
                            // Inner shelf models are identified by sectionDescription plus
                            // shelfItem.id, so shelf item ids must differ within one section. The
                            // onBind hook hands the inner carousel view to the section item every
                            // time it is bound, not only the first time. The title and the inner
                            // carousel report visibility separately.
                            models(
                                listOf(
                                    TitleViewModel_()
                                        .id("i_beauty_shelf_title_items_title_${item.sectionDescription}")
                                        .title(item.itemsTitle)
                                        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                            this@AttentionController.iBeautyShelfItemsTitleVisibility(
                                                item,
                                                percentVisibleHeight
                                            )
                                        }
                                        .styleBuilder(item::putStyle),
                                    CenterZoomCarouselModel_()
                                        .id("i_beauty_shelf_center_zoom_carousel_i_beauty_shelf_items_${item.sectionDescription}")
                                        .padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_none,
                                                R.dimen.padding_s,
                                                R.dimen.padding_none,
                                                R.dimen.padding_s,
                                                R.dimen.padding_none
                                            )
                                        )
                                        .snapHelperFactory(IBeautyShelfSnapHelper())
                                        .layoutManagerFactory { IBeautyShelfItemsLayoutManager() }
                                        .snapPositionChangeListener(KeyedListener.create(item.iBeautyShelfItems) { i: Int? ->
                                            this@AttentionController.snapPositionChangeRelay.accept(
                                                Triple(
                                                    i!!,
                                                    item.iBeautyShelfItems[i],
                                                    item.sectionDescription ?: ""
                                                )
                                            )
                                        })
                                        .cyclic(false)
                                        .models(
                                            item.iBeautyShelfItems.map { shelfItem ->
                                                CenterZoomViewModel_()
                                                    .id("${item.sectionDescription}_center_zoom_${shelfItem.id}")
                                                    .imageUrl(shelfItem.imageUrl)
                                                    .leftOverlayImageUrl(shelfItem.leftOverlayImageUrl)
                                                    .rightOverlayImageUrl(shelfItem.rightOverlayImageUrl)
                                                    .keyedOnClickListener(KeyedListener.create(shelfItem.url, View.OnClickListener {
                                                        // A tap sends only the shelf item, with no section.
                                                        // Visibility for each shelf item is likewise
                                                        // reported without its section.
                                                        this@AttentionController.iBeautyShelfZoomRelay.accept(
                                                            shelfItem
                                                        )
                                                    }))
                                                    .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                        this@AttentionController.iBeautyShelfZoomVisibility(
                                                            shelfItem,
                                                            percentVisibleHeight
                                                        )
                                                    }
                                                    .styleBuilder { builder ->
                                                        item.putStyle(shelfItem, builder)
                                                    }
                                            }
                                        )
                                        .onBind { _, carousel, _ -> item.bindCarousel(carousel) }
                                        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                            this@AttentionController.iBeautyShelfZoomCarouselVisibility(
                                                item,
                                                percentVisibleHeight
                                            )
                                        }
                                )
                            )
                            styleBuilder(item::putStyle)
                        }

                        // Title and description show displayedTitle and displayedDescription,
                        // which come from the section item rather than from a snapped shelf item.
                        titleView {
                            id("i_beauty_shelf_title_displayed_title_${item.sectionDescription}")
                            title(item.displayedTitle)
                            // Keyed on selectedUrl while the relay sends the whole section. The
                            // description row below uses the same key with its own relay.
                            keyedOnClickListener(KeyedListener.create(item.selectedUrl, View.OnClickListener { this@AttentionController.iBeautyShelfTitleRelay.accept(item) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfTitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                        titleView {
                            id("i_beauty_shelf_title_displayed_description_${item.sectionDescription}")
                            title(item.displayedDescription)
                            keyedOnClickListener(KeyedListener.create(item.selectedUrl, View.OnClickListener { this@AttentionController.iBeautyShelfDescriptionRelay.accept(item) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfDescriptionVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }

                        // Two visible buttons share one carousel row. Exactly one visible button
                        // gets a single title row. With neither visible, no button row is built.
                        if (item.isLeftButtonVisible && item.isRightButtonVisible) {
                            customCarousel {
                                // Button ids combine sectionDescription with each button item's
                                // id, so the left and right button items must have different ids.
                                id("i_beauty_shelf_custom_carousel_buttons_${item.sectionDescription}")
                                layoutManagerFactory { IBeautyShelfButtonsLayout() }
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_xxl,
                                        R.dimen.padding_none,
                                        R.dimen.padding_xxl,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l
                                    )
                                )
                                models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("${item.sectionDescription}_button_${item.displayedLeftButtonItem.id}")
                                            .title(item.displayedLeftButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(item.displayedLeftButtonItem, View.OnClickListener { this@AttentionController.iBeautyShelfLeftRelay.accept(item) }))
                                            .styleBuilder(item::putStyle),
                                        TitleViewModel_()
                                            .id("${item.sectionDescription}_button_${item.displayedRightButtonItem.id}")
                                            .title(item.displayedRightButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(item.displayedRightButtonItem, View.OnClickListener { this@AttentionController.iBeautyShelfRightRelay.accept(item) }))
                                            .styleBuilder(item::putStyle)
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfButtonsVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                        } else if (item.isLeftButtonVisible || item.isRightButtonVisible) {
                            // Only one of the two flags can be true in this branch, so testing
                            // isRightButtonVisible alone is enough: the right button is used if
                            // shown, otherwise the left.
                            titleView {
                                id("i_beauty_shelf_title_button_${item.sectionDescription}")
                                title(
                                    if (item.isRightButtonVisible) item.displayedRightButtonItem.text else item.displayedLeftButtonItem.text
                                )
                                // The key follows the button actually shown, while the relay
                                // always sends the whole section.
                                keyedOnClickListener(
                                    KeyedListener.create(
                                        if (item.isRightButtonVisible) item.displayedRightButtonItem else item.displayedLeftButtonItem,
                                        View.OnClickListener { this@AttentionController.iBeautyShelfSingleButtonRelay.accept(item) }
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfSingleButtonVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item::putStyle)
                            }
                        }

                        // The footer is always the last row of the section, after any buttons.
                        imageMediaView {
                            id("i_beauty_shelf_image_media_footer_${item.sectionDescription}")
                            imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.iBeautyShelfFooterVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            // Only this footer's style receives the section's position and the
                            // whole list as well as the item. That gives putStyle what it needs to
                            // take neighbouring sections into account.
                            styleBuilder { builder -> item.putStyle(index, data, builder) }
                        }
                    }

                    is AttentionControllerItem.MemberExclusiveSection -> {
                        // The title row comes first, then each exclusive item in list order, each
                        // with its own run of rows.
                        titleView {
                            id("member_exclusive_title_title_${item.titleItem.id}")
                            title(item.titleItem.title)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberExclusiveTitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            // index is the section's position in data, not the position of a row.
                            styleBuilder { builder -> item.putStyle(index, builder) }
                        }
                        // Row ids use fixed per-type prefixes plus the exclusive item's id (or its
                        // button ids). Two exclusive items of one type with equal ids would clash.
                        // Every visibility callback below reports both the section and the
                        // exclusive item.
                        item.memberExclusiveItems.forEach { exclusiveItem ->
                            when (exclusiveItem) {
                                is AttentionControllerItem.MemberExclusiveItem.BookTreatmentItem -> {
                                    titleView {
                                        id("book_treatment_title_${exclusiveItem.id}")
                                        title(exclusiveItem.title)
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookTreatmentTitleVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                    imageMediaView {
                                        id("book_treatment_image_media_${exclusiveItem.id}")
                                        imageUrl(exclusiveItem.imageUrl)
                                        horizontalBias(0.0F)
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookTreatmentImageVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                    // The subtitle row is built only when isSubtitleVisible is
                                    // true. The title and image rows before it are always built.
                                    if (exclusiveItem.isSubtitleVisible) {
                                        titleView {
                                            id("book_treatment_subtitle_${exclusiveItem.id}")
                                            title(exclusiveItem.subtitle)
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookTreatmentSubtitleVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            // The subtitle is styled with the section's index,
                                            // while the title and image above it use the item-only
                                            // putStyle.
                                            styleBuilder { exclusiveItem.putStyle(index, it) }
                                        }
                                    }
                                    // The button rule is the same as for the shelf: two buttons
                                    // share a carousel, one gets a title row, and none gets
                                    // nothing.
                                    if (exclusiveItem.isLeftButtonVisible && exclusiveItem.isRightButtonVisible) {
                                        customCarousel {
                                            id("book_treatment_custom_carousel_${exclusiveItem.id}")
                                            layoutManagerFactory { BookTreatmentButtonsLayout() }
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_m,
                                                    R.dimen.padding_l
                                                )
                                            )
                                            // Only the left button sets isSelected(false); the
                                            // right one keeps the model's default. Both are keyed
                                            // on their button's url and send the whole exclusive
                                            // item.
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("book_treatment_left_button_${exclusiveItem.leftButtonItem.id}")
                                                        .title(exclusiveItem.leftButtonItem.text)
                                                        .isSelected(false)
                                                        .keyedOnClickListener(KeyedListener.create(exclusiveItem.leftButtonItem.url, View.OnClickListener { this@AttentionController.bookTreatmentLeftButtonRelay.accept(exclusiveItem) }))
                                                        .styleBuilder(exclusiveItem::putStyle),
                                                    TitleViewModel_()
                                                        .id("book_treatment_right_button_${exclusiveItem.rightButtonItem.id}")
                                                        .title(exclusiveItem.rightButtonItem.text)
                                                        .keyedOnClickListener(KeyedListener.create(exclusiveItem.rightButtonItem.url, View.OnClickListener { this@AttentionController.bookTreatmentRightButtonRelay.accept(exclusiveItem) }))
                                                        .styleBuilder(exclusiveItem::putStyle)
                                                )
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookTreatmentButtonsVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    } else if (exclusiveItem.isLeftButtonVisible || exclusiveItem.isRightButtonVisible) {
                                        // Only one flag is true in this branch, so the right
                                        // button is used when visible, otherwise the left. The key
                                        // follows the chosen button's url.
                                        titleView {
                                            id("book_treatment_button_title_${exclusiveItem.id}")
                                            title(
                                                if (exclusiveItem.isRightButtonVisible) exclusiveItem.rightButtonItem.text else exclusiveItem.leftButtonItem.text
                                            )
                                            keyedOnClickListener(
                                                KeyedListener.create(
                                                    if (exclusiveItem.isRightButtonVisible) exclusiveItem.rightButtonItem.url else exclusiveItem.leftButtonItem.url,
                                                    View.OnClickListener { this@AttentionController.bookTreatmentSingleButtonRelay.accept(exclusiveItem) }
                                                )
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bookTreatmentSingleButtonVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    }
                                }
                                is AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem -> {
                                    // A skin snap report always builds four rows: the image
                                    // carousel, the member name, the description and the button.
                                    customCarousel {
                                        id("skin_snap_report_custom_carousel_images_${exclusiveItem.id}")
                                        layoutManagerFactory { SkinSnapReportLayout() }
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_l,
                                                R.dimen.padding_l,
                                                R.dimen.padding_l,
                                                R.dimen.padding_m,
                                                R.dimen.padding_none
                                            )
                                        )
                                        // The profile image receives both imageUrl and
                                        // imageResourceId. The logo is a fixed drawable aligned to
                                        // the top with verticalBias 0.
                                        models(
                                            listOf(
                                                ImageMediaViewModel_()
                                                    .id("skin_snap_report_image_media_profile_${exclusiveItem.id}")
                                                    .roundedImage(true)
                                                    .imageUrl(exclusiveItem.imageUrl)
                                                    .imageResourceId(exclusiveItem.imageResource)
                                                    .horizontalBias(0.0F)
                                                    .styleBuilder(exclusiveItem::putStyle),
                                                ImageMediaViewModel_()
                                                    .id("skin_snap_report_image_media_logo_${exclusiveItem.id}")
                                                    .imageResourceId(R.drawable.homepage_skinsnap_logo)
                                                    .verticalBias(0.0F)
                                            )
                                        )
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.skinSnapImagesVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        // The image carousel is styled with the section's index.
                                        // The name, description and button rows use the item-only
                                        // putStyle.
                                        styleBuilder { exclusiveItem.putStyle(index, it) }
                                    }
                                    titleView {
                                        id("skin_snap_report_member_name_${exclusiveItem.id}")
                                        title(exclusiveItem.memberName)
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.skinSnapNameVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                    titleView {
                                        id("skin_snap_report_description_${exclusiveItem.id}")
                                        title(exclusiveItem.description)
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.skinSnapDescriptionVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                    titleView {
                                        // The button row id comes from buttonItem.id rather than
                                        // the report's id. A tap sends the report item, keyed on
                                        // the button url.
                                        id("skin_snap_report_button_title_${exclusiveItem.buttonItem.id}")
                                        title(exclusiveItem.buttonItem.text)
                                        keyedOnClickListener(KeyedListener.create(exclusiveItem.buttonItem.url, View.OnClickListener { this@AttentionController.skinSnapButtonRelay.accept(exclusiveItem) }))
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.skinSnapButtonVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                }
                                is AttentionControllerItem.MemberExclusiveItem.SeedItem -> {
                                    // The "view all" row is aligned right with horizontalBias 1.0.
                                    // A tap sends the seed item.
                                    chainedImageTitleView {
                                        id("seed_chained_image_title_${exclusiveItem.id}")
                                        title(R.string.cm_view_all)
                                        underline(false)
                                        horizontalBias(1.0F)
                                        imageResource(R.drawable.view_all)
                                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener { this@AttentionController.seedViewAllRelay.accept(exclusiveItem) }))
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedViewAllVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder { exclusiveItem.putStyle(index, it) }
                                    }
                                    customCarousel {
                                        id("seed_custom_carousel_missions_${exclusiveItem.id}")
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_l,
                                                R.dimen.padding_none,
                                                R.dimen.padding_l,
                                                R.dimen.padding_m,
                                                R.dimen.padding_m
                                            )
                                        )
                                        // SeedMissionsLayout is built from the seed item, so the
                                        // layout can depend on that item.
                                        layoutManagerFactory { SeedMissionsLayout(exclusiveItem) }
                                        // Mission ids are just their position in missionItems.
                                        // They only need to differ from one another inside this
                                        // carousel.
                                        models(
                                            exclusiveItem.missionItems.mapIndexed { idx: Int, missionItem: AttentionControllerItem.MissionItem ->
                                                MainMediaViewModel_()
                                                    .id("seed_main_media_${idx}")
                                                    .imageUrl(missionItem.imageUrl)
                                                    .htmlTitle(missionItem.contentName)
                                                    .styleBuilder { missionItem.putStyle(it) }
                                            }
                                        )
                                        onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedMissionsVisibility(
                                            item,
                                            exclusiveItem,
                                            percentVisibleHeight
                                        ) }
                                        styleBuilder(exclusiveItem::putStyle)
                                    }
                                    // The mission buttons carousel, divider, voucher and bottom
                                    // button are each built only when their own flag is true. They
                                    // follow in that fixed order after the missions carousel.
                                    if (exclusiveItem.isMissionButtonsVisible) {
                                        customCarousel {
                                            id("seed_custom_carousel_buttons_${exclusiveItem.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_m
                                                )
                                            )
                                            layoutManagerFactory { SeedButtonsLayout(exclusiveItem) }
                                            // A CtaItem becomes a clickable title that sends
                                            // itself. A CompletedItem becomes a centred
                                            // icon-and-title row with no click listener. The cast
                                            // on the CTA branch types both branches as
                                            // EpoxyModel<*>, so models() receives a list of
                                            // EpoxyModel<*>.
                                            models(
                                                exclusiveItem.missionButtonItems.map { missionButtonItem ->
                                                    when (missionButtonItem) {
                                                        is AttentionControllerItem.MissionButtonItem.CtaItem -> TitleViewModel_()
                                                            .id("cta_title_${missionButtonItem.id}")
                                                            .title(missionButtonItem.title)
                                                            .keyedOnClickListener(KeyedListener.create(missionButtonItem.url, View.OnClickListener { this@AttentionController.seedCtaRelay.accept(missionButtonItem) }))
                                                            .styleBuilder { builder -> missionButtonItem.putStyle(builder) } as EpoxyModel<*>
                                                        is AttentionControllerItem.MissionButtonItem.CompletedItem -> ChainedImageTitleViewModel_()
                                                            .id("completed_chained_image_title_${missionButtonItem.id}")
                                                            .title(missionButtonItem.titleStringResource)
                                                            .underline(false)
                                                            .horizontalBias(0.5F)
                                                            .imageResource(missionButtonItem.imageResource)
                                                            .styleBuilder { builder -> missionButtonItem.putStyle(builder) }
                                                    }
                                                }
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedButtonsVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    }
                                    if (exclusiveItem.isDividerVisible) {
                                        dividerView {
                                            id("cta_divider_${exclusiveItem.id}")
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedDividerVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    }
                                    if (exclusiveItem.isVoucherVisible) {
                                        customCarousel {
                                            id("seed_custom_carousel_voucher_${exclusiveItem.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_xl,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_xl,
                                                    R.dimen.padding_m,
                                                    R.dimen.padding_l
                                                )
                                            )
                                            layoutManagerFactory { SeedVoucherLayout() }
                                            // The voucher image has no span override and keeps its
                                            // aspect through adjustViewBounds. The voucher title
                                            // takes 4 spans next to it.
                                            models(
                                                listOf(
                                                    ImageMediaViewModel_()
                                                        .id("voucher_image_media_${exclusiveItem.id}")
                                                        .imageUrl(exclusiveItem.voucherImageUrl)
                                                        .adjustViewBounds(true),
                                                    TitleViewModel_()
                                                        .id("voucher_title_${exclusiveItem.id}")
                                                        .title(exclusiveItem.voucherName)
                                                        .spanSizeOverride { _, _, _ -> 4 }
                                                        .styleBuilder(exclusiveItem::putStyle)
                                                )
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedVoucherVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    }
                                    if (exclusiveItem.isButtonVisible) {
                                        titleView {
                                            id("seed_title_button_${exclusiveItem.buttonItem.id}")
                                            title(exclusiveItem.buttonItem.text)
                                            keyedOnClickListener(KeyedListener.create(exclusiveItem.buttonItem.url, View.OnClickListener { this@AttentionController.seedButtonRelay.accept(exclusiveItem) }))
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.seedButtonVisibility(
                                                item,
                                                exclusiveItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(exclusiveItem::putStyle)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is AttentionControllerItem.CalendarSection -> {
                        // A calendar section builds, in order: a title, the month toggle row, the
                        // calendar, its detail rows, and optionally the no-activity row.
                        titleView {
                            id("calendar_title_title_${item.titleItem.id}")
                            title(item.titleItem.title)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarTitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            // The title is styled with the section's index. The toggle and
                            // calendar rows are styled by their own sub-items.
                            styleBuilder { item.putStyle(index, it) }
                        }
                        customCarousel {
                            id("calendar_toggle_custom_carousel_${item.toggleItem.id}")
                            layoutManagerFactory { CalendarToggleLayout() }
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // The first model shows yearAndMonth. The second is the right-aligned
                            // toggle, keyed on clickAction, and sends the toggleItem.
                            models(
                                listOf(
                                    TitleViewModel_()
                                        .id("toggle_title_${item.toggleItem.id}")
                                        .title(item.toggleItem.yearAndMonth)
                                        .styleBuilder(item.toggleItem::putStyle),
                                    ChainedTitleImageViewModel_()
                                        .id("toggle_chained_title_image_${item.toggleItem.id}")
                                        .title(item.toggleItem.toggleTitleStringResource)
                                        .imageResource(item.toggleItem.toggleImageResource)
                                        .bias(1.0F)
                                        .keyedOnClickListener(KeyedListener.create(item.toggleItem.clickAction, View.OnClickListener { this@AttentionController.calendarToggleRelay.accept(item.toggleItem) }))
                                        .styleBuilder(item.toggleItem::putStyle)
                                )
                            )
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarToggleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item.toggleItem::putStyle)
                        }
                        calendarView {
                            id("calendar_calendar_${item.calendarItem.id}")
                            minimumDate(item.calendarItem.dateStart)
                            maximumDate(item.calendarItem.dateEnd)
                            weekDayLabels(item.calendarItem.weekDayLabels)
                            weekDayTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
                            allowClickDaysOutsideCurrentMonth(item.calendarItem.isAllowClickDaysOutsideCurrentMonth)
                            decorators(item.calendarItem.decorators)
                            // A collapsed calendar shows a single week (CalendarMode.WEEKS);
                            // otherwise it shows the whole month.
                            calendarMode(if (item.calendarItem.isCollapsed) CalendarMode.WEEKS else CalendarMode.MONTHS)
                            isTopBarVisible(item.calendarItem.isTopBarVisible)
                            // The selected day is paired with calendarItem as its key.
                            selectedDate(KeyedValue.create(item.calendarItem, item.calendarItem.selectedDay))
                            // The relay receives the date paired with the selected flag. False
                            // means the date was deselected rather than selected.
                            keyedOnDateChangedListener(KeyedListener.create("", OnDateSelectedListener { _, date, selected -> this@AttentionController.calendarDateSelectedRelay.accept(date to selected) }))
                            // The month listener is keyed on currentMonth. The relay receives the
                            // first date of the month now shown.
                            keyedOnMonthChangedListener(KeyedListener.create(item.calendarItem.currentMonth, OnMonthChangedListener { _, date -> this@AttentionController.calendarMonthChangedRelay.accept(date) }))
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item.calendarItem::putStyle)
                        }
                        // Detail items are built in list order. Each type is skipped entirely when
                        // its isVisible is false. Ids are prefixed per type, so equal ids only
                        // clash within one type.
                        item.calendarDetailItems.forEach { detailItem ->
                            when (detailItem) {
                                is AttentionControllerItem.CalendarDetailItem.DateItem -> {
                                    if (detailItem.isVisible) {
                                        titleView {
                                            id("calendar_date_title_${detailItem.id}")
                                            title(detailItem.title)
                                            // Date rows report only the section to the visibility
                                            // method, not the date item.
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarDateVisibility(
                                                item,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(detailItem::putStyle)
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem -> {
                                    if (detailItem.isVisible) {
                                        // The header carousel puts the title at 2 spans next to a
                                        // right-aligned "view detail" link. The link is keyed on
                                        // the url and sends the treatment item.
                                        customCarousel {
                                            id("calendar_treatment_custom_carousel_${detailItem.id}")
                                            layoutManagerFactory { CalendarTreatmentLayout() }
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none
                                                )
                                            )
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("treatment_title_${detailItem.id}")
                                                        .title(detailItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder(detailItem::putStyle),
                                                    ChainedTitleImageViewModel_()
                                                        .id("treatment_chained_title_image_${detailItem.id}")
                                                        .title(R.string.home_section_view_detail)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(1.0F)
                                                        .keyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.calendarTreatmentRelay.accept(detailItem) }))
                                                        .styleBuilder(detailItem::putStyle)
                                                )
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarTreatmentVisibility(
                                                item,
                                                detailItem,
                                                percentVisibleHeight
                                            ) }
                                            // The header carousel is styled with the section's
                                            // index. The image and info rows below use the
                                            // item-only putStyle.
                                            styleBuilder { detailItem.putStyle(index, it) }
                                        }
                                        imageMediaView {
                                            id("treatment_image_media_${detailItem.id}")
                                            imageUrl(detailItem.imageUrl)
                                            horizontalBias(0.0F)
                                            onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                this@AttentionController.calendarTreatmentImageVisibility(
                                                    item,
                                                    detailItem,
                                                    percentVisibleHeight
                                                )
                                            }
                                            styleBuilder(detailItem::putStyle)
                                        }
                                        // Optional info rows follow in a fixed order: treatment
                                        // name, location, booking date and remark. Each has its
                                        // own flag and icon.
                                        if (detailItem.isTreatmentNameVisible) {
                                            chainedImageTitleView {
                                                id("treatment_treatment_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_treatment)
                                                title(detailItem.treatmentName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarTreatmentNameVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                        if (detailItem.isLocationNameVisible) {
                                            chainedImageTitleView {
                                                id("treatment_location_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_location)
                                                title(detailItem.locationName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarTreatmentLocationVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                        if (detailItem.isBookingDateVisible) {
                                            chainedImageTitleView {
                                                id("treatment_date_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_date)
                                                title(detailItem.bookingDate)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarTreatmentBookingVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                        if (detailItem.isRemarkVisible) {
                                            chainedImageTitleView {
                                                id("treatment_remark_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_notice)
                                                title(detailItem.remark)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarTreatmentRemarkVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem -> {
                                    if (detailItem.isVisible) {
                                        // Events follow the treatment layout without a
                                        // treatment-name row. The booking-date row is gated by
                                        // isBookDateVisible.
                                        customCarousel {
                                            id("event_custom_carousel_${detailItem.id}")
                                            layoutManagerFactory { CalendarEventLayout() }
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none
                                                )
                                            )
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("event_title_${detailItem.id}")
                                                        .title(detailItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder(detailItem::putStyle),
                                                    ChainedTitleImageViewModel_()
                                                        .id("event_chained_title_image_${detailItem.id}")
                                                        .title(R.string.home_section_view_detail)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(1.0F)
                                                        .keyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.calendarEventRelay.accept(detailItem) }))
                                                        .styleBuilder(detailItem::putStyle)
                                                )
                                            )
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarEventVisibility(
                                                item,
                                                detailItem,
                                                percentVisibleHeight
                                            ) }
                                            // Styled with the section's index, like the treatment
                                            // header carousel.
                                            styleBuilder { detailItem.putStyle(index, it) }
                                        }
                                        imageMediaView {
                                            id("event_image_media_${detailItem.id}")
                                            imageUrl(detailItem.imageUrl)
                                            horizontalBias(0.0F)
                                            onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                this@AttentionController.calendarEventImageVisibility(
                                                    item,
                                                    detailItem,
                                                    percentVisibleHeight
                                                )
                                            }
                                            styleBuilder(detailItem::putStyle)
                                        }
                                        if (detailItem.isLocationNameVisible) {
                                            chainedImageTitleView {
                                                id("event_location_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_location)
                                                title(detailItem.locationName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarEventLocationVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                        if (detailItem.isBookDateVisible) {
                                            chainedImageTitleView {
                                                id("event_date_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_date)
                                                title(detailItem.bookingDate)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarEventBookingVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                        if (detailItem.isRemarkVisible) {
                                            chainedImageTitleView {
                                                id("event_remark_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_notice)
                                                title(detailItem.remark)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { _, _, percentVisibleHeight ->
                                                    this@AttentionController.calendarEventRemarkVisibility(
                                                        item,
                                                        detailItem,
                                                        percentVisibleHeight
                                                    )
                                                }
                                                styleBuilder(detailItem::putStyle)
                                            }
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.SubscriptionItem -> {
                                    if (detailItem.isVisible) {
                                        // The subscription card's "more" button is keyed on the
                                        // item url and sends the subscription item. Its visibility
                                        // comes from moreButtonVisibility.
                                        homeSubscriptionView {
                                            id("subscription_home_subscription_${detailItem.id}")
                                            title(detailItem.title)
                                            btnMoreVisibility(detailItem.moreButtonVisibility)
                                            description(detailItem.description)
                                            imageUrl(detailItem.imageUrl)
                                            itemTypeName(detailItem.itemTypeName)
                                            typeShortDesc(detailItem.typeShortDesc)
                                            priceDisplay(detailItem.priceDisplay)
                                            price(detailItem.regularPrice)
                                            btnMoreKeyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.calendarSubscriptionMoreRelay.accept(detailItem) }))
                                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarSubscriptionVisibility(
                                                item,
                                                detailItem,
                                                percentVisibleHeight
                                            ) }
                                            styleBuilder(detailItem::putStyle)
                                        }
                                    }
                                }
                            }
                        }
                        // The no-activity row depends only on its own flag, not on whether any
                        // detail rows were built.
                        if (item.noActivityItem.isVisible) {
                            chainedImageTitleView {
                                id("calendar_no_activity_chained_image_title_${item.noActivityItem.id}")
                                imageResource(R.drawable.ic_calendar)
                                title(R.string.home_calendar_no_record)
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.calendarNoActivityVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(item.noActivityItem::putStyle)
                            }
                        }

                    }
                    is AttentionControllerItem.MemberSurpriseSection -> {
                        // The slider id comes from memberSurprisesItem.id, while its pages come
                        // from bannersItem.banners.
                        bannerSliderView {
                            id("member_surprise_banner_slider_${item.memberSurprisesItem.id}")
                            banners(item.bannersItem.banners)
                            indicatorAnimationType(AnimationType.WORM)
                            indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                            imageRadiusTopLeft(item.imageRadiusTopLeft)
                            imageRadiusTopRight(item.imageRadiusTopRight)
                            imageRadiusBottomLeft(item.imageRadiusBottomLeft)
                            imageRadiusBottomRight(item.imageRadiusBottomRight)
                            // The page index picks entries from two separate lists,
                            // memberSurpriseItems and bannerItems. Both must hold at least as many
                            // entries as there are banners, or a page change throws
                            // IndexOutOfBoundsException. A null index throws at the !!. The
                            // member-surprise event is sent first, so if that lookup throws, the
                            // banner event for the same page is never sent.
                            pageChangeListener(
                                KeyedListener.create(item.bannersItem.banners) { integer: Int? ->
                                    this@AttentionController.memberSurpriseViewRelay.accept(
                                        item.memberSurprisesItem.memberSurpriseItems[integer!!]
                                    )
                                    // The !! above has already smart-cast integer to Int, so it is
                                    // used here without a second check. Position 2 reads
                                    // bannerItems[2], the same slot just read from
                                    // memberSurpriseItems.
                                    this@AttentionController.bannerViewRelay.accept(
                                        item.bannersItem.bannerItems[integer]
                                    )
                                })
                            // Play taps read bannerItems and banners at the same position, so the
                            // two lists must stay aligned: bannerItems[2] has to describe
                            // banners[2]. A null index throws at the !!. The tracking click is
                            // sent before the play event.
                            btnPlayClickListener(KeyedListener.create(item.bannersItem.banners) { integer: Int? ->
                                this@AttentionController.trackingSubjectClickRelay.accept(
                                    item.bannersItem.bannerItems[integer!!]
                                )
                                // integer is already non-null here through the smart cast from the
                                // !! above.
                                this@AttentionController.btnPlayRelay.accept(
                                    item.bannersItem.banners[integer]
                                )
                            })
                            // The banner click listener is keyed on the banner list, so it is
                            // matched to the banners shown rather than to one page.
                            bannerClickListener(
                                KeyedListener.create(
                                    item.bannersItem.banners,
                                    BannerItemClickListener(
                                        item,
                                        this@AttentionController
                                    )
                                )
                            )
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.bannerVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder { itemStyleBuilder -> item.putStyle(index, itemStyleBuilder) }
                        }
                        // The displayed item is read once, and the rows below and their click
                        // listeners all use that same value.
                        val displayedMemberSurpriseItem = item.displayedMemberSurpriseItem
                        titleView {
                            id("member_surprise_title_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.title)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberSurpriseTitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                        titleView {
                            id("member_surprise_subtitle_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.subtitle)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberSurpriseSubtitleVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                        titleView {
                            id("member_surprise_expiry_date_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.remark)
                            onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberSurpriseExpiryVisibility(
                                item,
                                percentVisibleHeight
                            ) }
                            styleBuilder(item::putStyle)
                        }
                        // The button rule is the same as elsewhere: two buttons share a carousel,
                        // exactly one gets a single title row, and none gets nothing.
                        if (displayedMemberSurpriseItem.isLeftButtonVisible && displayedMemberSurpriseItem.isRightButtonVisible) {
                            customCarousel {
                                id("member_surprise_custom_carousel_${displayedMemberSurpriseItem.id}")
                                layoutManagerFactory { MemberSurpriseButtonsLayout() }
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l
                                    )
                                )
                                models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("member_surprise_left_button_${displayedMemberSurpriseItem.id}")
                                            .title(displayedMemberSurpriseItem.leftButtonItem.text)
                                            .isSelected(false)
                                            .keyedOnClickListener(KeyedListener.create(displayedMemberSurpriseItem.leftButtonItem.url, View.OnClickListener { this@AttentionController.memberSurpriseLeftButtonRelay.accept(displayedMemberSurpriseItem) }))
                                            .styleBuilder(displayedMemberSurpriseItem::putStyle),
                                        TitleViewModel_()
                                            .id("member_surprise_right_button_${displayedMemberSurpriseItem.rightButtonItem.id}")
                                            .title(displayedMemberSurpriseItem.rightButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(displayedMemberSurpriseItem.rightButtonItem.url, View.OnClickListener { this@AttentionController.memberSurpriseRightButtonRelay.accept(displayedMemberSurpriseItem) }))
                                            .styleBuilder(displayedMemberSurpriseItem::putStyle)
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberSurpriseButtonsVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                // The button carousel is styled from the section. The buttons
                                // inside it are styled from the displayed member-surprise item.
                                styleBuilder(item::putStyle)
                            }
                        } else if (displayedMemberSurpriseItem.isLeftButtonVisible || displayedMemberSurpriseItem.isRightButtonVisible) {
                            // Only one flag is true in this branch, so the right button is used
                            // when visible, otherwise the left. The key follows the chosen
                            // button's url, and the relay sends the displayed item.
                            titleView {
                                id("member_surprise_button_title_${displayedMemberSurpriseItem.rightButtonItem.id}")
                                title(
                                    if (displayedMemberSurpriseItem.isRightButtonVisible) displayedMemberSurpriseItem.rightButtonItem.text else displayedMemberSurpriseItem.leftButtonItem.text
                                )
                                keyedOnClickListener(
                                    KeyedListener.create(
                                        if (displayedMemberSurpriseItem.isRightButtonVisible) displayedMemberSurpriseItem.rightButtonItem.url else displayedMemberSurpriseItem.leftButtonItem.url,
                                        View.OnClickListener { this@AttentionController.memberSurpriseSingleButtonRelay.accept(displayedMemberSurpriseItem) }
                                    )
                                )
                                onVisibilityStateChanged { _, _, percentVisibleHeight -> this@AttentionController.memberSurpriseSingleButtonVisibility(
                                    item,
                                    percentVisibleHeight
                                ) }
                                styleBuilder(displayedMemberSurpriseItem::putStyle)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
