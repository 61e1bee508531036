/*
 * Turns a list of booking screen items into Epoxy view models, and turns taps, text edits and
 * calendar paging on those views into events on Rx relays. buildModels walks the list in order and
 * adds one or more models for each item, so the order of views on screen follows the order of the
 * list. The controller keeps no state of its own. Selection, expansion, visibility, alpha and text
 * all come from the items, so a subscriber must build a new list and hand it back before the
 * screen changes. Most taps send a tracking click before the action relay, and many models report
 * view enter and leave through the tracking relays, which this class uses but does not declare.
 */
package com.torrenor.gratus.ui.booking

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BookingReminderBarViewModel_
import com.torrenor.gratus.epoxy.CalendarViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RadioImageTitleViewModel_
import com.torrenor.gratus.epoxy.RadioTitleDescViewModel_
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_
import com.torrenor.gratus.utils.get
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Calendar
import java.util.Date

/**
 * The data type is a list of BookingControllerItem subtypes, and buildModels receives that list.
 * Every action relay is public so a screen can subscribe to it. PublishRelay does not replay, so
 * an event sent before a subscriber is attached is lost to that subscriber.
 */
class BookingController : GratusController<List<BookingControllerItem>>() {
    /**
     * Emits Unit each time the retry row's button is clicked. Each relay is made on first access
     * by lazy, so later reads and the callbacks below all share that one instance for the life of
     * the controller.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries the Date of the calendar day the user taps. A tracking click with the CalendarItem
     * is always sent just before it.
     */
    val dateChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Carries the whole text of the name field after every change, not only the characters that
     * were typed.
     */
    val fullNameUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries a date from the month the calendar pages to. It is sent only when that month differs
     * from the month of the item's currentDate.
     */
    val monthChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Carries the tapped time slot item itself, so a subscriber can read its date, title and
     * selection without looking it up.
     */
    val timeSlotClickRelay: PublishRelay<BookingControllerItem.TimeSlotItem> by lazy { PublishRelay.create<BookingControllerItem.TimeSlotItem>() }
    /**
     * Carries the shop found in treatmentShopItems at the spinner position the user picked.
     */
    val treatmentShopSelectRelay: PublishRelay<BookingControllerItem.TreatmentShopItem> by lazy { PublishRelay.create<BookingControllerItem.TreatmentShopItem>() }
    /**
     * Carries every district as an (id, name) pair when the district row is tapped, not the one
     * the user picks. The choice itself is made outside this controller.
     */
    val treatmentDistrictSelectRelay: PublishRelay<List<Pair<Int, String>>> by lazy { PublishRelay.create<List<Pair<Int, String>>>() }
    /**
     * Carries a treatment the user tapped. It is never sent for a treatment whose isBooked is
     * true.
     */
    val treatmentSelectRelay: PublishRelay<BookingControllerItem.TreatmentItem> by lazy { PublishRelay.create<BookingControllerItem.TreatmentItem>() }
    /**
     * Carries the whole ClinicTimeSlotsItem when its row is tapped. No tracking click goes with
     * it.
     */
    val clinicTimeSlotSelectRelay: PublishRelay<BookingControllerItem.ClinicTimeSlotsItem> by lazy { PublishRelay.create<BookingControllerItem.ClinicTimeSlotsItem>() }
    /**
     * Carries the treatment centre row that was tapped, from either the collapsed list or the full
     * list.
     */
    val clinicCenterSelectRelay: PublishRelay<BookingControllerItem.TreatmentClinicCenterItem> by lazy { PublishRelay.create<BookingControllerItem.TreatmentClinicCenterItem>() }
    /**
     * Sent by the more button to ask for the full centre list. All centres show only once the data
     * comes back with isExpanded set to true.
     */
    val expandClinicCenterRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Adds models for the given list in order, each through addTo(this). A null list adds nothing,
     * so the screen is left empty. The index is the item's place in data, not a count of models. A
     * TreatmentsItem that adds many models still moves the next item's index by only one. The
     * index only decides the top spacing of the first row.
     */
    override fun buildModels(data: List<BookingControllerItem>?) {
        // An item whose type matches no branch below adds no model at all.
        data?.forEachIndexed { index, bookingControllerItem ->
            when (bookingControllerItem) {
                is BookingControllerItem.TwoStepsItem -> {
                    // The id is fixed, so a list can hold only one TwoStepsItem without two models
                    // sharing an id, and Epoxy tells models apart by id. The labels and the
                    // selected flag of each step are taken straight from the item.
                    TwoStepsViewModel_()
                            .id("two_steps_two_steps")
                            .step1Text(bookingControllerItem.step1StringResource)
                            .step2Text(bookingControllerItem.step2StringResource)
                            .isStep1Selected(bookingControllerItem.isStep1Checked)
                            .isStep2Selected(bookingControllerItem.isStep2Checked)
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopDp(when (index) {
                                            // Only an item at index 0 gets 20dp of space above it,
                                            // so the step bar does not touch the top of the list.
                                            // At any later index it gets 0dp and sits right under
                                            // the row before it. The bottom padding is always
                                            // 20dp.
                                            0 -> 20
                                            else -> 0
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomDp(20)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.ThreeStepsItem -> {
                    // This is the three-step form of the same bar, with the same padding rule. Its
                    // id is also fixed, so only one can be in a list.
                    ThreeStepsViewModel_()
                            .id("three_steps_three_steps")
                            .step1Text(bookingControllerItem.step1StringResource)
                            .step2Text(bookingControllerItem.step2StringResource)
                            .step3Text(bookingControllerItem.step3StringResource)
                            .isStep1Selected(bookingControllerItem.isStep1Checked)
                            .isStep2Selected(bookingControllerItem.isStep2Checked)
                            .isStep3Selected(bookingControllerItem.isStep3Checked)
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopDp(when (index) {
                                            // Example: a ThreeStepsItem at index 0 gets 20dp of
                                            // top padding, and the same item at index 2 gets 0dp.
                                            0 -> 20
                                            else -> 0
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomDp(20)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.FourStepsItem -> {
                    // This is the four-step form. Four labels and four selected flags are read
                    // from the item in order. Its id is fixed, so only one can be in a list.
                    FourStepsViewModel_()
                            .id("four_steps_four_steps")
                            .step1Text(bookingControllerItem.step1StringResource)
                            .step2Text(bookingControllerItem.step2StringResource)
                            .step3Text(bookingControllerItem.step3StringResource)
                            .step4Text(bookingControllerItem.step4StringResource)
                            .isStep1Selected(bookingControllerItem.isStep1Checked)
                            .isStep2Selected(bookingControllerItem.isStep2Checked)
                            .isStep3Selected(bookingControllerItem.isStep3Checked)
                            .isStep4Selected(bookingControllerItem.isStep4Checked)
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopDp(when (index) {
                                            // The same rule as the other step bars applies: 20dp
                                            // on top only when this is the first item in the list.
                                            0 -> 20
                                            else -> 0
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomDp(20)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.TreatmentsItem -> {
                    // This header opens the treatment section. Its text is the item's
                    // placeHolderStringResource. Its enter and leave events report the whole
                    // TreatmentsItem.
                    TitleViewModel_()
                            .id("select_treatment_title")
                            .title(bookingControllerItem.placeHolderStringResource)
                            .styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // Only VISIBLE and INVISIBLE are handled. Other Epoxy
                                    // visibility states, such as focus or impression changes, fall
                                    // through and send nothing. Epoxy only delivers these
                                    // callbacks when a visibility tracker is attached to the list.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                    // The leave event carries the same item as the enter event, so
                                    // a subscriber can pair the two by item.
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                }
                            }
                            .addTo(this)
                    // Each treatment adds one to three models: an optional cross-sell header, its
                    // carousel, and an optional cross-sell footer image. For a cross-sell row the
                    // three pieces form one orange card, with the top piece on the header, the
                    // middle piece on the carousel and the bottom piece as the footer. A normal
                    // row adds only the carousel, with the null_ background.
                    bookingControllerItem.treatmentItems.forEach { treatmentItem ->
                        if (treatmentItem.isCrossSell) {
                            // The header id includes the treatment id, so treatment ids must
                            // differ within the list. The text is leadInCrossSell. The side
                            // margins match the carousel's margins, so the edges of the orange
                            // card line up.
                            TitleViewModel_()
                                    .id("treatment_title_view_top_" + treatmentItem.id)
                                    .title(treatmentItem.leadInCrossSell)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large_White)
                                                .backgroundRes(R.drawable.bg_card_orange_top)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                        }

                        // This carousel holds exactly one radio row and works as a framed row.
                        // Like the header, its id is keyed on treatmentItem.id.
                        // Carousel.Padding.resource takes left, top, right and bottom, then item
                        // spacing. So only the bottom gets padding_l here, and padding_m is the
                        // spacing.
                        CustomCarouselModel_()
                                .id("treatment_custom_carousel_" + treatmentItem.id)
                                .layoutManagerFactory(LinearLayoutManagerFactory())
                                .padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_m))
                                .models(
                                        listOf(
                                                RadioImageTitleViewModel_()
                                                        .id("treatment_" + treatmentItem.id)
                                                        .isSelected(treatmentItem.isSelected)
                                                        .imageUrl(treatmentItem.imageUrl)
                                                        .title(treatmentItem.name)
                                                        .childAlpha(treatmentItem.alpha)
                                                        .imageVisibility(treatmentItem.imageVisibility)
                                                        .styleBuilder { builder ->
                                                            builder.titleStyle { builder ->
                                                                builder.add(R.style.TextAppearance_Content_Medium)
                                                                        .paddingStartRes(R.dimen.padding_l)
                                                            }
                                                                    .minHeightRes(R.dimen.icon_50)
                                                                    .paddingTopRes(R.dimen.padding_l)
                                                                    .paddingStartRes(R.dimen.padding_l)
                                                                    .paddingEndRes(R.dimen.padding_l)
                                                                    .paddingBottomRes(R.dimen.padding_l)
                                                                    .backgroundRes(when (treatmentItem.isCrossSell) {
                                                                        // A cross-sell row gets a card background and side
                                                                        // margins inside the orange middle piece. A normal
                                                                        // row gets the null_ drawable and no margins, so it
                                                                        // sits flush in the carousel.
                                                                        true -> R.drawable.bg_card
                                                                        // The false branch is for a treatment that is not a
                                                                        // cross-sell, and it goes with the padding_none
                                                                        // margins below.
                                                                        false -> R.drawable.null_
                                                                    })
                                                                    .layoutMarginStartRes(when (treatmentItem.isCrossSell) {
                                                                        // Cross-sell rows are inset by padding_l at the
                                                                        // start, on top of the carousel's own margin.
                                                                        true -> R.dimen.padding_l
                                                                        false -> R.dimen.padding_none
                                                                    })
                                                                    .layoutMarginEndRes(when (treatmentItem.isCrossSell) {
                                                                        // The end margin mirrors the start margin, so a
                                                                        // cross-sell card is inset evenly on both sides.
                                                                        true -> R.dimen.padding_l
                                                                        false -> R.dimen.padding_none
                                                                    })

                                                        }
                                                        .keyedOnClickListener(KeyedListener.create(treatmentItem, View.OnClickListener {
                                                            // A booked treatment swallows the tap, so it sends
                                                            // neither a tracking event nor a selection.
                                                            // Otherwise the tracking click goes out before
                                                            // treatmentSelectRelay, so a subscriber to both sees
                                                            // the tracking event first.
                                                            when (treatmentItem.isBooked) {
                                                                false -> {
                                                                    trackingSubjectClickRelay.accept(treatmentItem)
                                                                    // The item sent here is the treatment's own item,
                                                                    // not its parent TreatmentsItem. This differs from
                                                                    // the visibility events of this row, which report
                                                                    // the parent.
                                                                    treatmentSelectRelay.accept(treatmentItem)
                                                                }
                                                                else -> {
                                                                    // do nothing
                                                                }
                                                            }
                                                        }))
                                        )
                                )
                                .styleBuilder { builder ->
                                    builder.backgroundRes(when (treatmentItem.isCrossSell) {
                                        // For a cross-sell row the carousel carries the orange
                                        // middle piece, between the header's top piece and the
                                        // footer's bottom image. A normal row gets null_.
                                        true -> R.drawable.bg_card_orange_middle
                                        false -> R.drawable.null_
                                    })
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                }
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // Enter and leave here report the parent TreatmentsItem,
                                        // not this treatment. So one TreatmentsItem can receive
                                        // enter events from its header and from every treatment's
                                        // carousel and footer.
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                    }
                                }
                                .addTo(this)

                        if (treatmentItem.isCrossSell) {
                            // The footer closes the orange card with a bottom image that fills the
                            // width and wraps its height. Its bottom margin parts the card from
                            // the next row. Only cross-sell rows add it.
                            ImageMediaViewModel_()
                                    .id("treatment_main_media_view_bottom_" + treatmentItem.id)
                                    .imageResourceId(R.drawable.bg_card_orange_bottom_booking)
                                    .styleBuilder { builder ->
                                        builder.imageViewStyle { builder ->
                                            builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT).layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        }
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            // The footer also reports the parent TreatmentsItem,
                                            // as the carousel does.
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                        }
                                    }
                                    .addTo(this)
                        }
                    }
                }
                is BookingControllerItem.TreatmentShopsItem -> {
                    // The header text here is a fixed string resource, not a value from the item.
                    // Only its top padding depends on the index.
                    TitleViewModel_()
                            .id("title_title_locations")
                            .title(R.string.treatment_booking_search_select_location_placeholder)
                            .styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(when (index) {
                                            // The header gets padding_l above it only when the
                                            // shop list is the first item, and none otherwise.
                                            0 -> R.dimen.padding_l
                                            else -> R.dimen.padding_none
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The id is fixed, so a list can hold only one shop spinner. The spinner shows
                    // (id, name) pairs in treatmentShopItems order, and its value is a shop id,
                    // not a position. The value is the id of the first shop marked isSelected, or
                    // -1 when none is marked. Example: shops with ids 7 and 9, where only 9 is
                    // selected, give a value of 9. With nothing selected the value is -1.
                    SpinnerViewModel_()
                            .id("locations_spinner")
                            .editable(bookingControllerItem.isEditable)
                            .value(
                                    bookingControllerItem.treatmentShopItems.firstOrNull { eachTreatmentShopItem ->
                                        eachTreatmentShopItem.isSelected
                                    }?.id ?: -1
                            )
                            .placeHolder(bookingControllerItem.placeHolderStringResource)
                            .items(
                                    bookingControllerItem.treatmentShopItems.map { eachTreatmentShopItem ->
                                        Pair(eachTreatmentShopItem.id, eachTreatmentShopItem.name)
                                    }
                            )
                            .keyedOnItemSelectedListener(KeyedListener.create(
                                    bookingControllerItem.treatmentShopItems.map { eachTreatmentShopItem ->
                                        Pair(eachTreatmentShopItem.id, eachTreatmentShopItem.name)
                                    }
                            ) { position ->
                                trackingSubjectClickRelay.accept(bookingControllerItem.treatmentShopItems[position!!])
                                // The callback's position indexes treatmentShopItems directly.
                                // This matches the spinner only because the spinner items were
                                // mapped from that same list in the same order. The position must
                                // not be null, because the !! throws on null. Example: picking
                                // position 0 of shops 7 and 9 sends the shop with id 7, first to
                                // tracking and then to treatmentShopSelectRelay.
                                treatmentShopSelectRelay.accept(bookingControllerItem.treatmentShopItems[position])
                            })
                            .styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_button_selectable)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginTopRes(
                                                when (index) {
                                                    // There is a top margin only for the first item,
                                                    // mirroring the header's top padding. The item's
                                                    // alpha is applied to the frame, the spinner and the
                                                    // arrow image alike, so the whole control fades
                                                    // together when it is not editable.
                                                    0 -> R.dimen.padding_l
                                                    else -> R.dimen.padding_none
                                                }
                                        )
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .alpha(bookingControllerItem.alpha)
                                        .spinnerStyle { builder ->
                                            builder.paddingEndRes(R.dimen.icon_m)
                                                    .backgroundRes(R.color.transparent)
                                                    .alpha(bookingControllerItem.alpha)
                                        }
                                        .imageViewStyle { builder ->
                                            builder.layoutHeightRes(R.dimen.icon_m)
                                                    .layoutWidthRes(R.dimen.icon_m)
                                                    .backgroundRes(R.color.transparent)
                                                    .srcRes(R.drawable.sort_down_outline)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .alpha(bookingControllerItem.alpha)
                                        }
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // The spinner reports the TreatmentShopsItem on enter and
                                    // leave. The header above it sends nothing.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                }
                            }
                            .addTo(this)
                }
                is BookingControllerItem.TitleItem -> {
                    // The id includes the item's id, so several TitleItems can share one list as
                    // long as their ids differ.
                    TitleViewModel_()
                            .id("title_title_" + bookingControllerItem.id)
                            .title(bookingControllerItem.titleStringResource)
                            .styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(when (index) {
                                            // The title gets padding_l above it only at index 0.
                                            0 -> R.dimen.padding_l
                                            else -> R.dimen.padding_none
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.ToggleItem -> {
                    // This header row puts an icon before its title. The id is fixed, so a list
                    // can hold only one ToggleItem. A horizontal bias of 0 pushes the chained
                    // image and title to the start edge instead of centring them.
                    ChainedImageTitleViewModel_()
                            .id("toggle_chained_image_title")
                            .title(bookingControllerItem.titleStringResource)
                            .imageResource(bookingControllerItem.drawableResource)
                            .horizontalBias(0.0f)
                            .styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                        .imageViewStyle { builder ->
                                            builder.layoutWidthRes(R.dimen.icon_m)
                                                    .layoutHeightRes(R.dimen.icon_m)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(when (index) {
                                            // The same first-item rule gives top padding only at
                                            // index 0.
                                            0 -> R.dimen.padding_l
                                            else -> R.dimen.padding_none
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.CalendarItem -> {
                    // The reminder bar is added above the calendar only when isShowReminderBar is
                    // true. It shows reminderHrMin.
                    if (bookingControllerItem.isShowReminderBar) {
                        BookingReminderBarViewModel_()
                                .id("booking+reminder_barView")
                                .time(bookingControllerItem.reminderHrMin)
                                .styleBuilder { builder ->
                                    builder.paddingBottomRes(R.dimen.padding_m)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                }
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // The reminder bar and the calendar both report the
                                        // CalendarItem, so one item can get two enter events when
                                        // both rows come into view.
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                    }
                                }
                                .addTo(this)
                    }

                    // The selection mode, the date range, the weekday labels, the decorators and
                    // the current date all come from the item. The selected day is wrapped in a
                    // KeyedValue, with the whole item as its key.
                    CalendarViewModel_()
                            .id("calendar_calendar")
                            .selectionMode(bookingControllerItem.selectionMode)
                            .minimumDate(bookingControllerItem.dateStart)
                            .maximumDate(bookingControllerItem.dateEnd)
                            .weekDayLabels(bookingControllerItem.weekDayLabels)
                            .allowClickDaysOutsideCurrentMonth(bookingControllerItem.isAllowClickDaysOutsideCurrentMonth)
                            .decorators(bookingControllerItem.decorators)
                            .selectedDate(KeyedValue.create(bookingControllerItem, bookingControllerItem.selectedDay))
                            .currentDate(bookingControllerItem.currentDate)
                            .keyedOnDateChangedListener(KeyedListener.create("calendar", OnDateSelectedListener { _, date, _ ->
                                trackingSubjectClickRelay.accept(bookingControllerItem)
                                // A tapped day sends a tracking click with the CalendarItem, then
                                // the day's Date on dateChangeRelay. The date listener is keyed by
                                // a constant string, while the month listener is keyed by the
                                // item.
                                dateChangeRelay.accept(date.date)
                            }))
                            .keyedOnMonthChangedListener(KeyedListener.create(bookingControllerItem, OnMonthChangedListener { _, day ->
                                if (day.month != bookingControllerItem.currentDate.get(Calendar.MONTH)) {
                                    // A page is sent only when its month differs from the month of
                                    // currentDate, read through the imported get helper. Example:
                                    // if currentDate's month field is 2, paging to a day whose
                                    // month is 3 emits, and paging back to month 2 emits nothing.
                                    monthChangeRelay.accept(day.date)
                                }
                            }))
                            .styleBuilder { builder ->
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // The calendar reports the CalendarItem on enter and leave.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                }
                            }
                            .addTo(this)
                }
                is BookingControllerItem.TimeSlotsItem -> {
                    // When isVisible is false, or the list of selectable slots is empty, this item
                    // adds nothing at all, not even the divider or the header.
                    when (bookingControllerItem.isVisible) {
                        true -> {
                            when (bookingControllerItem.selectableTimeSlotItems.isNotEmpty()) {
                                true -> {
                                    // The section opens with a 1dp line in base_separator, inside
                                    // a transparent frame. The frame is inset by the side padding
                                    // and has padding below it.
                                    DividerViewModel_()
                                            .id("time_slots_divider")
                                            .styleBuilder { builder ->
                                                builder.backgroundRes(R.color.transparent)
                                                        .paddingStartRes(R.dimen.padding_l)
                                                        .paddingEndRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_l)
                                                        .dividerStyle { builder ->
                                                            builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                                    .layoutHeightDp(1)
                                                                    .backgroundRes(R.color.base_separator)
                                                        }
                                            }
                                            .onVisibilityStateChanged { _, _, visibilityState ->
                                                when (visibilityState) {
                                                    // The divider, the header and the grid each report
                                                    // the TimeSlotsItem, so bringing the section into
                                                    // view can send up to three enter events for one
                                                    // item.
                                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                                }
                                            }
                                            .addTo(this)

                                    // The section header has a clock icon and fixed text. Its top
                                    // padding follows the usual index-0 rule.
                                    ChainedImageTitleViewModel_()
                                            .id("time_slots_chained_image_title")
                                            .title(R.string.ebooking_select_treatment_time)
                                            .imageResource(R.drawable.ebooking_clock)
                                            .horizontalBias(0.0f)
                                            .styleBuilder { builder ->
                                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                                        .imageViewStyle { builder ->
                                                            builder.layoutWidthRes(R.dimen.icon_m)
                                                                    .layoutHeightRes(R.dimen.icon_m)
                                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                        }
                                                        .paddingStartRes(R.dimen.padding_l)
                                                        .paddingTopRes(when (index) {
                                                            // In practice this is padding_l only when the slot
                                                            // section is the first item in the list.
                                                            0 -> R.dimen.padding_l
                                                            else -> R.dimen.padding_none
                                                        })
                                                        .paddingEndRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_l)
                                            }
                                            .onVisibilityStateChanged { _, _, visibilityState ->
                                                when (visibilityState) {
                                                    // The header reports the same TimeSlotsItem as the
                                                    // divider.
                                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                                }
                                            }
                                            .addTo(this)

                                    // The slots are laid out by a grid layout manager factory,
                                    // unlike the linear one used for treatments. There is no
                                    // carousel padding. Each slot's model id joins its bookingDate
                                    // and timeSlotTitle, so each date and title pair must be
                                    // unique in the list.
                                    CustomCarouselModel_()
                                            .id("time_slots_custom_carousel")
                                            .layoutManagerFactory(GridLayoutManagerFactory())
                                            .paddingRes(R.dimen.padding_none)
                                            .models(
                                                    bookingControllerItem.selectableTimeSlotItems.map { selectableTimeSlotItem ->
                                                        RadioTitleViewModel_()
                                                                .id("time_slots_check_box_title_" + selectableTimeSlotItem.bookingDate + "_" + selectableTimeSlotItem.timeSlotTitle)
                                                                .isSelected(selectableTimeSlotItem.isSelected)
                                                                .title(selectableTimeSlotItem.timeSlotTitle)
                                                                .styleBuilder { builder ->
                                                                    builder.paddingStartRes(R.dimen.padding_l)
                                                                            .paddingEndRes(R.dimen.padding_l)
                                                                            .paddingBottomRes(R.dimen.padding_l)
                                                                            .titleStyle { builder ->
                                                                                builder.paddingStartRes(R.dimen.padding_l)
                                                                            }
                                                                }
                                                                .clickListener { _, _, _, _ ->
                                                                    trackingSubjectClickRelay.accept(selectableTimeSlotItem)
                                                                    // Each slot tap sends a tracking click with the
                                                                    // slot, then the slot itself on timeSlotClickRelay.
                                                                    // Unlike most rows here, it uses a plain click
                                                                    // listener, not a keyed one.
                                                                    timeSlotClickRelay.accept(selectableTimeSlotItem)
                                                                }
                                                    }
                                            )
                                            .onVisibilityStateChanged { _, _, visibilityState ->
                                                when (visibilityState) {
                                                    // The grid reports the TimeSlotsItem, not the single
                                                    // slot.
                                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                                }
                                            }
                                            .addTo(this)
                                }
                                // An empty slot list adds no section.
                                false -> {}
                            }
                        }
                        // When isVisible is false, nothing is added, whatever the slots hold.
                        false -> {}
                    }
                }
                is BookingControllerItem.RemarksItem -> {
                    // This row shows the item's remarks text in the content style. The id includes
                    // the item's id.
                    TitleViewModel_()
                            .id("remarks_title_" + bookingControllerItem.id)
                            .title(bookingControllerItem.remarks)
                            .styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(when (index) {
                                            // The remarks get padding_l above them only when this
                                            // is the first item.
                                            0 -> R.dimen.padding_l
                                            else -> R.dimen.padding_none
                                        })
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.FullNameItem -> {
                    // The id is fixed, so a list can hold only one name field. The shown text is
                    // taken from fullName on each build, and the hint comes from the item.
                    EditTextViewModel_()
                            .id("full_name_edit_text")
                            .hintText(bookingControllerItem.hints)
                            .keyedValue(KeyedValue.create("", bookingControllerItem.fullName))
                            .textWatcher(object : TextWatcher {
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // Every change sends the whole current text, so a subscriber
                                    // always holds the full name. If s is null, Kotlin's toString
                                    // on the nullable value gives the text "null".
                                    fullNameUpdateRelay.accept(s.toString())
                                }

                                // Only onTextChanged emits, so each edit is reported once. The
                                // other two callbacks do nothing.
                                override fun afterTextChanged(s: Editable?) {
                                    // do nothing
                                }

                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                    // do nothing
                                }
                            })
                            .styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.def_border_gray8)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingStartRes(R.dimen.padding_s)
                                        .paddingEndRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is BookingControllerItem.ClinicTimeSlotsItem -> {
                    // This dropdown-style row for clinic time slots shows the item's text in its
                    // textColor, with a down arrow. The id is fixed, so a list can hold only one.
                    ChainedTitleImageViewModel_()
                            .id("clinic_time_slots_chained_title_image")
                            .title(bookingControllerItem.text)
                            .imageResource(R.drawable.sort_down_outline)
                            .chainStyle(1)
                            .keyedOnClickListener(KeyedListener.create(bookingControllerItem, View.OnClickListener {
                                // A tap sends the whole item to clinicTimeSlotSelectRelay and
                                // sends no tracking click.
                                clinicTimeSlotSelectRelay.accept(bookingControllerItem)
                            }))
                            .styleBuilder { builder ->
                                builder.titleStyle { builder ->
                                    builder.textColor(bookingControllerItem.textColor)
                                            .textSizeRes(R.dimen.text_large)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingStartRes(R.dimen.padding_m)
                                }
                                        .imageViewStyle { builder ->
                                            builder.layoutHeightRes(R.dimen.icon_m)
                                                    .layoutWidthRes(R.dimen.icon_m)
                                                    .backgroundRes(R.color.transparent)
                                                    .srcRes(R.drawable.sort_down_outline)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .backgroundRes(R.drawable.bg_button_selectable)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginTopRes(R.dimen.padding_none)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .layoutHeightRes(R.dimen.icon_m)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // This row reports the ClinicTimeSlotsItem on enter and leave.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                }
                            }
                            .addTo(this)
                }
                is BookingControllerItem.TreatmentClinicDistrictsItem -> {
                    // The district row is styled like the time slot row and shows displayText. The
                    // id is fixed.
                    ChainedTitleImageViewModel_()
                            .id("districts_chained_title_image")
                            .title(bookingControllerItem.displayText)
                            .imageResource(R.drawable.sort_down_outline)
                            .chainStyle(1)
                            .keyedOnClickListener(KeyedListener.create(bookingControllerItem, View.OnClickListener {
                                // A tap sends all districts as (id, name) pairs in list order, not
                                // just the chosen one. Example: districts with ids 1 and 4 send
                                // two pairs, 1 then 4, each with its name.
                                treatmentDistrictSelectRelay.accept(bookingControllerItem.treatmentDistrictItems.map { Pair(it.id, it.name) })
                            }))
                            .styleBuilder { builder ->
                                builder.titleStyle { builder ->
                                    builder.textColor(bookingControllerItem.textColor)
                                            .textSizeRes(R.dimen.text_large)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingStartRes(R.dimen.padding_m)
                                }
                                        .imageViewStyle { builder ->
                                            builder.layoutHeightRes(R.dimen.icon_m)
                                                    .layoutWidthRes(R.dimen.icon_m)
                                                    .backgroundRes(R.color.transparent)
                                                    .srcRes(R.drawable.sort_down_outline)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .backgroundRes(R.drawable.bg_button_selectable)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginTopRes(R.dimen.padding_none)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .layoutHeightRes(R.dimen.icon_m)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // This row reports the TreatmentClinicDistrictsItem on enter
                                    // and leave. The centre card below sends no visibility events.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(bookingControllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(bookingControllerItem)
                                }
                            }
                            .addTo(this)

                    // find returns the first district marked isSelected. When none is selected, no
                    // centre card follows the district row.
                    val selectedDistrictItem = bookingControllerItem.treatmentDistrictItems.find { eachTreatmentDistrictItem -> eachTreatmentDistrictItem.isSelected }

                    // The centre card only exists for a selected district and is built from that
                    // district's treatmentCenterItems.
                    if (selectedDistrictItem != null) {
                        // The card's top piece is the external centre title on the dark top
                        // background.
                        TitleViewModel_()
                                .id("clinic_districts_external_treatment_centre_title_title")
                                .title(bookingControllerItem.externalTreatmentCentreTitle)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Title_Large_Theme)
                                            .backgroundRes(R.drawable.bg_card_dark_top)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                                .addTo(this)

                        // The card's middle piece is the reminder text on the dark middle
                        // background. It has no top padding, so it sits right under the title.
                        TitleViewModel_()
                                .id("clinic_districts_external_treatment_centre_reminder_title")
                                .title(bookingControllerItem.externalTreatmentCentreReminder)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                            .backgroundRes(R.drawable.bg_card_dark_middle)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                                .addTo(this)

                        // This is the index of the last centre, and it decides which row takes the
                        // dark bottom piece that closes the card. For 3 centres it is 2. For 1
                        // centre it is 0. For none it is -1.
                        val final = selectedDistrictItem.treatmentCenterItems.size - 1
                        // The list is collapsed only when the show-more button is allowed and the
                        // item is not yet expanded. In every other case all centres are listed.
                        if (bookingControllerItem.isDisplayShowMoreButton && bookingControllerItem.isExpanded.not()) {
                            // Only the first centre shows while the list is collapsed. With no
                            // centres, no row is added here.
                            val selectedTreatmentCentreItem = selectedDistrictItem.treatmentCenterItems.firstOrNull()
                            if (selectedTreatmentCentreItem != null) {
                                // The id uses index 0, the same id the full list gives its first
                                // row, so that row keeps its identity when the list expands.
                                RadioTitleDescViewModel_()
                                        .id("clinic_districts_center_" + 0)
                                        .checkBoxResource(R.drawable.selector_theme_radio_button)
                                        .isSelected(selectedTreatmentCentreItem.isSelected)
                                        .radioButtonVisibility(View.VISIBLE)
                                        .title(selectedTreatmentCentreItem.centreName)
                                        .desc(selectedTreatmentCentreItem.centreAddress)
                                        .keyedOnClickListener(KeyedListener.create(selectedTreatmentCentreItem, View.OnClickListener {
                                            // A tap sends the tracking click first, then the
                                            // centre on clinicCenterSelectRelay.
                                            trackingSubjectClickRelay.accept(selectedTreatmentCentreItem)
                                            clinicCenterSelectRelay.accept(selectedTreatmentCentreItem)
                                        }))
                                        .styleBuilder { builder ->
                                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                                    .descriptionStyle(R.style.TextAppearance_Content_Medium_Light)
                                                    .backgroundRes(
                                                            when (final == 0) {
                                                                // A single centre, where final is 0, closes the card
                                                                // itself. When there are more centres it takes the
                                                                // middle piece, and the more button below closes the
                                                                // card.
                                                                true -> R.drawable.bg_card_dark_bottom
                                                                false -> R.drawable.bg_card_dark_middle
                                                            }
                                                    )
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                        }
                                        .addTo(this)
                            }

                            // The more button appears only when there is a second centre. With one
                            // centre nothing more is added. With no centres final is -1, so the
                            // card ends after the reminder.
                            when (final > 0) {
                                true -> {
                                    // The more button's label comes from
                                    // externalTreatmentCentreMoreButton, and its dark bottom
                                    // background closes the collapsed card.
                                    ChainedTitleImageViewModel_()
                                            .id("clinic_districts_external_treatment_centre_more_chained_title_image")
                                            .title(bookingControllerItem.externalTreatmentCentreMoreButton.buttonName)
                                            .imageResource(R.drawable.sort_down_outline)
                                            .keyedOnClickListener(KeyedListener.create(bookingControllerItem, View.OnClickListener {
                                                // The button sends moreButtonTracking as the
                                                // tracking click, not the item, then Unit on
                                                // expandClinicCenterRelay. The list stays collapsed
                                                // until the data comes back with isExpanded set to
                                                // true.
                                                trackingSubjectClickRelay.accept(bookingControllerItem.moreButtonTracking)
                                                expandClinicCenterRelay.accept(Unit)
                                            }))
                                            .styleBuilder { builder ->
                                                builder.titleStyle { builder ->
                                                    builder.add(R.style.TextAppearance_Content_Medium)
                                                            .textColor(Color.DKGRAY)
                                                            .layoutMarginEndRes(R.dimen.padding_m)
                                                }
                                                        .imageViewStyle { builder ->
                                                            builder.layoutHeightRes(R.dimen.icon_xs)
                                                                    .layoutWidthRes(R.dimen.icon_xs)
                                                                    .tint(Color.DKGRAY)
                                                        }
                                                        .backgroundRes(R.drawable.bg_card_dark_bottom)
                                                        .layoutMarginStartRes(R.dimen.padding_l)
                                                        .layoutMarginEndRes(R.dimen.padding_l)
                                                        .paddingStartRes(R.dimen.padding_l)
                                                        .paddingTopRes(R.dimen.padding_l)
                                                        .paddingEndRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_m)
                                            }
                                            .addTo(this)
                                }
                                false -> {}
                            }
                        } else {
                            // In the expanded view, or when show-more is off, every centre is
                            // listed with ids ending in 0, 1 and so on, by position.
                            selectedDistrictItem.treatmentCenterItems.forEachIndexed { subIndex, treatmentCentreItem ->
                                RadioTitleDescViewModel_()
                                        .id("clinic_districts_center_" + subIndex)
                                        .checkBoxResource(R.drawable.selector_theme_radio_button)
                                        .isSelected(treatmentCentreItem.isSelected)
                                        .radioButtonVisibility(View.VISIBLE)
                                        .title(treatmentCentreItem.centreName)
                                        .desc(treatmentCentreItem.centreAddress)
                                        .keyedOnClickListener(KeyedListener.create(treatmentCentreItem, View.OnClickListener {
                                            // The order is the same as in the collapsed row:
                                            // tracking first, then the centre on
                                            // clinicCenterSelectRelay.
                                            trackingSubjectClickRelay.accept(treatmentCentreItem)
                                            clinicCenterSelectRelay.accept(treatmentCentreItem)
                                        }))
                                        .styleBuilder { builder ->
                                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                                    .descriptionStyle(R.style.TextAppearance_Content_Medium_Light)
                                                    .backgroundRes(
                                                            when (subIndex == final) {
                                                                // Only the last centre closes the card. Example:
                                                                // with 3 centres, rows 0 and 1 get the middle piece
                                                                // and row 2 gets the bottom piece.
                                                                true -> R.drawable.bg_card_dark_bottom
                                                                false -> R.drawable.bg_card_dark_middle
                                                            }
                                                    )
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                        }
                                        .addTo(this)
                            }
                        }
                    }
                }
                is BookingControllerItem.BottomPaddingItem -> {
                    // This adds blank space at the end of the list: a full-width transparent
                    // divider whose height is padding_xxxl. The id is fixed.
                    DividerViewModel_()
                            .id("bottom_padding_divider")
                            .styleBuilder { builder ->
                                builder.dividerStyle { builder ->
                                    builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeightRes(R.dimen.padding_xxxl)
                                            .backgroundRes(R.color.transparent)
                                }
                            }
                            .addTo(this)
                }
                is BookingControllerItem.RetryItem -> {
                    // This is the retry row, and its click sends Unit on btnRetryClickRelay. The
                    // id is fixed, so a list can hold only one.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
