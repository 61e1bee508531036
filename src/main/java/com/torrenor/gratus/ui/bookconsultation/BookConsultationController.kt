/*
 * Turns a list of booking-screen items into Epoxy models and sends user input out through relays.
 * buildModels walks the list in order and, for each item kind, adds one of four things: a retry
 * row; a brand-picker card block; an instant-consultation block with shop and therapist spinners,
 * progress, message and start button; or a scheduling block with calendar, time slots and book
 * button. Rows of one block share start and end margins and use card-top, card-middle or
 * card-bottom backgrounds, so they stack into one visual card. Taps and selections are pushed to
 * the public PublishRelays declared here, most of them after a tracking click event. Most rows
 * also report visibility enter and leave of their item to the tracking relays, and most taps are
 * dropped while the owning section's isBlocking flag is set.
 */
package com.torrenor.gratus.ui.bookconsultation

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TopicItemViewModel_
import com.torrenor.gratus.epoxy.calendarView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.progressBarView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.spinnerView
import com.torrenor.gratus.epoxy.titleView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Date

/**
 * The type parameter is the whole list handed to buildModels. The relays below are this class's
 * only output to callers. A PublishRelay delivers only to observers subscribed at the moment of
 * emission and keeps no last value, so a screen must subscribe before the user can interact or the
 * event is lost.
 */
class BookConsultationController : GratusController<List<BookConsultationControllerItem>>() {
    /**
     * Emits the id of a tapped brand tile. Because of by lazy, the instance is created on first
     * access, and the subscriber and the click closures built later share that same instance.
     */
    val brandClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Emits the ShopItem at the position picked in the instant-consultation shop spinner. The item
     * is taken from displayedShopsItems as it stood when the models were last built.
     */
    val shopSelectRelay: PublishRelay<BookConsultationControllerItem.ShopItem> by lazy { PublishRelay.create<BookConsultationControllerItem.ShopItem>() }
    /**
     * Emits the TherapistItem at the position picked in the therapist spinner, looked up the same
     * way as shops.
     */
    val therapistSelectRelay: PublishRelay<BookConsultationControllerItem.TherapistItem> by lazy { PublishRelay.create<BookConsultationControllerItem.TherapistItem>() }
    /**
     * Fires only when the start-now row is tapped while its section is not blocking and
     * buttonItem.isEnabled is true.
     */
    val btnInstantConsultationClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the tapped time slot item. Unlike the other tap relays, no tracking click is sent
     * before it.
     */
    val timeSlotClickRelay: PublishRelay<BookConsultationControllerItem.TimeSlotItem> by lazy { PublishRelay.create<BookConsultationControllerItem.TimeSlotItem>() }
    /**
     * Emits the Date of the calendar day the user selects, after a tracking click for the calendar
     * item.
     */
    val dateChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Emits the Date the calendar reports when its month changes. This event is not gated by
     * isBlocking and sends no tracking click.
     */
    val monthChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Fires from the image-and-title item in the scheduling header carousel, only while that
     * section is not blocking.
     */
    val btnBackClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fires from the schedule button only when the section is not blocking and
     * bookButtonItem.isEnabled is true.
     */
    val btnBookConsultationClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fires on every tap of the retry row. No blocking flag or tracking event applies here.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * A null list builds no models at all, and an empty list also yields nothing. Each model id
     * embeds the item id, except the retry row and the time-slot carousel, so two items of one
     * kind stay distinct only if their ids differ. index is read in one place only: to give the
     * brands title a top margin when that section comes first in the list.
     */
    override fun buildModels(data: List<BookConsultationControllerItem>?) {
        data?.forEachIndexed { index, controllerItem ->

            when (controllerItem) {
                is BookConsultationControllerItem.RetryItem -> {
                    // The id is fixed, so the retry row keeps the same identity across rebuilds.
                    // Only one RetryItem per list keeps ids unique.
                    retryView {
                        id("retry")
                        // The four listener arguments are ignored. The tap itself is the whole
                        // signal.
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    }
                }

                is BookConsultationControllerItem.BrandsSection -> {
                    // This second name for the same item is captured by the brand click closures,
                    // which read its isBlocking when a tap happens, not when the models are built.
                    val brandsSection = controllerItem
                    titleView {
                        id("brands_title_${controllerItem.id}")
                        title(R.string.online_consultation_select_brand)
                        // Only VISIBLE and INVISIBLE are handled. Any other VisibilityState value
                        // passes through the when with no effect. Every row of this block reports
                        // the same section item, so one section can yield several enter events:
                        // for example, title, carousel and description visible at once give three.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        // bg_card_top opens the card, and the following bg_card_middle rows
                        // continue it. Every row uses padding_l start and end margins, so the card
                        // edges line up.
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_top)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            // Example: with the brands section at index 0, the card gets padding_l
                            // above it. At index 2 it gets padding_none and sits directly under
                            // the previous block.
                            it.layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                            it.paddingStartRes(R.dimen.padding_l)
                            it.paddingTopRes(R.dimen.padding_l)
                            it.paddingEndRes(R.dimen.padding_l)
                            it.paddingBottomRes(R.dimen.padding_l)
                            it.titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }

                    customCarousel {
                        id("brands_custom_carousel_${controllerItem.id}")
                        // Carousel.Padding.resource takes left, top, right, bottom and item
                        // spacing in that order. Here that gives padding_l on the left, right and
                        // bottom; none on top, because the title row above already pads its bottom
                        // by padding_l; and padding_l between tiles.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            // LinearSnapHelper makes a fling come to rest with the nearest brand
                            // tile centred in the carousel.
                            override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                        })

                        // One tile is built per brandItem, in list order, and the brand id serves
                        // as the model id. The click key pairs the section's isBlocking with the
                        // brand id, the values this closure reads besides the relays.
                        models(controllerItem.brandItems.map { brandItem ->
                            TopicItemViewModel_()
                                .id(brandItem.id)
                                .imageUrl(brandItem.imageUrl)
                                .title(brandItem.content)
                                .isSelected(brandItem.isSelected)
                                .keyedOnClickListener(KeyedListener.create(Pair(brandsSection.isBlocking, brandItem.id), View.OnClickListener {
                                    // While the section blocks, a tap does nothing. Otherwise the
                                    // tracking click for the brand item is sent first, then the
                                    // brand id goes to brandClickRelay.
                                    if (!brandsSection.isBlocking) {
                                        trackingSubjectClickRelay.accept(brandItem)
                                        brandClickRelay.accept(brandItem.id)
                                    }
                                }))
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // Tiles report the brand item itself rather than the
                                        // section, so tracking sees each brand's enter and leave
                                        // separately from the section's.
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(brandItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(brandItem)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // Each tile image is forced to an icon_xl square, and the tile
                                    // wraps its content. A carousel with more brands grows wider
                                    // and scrolls instead of squeezing the tiles.
                                    it.imageViewStyle { imageViewStyleBuilder ->
                                        imageViewStyleBuilder.layoutWidthRes(R.dimen.icon_xl)
                                        imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_xl)
                                    }
                                    it.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                                        titleStyleBuilder.layoutMarginTopRes(R.dimen.padding_m)
                                    }
                                    it.layoutWidth(WRAP_CONTENT)
                                    it.layoutHeight(WRAP_CONTENT)
                                }
                        })
                        // The carousel row itself reports the section item, in addition to the
                        // per-tile events above.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }
                    // The three optional rows below each depend on their own flag. When a flag is
                    // false, the row is simply not added, and the rows around it stay adjacent.
                    if (controllerItem.isTitleVisible) {
                        htmlTitleView {
                            // This id differs from the description row's brands_html_title_ id, so
                            // title and description can appear together without clashing.
                            id("brands_title_title_${controllerItem.id}")
                            html(controllerItem.displayedTitle)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.titleStyle(R.style.TextAppearance_Title_Medium)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                    // The banner row shows displayedBannerUrl when isBannerVisible is set. It
                    // keeps the card's middle background and horizontal padding.
                    if (controllerItem.isBannerVisible) {
                        imageMediaView {
                            id("brands_image_media_${controllerItem.id}")
                            imageUrl(controllerItem.displayedBannerUrl)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                    // The description uses the smaller content text style, while the title row
                    // above uses the medium title style.
                    if (controllerItem.isDescriptionVisible) {
                        htmlTitleView {
                            id("brands_html_title_${controllerItem.id}")
                            html(controllerItem.displayedDescription)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                }

                is BookConsultationControllerItem.InstantConsultationSection -> {
                    // This second name is read inside the spinner blocks, where the builder scope
                    // might otherwise shadow the outer item's properties.
                    val instantConsultationSection = controllerItem
                    // The shop spinner appears only when isShopItemsVisible is set. The therapist
                    // spinner below has its own flag.
                    if (controllerItem.isShopItemsVisible) {
                        spinnerView {
                            id("instant_consultation_spinner_shops_${controllerItem.id}")
                            // The spinner value is the first shop with isSelected. If none is
                            // selected, the value is -1. Example: shops with values 3 and 7 and
                            // neither selected gives value -1 together with the
                            // select-treatment-center placeholder string.
                            val selectedShopItem = controllerItem.displayedShopsItems.shopItems.find { it.isSelected }
                            value(selectedShopItem?.value ?: -1)
                            placeHolder(R.string.online_consultation_select_treatment_center)
                            // The shop listener itself never checks isBlocking. Blocking here
                            // depends only on passing editable(false) while the section blocks.
                            editable(!instantConsultationSection.isBlocking)
                            // Items are value-to-name pairs in shopItems order. The position the
                            // listener receives therefore maps straight into shopItems: for
                            // example, position 1 gives shopItems[1].
                            items(controllerItem.displayedShopsItems.shopItems.map {
                                it.value to it.name
                            })
                            // The listener key is the same value-to-name list given to items. It
                            // stays equal across rebuilds as long as the shops and their names are
                            // unchanged.
                            keyedOnItemSelectedListener(KeyedListener.create(controllerItem.displayedShopsItems.shopItems.map {
                                it.value to it.name
                            }) { position ->
                                trackingSubjectClickRelay.accept(controllerItem.displayedShopsItems)
                                // A tracking click for the whole shop group is sent before the
                                // chosen ShopItem goes to shopSelectRelay.
                                shopSelectRelay.accept(controllerItem.displayedShopsItems.shopItems[position!!])
                            })
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                        // On visibility, both the section and its shop group are
                                        // reported, so tracking sees two enter events from this
                                        // one row.
                                        trackingSubjectViewEnterRelay.accept(controllerItem.displayedShopsItems)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                        trackingSubjectViewLeaveRelay.accept(controllerItem.displayedShopsItems)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                // The spinner's end padding is icon_m, the same width as the arrow
                                // image styled below.
                                it.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                    spinnerStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.paddingEndRes(R.dimen.icon_m)
                                }
                                it.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                    imageStyleBuilder.layoutWidthRes(R.dimen.icon_m)
                                    imageStyleBuilder.backgroundRes(R.color.transparent)
                                    // The arrow is a separate image with a transparent background,
                                    // padded by padding_12 on every side.
                                    imageStyleBuilder.srcRes(R.drawable.ic_grey_arrow_down)
                                    imageStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    imageStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                    imageStyleBuilder.paddingStartRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingEndRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingBottomRes(R.dimen.padding_12)
                                }
                            }
                        }
                    }
                    // This mirrors the shop spinner, but uses therapistItems and each item's title
                    // as its label. Its editable flag and listener work the same way.
                    if (controllerItem.isTherapistItemsVisible) {
                        spinnerView {
                            id("instant_consultation_spinner_therapists_${controllerItem.id}")
                            val selectedTherapistItem = controllerItem.displayedTherapistsItems.therapistItems.find { it.isSelected }
                            // The first therapist with isSelected sets the value. With none
                            // selected, the value falls back to -1.
                            value(selectedTherapistItem?.value ?: -1)
                            placeHolder(R.string.online_consultation_select_therapist)
                            editable(!instantConsultationSection.isBlocking)
                            items(controllerItem.displayedTherapistsItems.therapistItems.map {
                                it.value to it.title
                            })
                            keyedOnItemSelectedListener(KeyedListener.create(controllerItem.displayedTherapistsItems.therapistItems.map {
                                it.value to it.title
                            }) { position ->
                                trackingSubjectClickRelay.accept(controllerItem.displayedTherapistsItems)
                                // The position maps directly into therapistItems, because the
                                // items list above is built from the same list in the same order.
                                therapistSelectRelay.accept(controllerItem.displayedTherapistsItems.therapistItems[position!!])
                            })
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                        // As with shops, the section and the therapist group are
                                        // each reported once per visibility change.
                                        trackingSubjectViewEnterRelay.accept(controllerItem.displayedTherapistsItems)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                        trackingSubjectViewLeaveRelay.accept(controllerItem.displayedTherapistsItems)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                    spinnerStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                    spinnerStyleBuilder.paddingEndRes(R.dimen.icon_m)
                                }
                                it.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                    imageStyleBuilder.layoutWidthRes(R.dimen.icon_m)
                                    imageStyleBuilder.backgroundRes(R.color.transparent)
                                    imageStyleBuilder.srcRes(R.drawable.ic_grey_arrow_down)
                                    imageStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    imageStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                    imageStyleBuilder.paddingStartRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingEndRes(R.dimen.padding_12)
                                    imageStyleBuilder.paddingBottomRes(R.dimen.padding_12)
                                }
                            }
                        }
                    }
                    if (controllerItem.isProgressBarVisible) {
                        progressBarView {
                            id("instant_consultation_progress_bar_${controllerItem.id}")
                            // The value passed is controllerItem.progress, exactly as it stands on
                            // the item. No scaling or clamping happens here.
                            progress(controllerItem.progress)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The message row and the start-now row both take their background from the
                    // item's bottomBackgroundResource rather than a fixed card drawable. The item
                    // therefore decides how these rows finish the card.
                    if (controllerItem.isMessageVisible) {
                        titleView {
                            id("instant_consultation_title_displayed_message_${controllerItem.id}")
                            title(controllerItem.displayedMessage)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(controllerItem.bottomBackgroundResource)
                                it.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                    // The title style is added first, and gravity is set
                                    // afterwards, so the centred gravity is applied on top of what
                                    // the style sets.
                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    if (controllerItem.isButtonVisible) {
                        titleView {
                            id("instant_consultation_title_button_${controllerItem.id}")
                            title(R.string.online_consultation_start_now)
                            // The click key pairs isBlocking with buttonItem, the two values the
                            // closure tests.
                            keyedOnClickListener(KeyedListener.create(Pair(controllerItem.isBlocking, controllerItem.buttonItem), View.OnClickListener {
                                // A tap passes only if the section is not blocking and the button
                                // is enabled. A disabled button still receives taps but emits
                                // nothing to any relay.
                                if (!controllerItem.isBlocking && controllerItem.buttonItem.isEnabled) {
                                    trackingSubjectClickRelay.accept(controllerItem.buttonItem)
                                    btnInstantConsultationClickRelay.accept(Unit)
                                }
                            }))
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(controllerItem.bottomBackgroundResource)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                // Example: hasBottomMargin false leaves padding_none below the
                                // row; true leaves padding_l.
                                it.layoutMarginBottomRes(if (!controllerItem.hasBottomMargin) R.dimen.padding_none else R.dimen.padding_l)
                                it.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                    titleStyleBuilder.minHeightRes(R.dimen.button_min_height)
                                    // The inner title's background comes from
                                    // buttonItem.backgroundResource, so the item controls how the
                                    // button looks, for example when it is enabled or disabled.
                                    titleStyleBuilder.backgroundRes(controllerItem.buttonItem.backgroundResource)
                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                                    titleStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                    titleStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    titleStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                }
                            }
                        }
                    }
                }

                is BookConsultationControllerItem.BookConsultationSection -> {
                    // The header carousel below uses this name inside its model chain. The rest of
                    // the block reads controllerItem directly.
                    val bookConsultationSection = controllerItem
                    // The divider row opens the scheduling block with its title, still on a middle
                    // card background.
                    dividerView {
                        id("book_consultation_divider_top_${controllerItem.id}")
                        title(R.string.online_consultation_or_schedule_consultation)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                            it.paddingStartRes(R.dimen.padding_l)
                            it.paddingEndRes(R.dimen.padding_l)
                            it.paddingBottomRes(R.dimen.padding_l)
                            // The divider line is 1dp tall, spans the row, and uses the theme
                            // colour. The title has a white background and padding_m on both
                            // sides.
                            it.dividerStyle { dividerStyleBuilder ->
                                dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                dividerStyleBuilder.layoutHeightDp(1)
                                dividerStyleBuilder.backgroundRes(R.color.theme)
                            }
                            it.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.backgroundRes(R.color.white)
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                titleStyleBuilder.layoutWidth(WRAP_CONTENT)
                                titleStyleBuilder.layoutHeight(WRAP_CONTENT)
                                titleStyleBuilder.paddingStartRes(R.dimen.padding_m)
                                titleStyleBuilder.paddingEndRes(R.dimen.padding_m)
                            }
                        }
                    }

                    customCarousel {
                        id("book_consultation_custom_carousel_${controllerItem.id}")
                        // A horizontal LinearLayoutManager that does not reverse lays the two
                        // header items out side by side.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        })
                        // Only padding_l on the left and right is applied. Top, bottom and the
                        // spacing between items are all padding_none.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_none
                        ))
                        // The header always holds exactly two fixed models: the select-date title
                        // and the my-consultation image title. Both ids embed the section id.
                        models(listOf(
                                TitleViewModel_()
                                    .id("book_consultation_title_calendar__${bookConsultationSection.id}")
                                    .title(R.string.online_consultation_select_date)
                                    .styleBuilder {
                                        it.titleStyle(R.style.TextAppearance_Title_Medium)
                                    },
                                ChainedImageTitleViewModel_()
                                    .id("book_consultation_chained_image_title_${bookConsultationSection.id}")
                                    .imageResource(R.drawable.ic_consultation_calendar)
                                    .title(R.string.online_consultation_my_consultation)
                                    .horizontalBias(1f)
                                    .keyedOnClickListener(KeyedListener.create(Pair(bookConsultationSection.isBlocking, bookConsultationSection.backButtonItem), View.OnClickListener {
                                        // While the section blocks, taps do nothing. Otherwise the
                                        // tracking click for backButtonItem is sent first, then
                                        // btnBackClickRelay fires.
                                        if (!bookConsultationSection.isBlocking) {
                                            trackingSubjectClickRelay.accept(bookConsultationSection.backButtonItem)
                                            btnBackClickRelay.accept(Unit)
                                        }
                                    })).styleBuilder {
                                        it.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                            titleStyleBuilder.paddingStartRes(R.dimen.padding_s)
                                        }
                                    }
                        ))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }

                    calendarView {
                        id("book_consultation_calendar_${controllerItem.id}")
                        // dateStart and dateEnd from calendarItem are passed as the calendar's
                        // minimum and maximum dates.
                        minimumDate(controllerItem.calendarItem.dateStart)
                        maximumDate(controllerItem.calendarItem.dateEnd)
                        weekDayLabels(controllerItem.calendarItem.weekDayLabels)
                        // The calendar is disabled while the section blocks. The date listener
                        // below does not check isBlocking itself.
                        isEnabled(!controllerItem.isBlocking)
                        allowClickDaysOutsideCurrentMonth(controllerItem.calendarItem.isAllowClickDaysOutsideCurrentMonth)
                        decorators(controllerItem.calendarItem.decorators)
                        // The selected day is passed wrapped in a KeyedValue whose key is the
                        // whole calendarItem.
                        selectedDate(KeyedValue.create(controllerItem.calendarItem, controllerItem.calendarItem.selectedDay))
                        // The key is the calendarItem, which this closure reads for tracking. On
                        // selection, the tracking click comes first, then the picked Date.
                        keyedOnDateChangedListener(KeyedListener.create(controllerItem.calendarItem, OnDateSelectedListener { _, calendarDay, _ ->
                            trackingSubjectClickRelay.accept(controllerItem.calendarItem)
                            dateChangeRelay.accept(calendarDay.date)
                        }))
                        // The key is a constant string. This closure reads only this controller's
                        // monthChangeRelay and no per-build data.
                        keyedOnMonthChangedListener(KeyedListener.create("calendar", OnMonthChangedListener { _, calendarDay ->
                            monthChangeRelay.accept(calendarDay.date)
                        }))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                            it.paddingStartRes(R.dimen.padding_l)
                            it.paddingTopRes(R.dimen.padding_l)
                            it.paddingEndRes(R.dimen.padding_l)
                            it.paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                    // Both the time title and the slot list need isVisible to be true and at least
                    // one selectable slot. Example: isVisible true with an empty list shows
                    // neither row.
                    if (controllerItem.timeSlotsItem.isVisible && controllerItem.timeSlotsItem.selectableTimeSlotItems.isNotEmpty()) {
                        titleView {
                            id("book_consultation_title_time_slots_${controllerItem.id}")
                            title(R.string.online_consultation_select_time)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                                it.titleStyle(R.style.TextAppearance_Title_Medium)
                            }
                        }

                        customCarousel {
                            // Unlike the other ids in this block, this one does not embed the
                            // section id.
                            id("book_consultation_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // LinearLayoutManager with only a context defaults to vertical, so
                                // slots stack as a list inside the card.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    LinearLayoutManager(context)
                            })
                            paddingRes(R.dimen.padding_none)
                            // Each slot's model id is built from its bookingDate and
                            // timeSlotTitle. Two slots with the same date and title would get the
                            // same id.
                            models(controllerItem.timeSlotsItem.selectableTimeSlotItems.map { timeSlotItem ->
                                RadioTitleViewModel_()
                                    .id("book_consultation_check_box_title_${timeSlotItem.bookingDate}_${timeSlotItem.timeSlotTitle}")
                                    .isSelected(timeSlotItem.isSelected)
                                    .title(timeSlotItem.timeSlotTitle)
                                    .keyedOnClickListener(KeyedListener.create(Pair(controllerItem.isBlocking, timeSlotItem), View.OnClickListener {
                                        // The key pairs isBlocking with the slot item. While
                                        // blocking, taps are dropped. Otherwise the slot goes
                                        // straight to timeSlotClickRelay.
                                        if (!controllerItem.isBlocking) {
                                            timeSlotClickRelay.accept(timeSlotItem)
                                        }
                                    }))
                                    .styleBuilder {
                                        it.paddingStartRes(R.dimen.padding_l)
                                        it.paddingEndRes(R.dimen.padding_l)
                                        it.paddingBottomRes(R.dimen.padding_l)
                                        it.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.paddingStartRes(R.dimen.padding_l)
                                        }
                                    }
                            })
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                            }
                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                it.layoutMarginEndRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The schedule button is added whether or not time slots are shown. Its
                    // bg_card_bottom background closes the card that the brands title opened.
                    titleView {
                        id("book_consultation_title_button_${controllerItem.id}")
                        title(R.string.online_consultation_schedule_consultation)
                        keyedOnClickListener(KeyedListener.create(Pair(controllerItem.isBlocking, controllerItem.bookButtonItem), View.OnClickListener {
                            // A tap needs the section not blocking and bookButtonItem enabled.
                            // Only then is the tracking click sent, followed by
                            // btnBookConsultationClickRelay.
                            if (!controllerItem.isBlocking && controllerItem.bookButtonItem.isEnabled) {
                                trackingSubjectClickRelay.accept(controllerItem.bookButtonItem)
                                btnBookConsultationClickRelay.accept(Unit)
                            }
                        }))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_bottom)
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                            it.layoutMarginBottomRes(R.dimen.padding_l)
                            it.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                titleStyleBuilder.minHeightRes(R.dimen.button_min_height)
                                // The button's inner background comes from
                                // bookButtonItem.backgroundResource, chosen by the item in the
                                // same way as the start-now button.
                                titleStyleBuilder.backgroundRes(controllerItem.bookButtonItem.backgroundResource)
                                titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                                titleStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                titleStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                titleStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                }
            }
        }
    }
}
