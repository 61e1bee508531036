/*
 * Turns a list of booking screen items into Epoxy rows and reports user input through a set of
 * relays. Epoxy calls buildModels with the item list. Each item's subtype picks which views to
 * add, in list order. Hidden calendars and hidden or empty time slot lists add nothing. Every
 * click, day pick and month change handler built here pushes a value into one of the relays on the
 * controller, and callers subscribe to those relays. The controller keeps no other state between
 * builds.
 */
package com.torrenor.gratus.ui.bookingwithimage

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CalendarViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TreatmentShopViewModel_
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Date

/**
 * Typed with the item list, so each new list rebuilds the whole screen from it. Epoxy diffs the
 * new models against the previous build by id, which is why most ids below are fixed strings and
 * only the shop and slot rows carry data in their ids.
 */
class BookingWithImageController : TypedEpoxyController<List<BookingWithImageControllerItem>>() {

    /**
     * Each relay is created on first access and never emits an error or completion, so a
     * subscriber stays attached across rebuilds. Being publish relays, they deliver only events
     * that happen after subscribing and replay nothing earlier.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed by both the toggle title and the toggle image, so a tap on either half of the toggle row
     * gives the same single Unit.
     */
    val toggleClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Shared by the lone search button of ButtonItem and the search button inside ButtonsItem;
     * subscribers cannot tell which one was tapped.
     */
    val btnSearchClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnBookLaterClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries the id of the shop whose book-now button was tapped.
     */
    val btnBookNowClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries the day picked in the calendar, converted from the calendar's day type to
     * java.util.Date.
     */
    val dateChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Emits only when the calendar reports a month other than the one its item was built with; see
     * the check in the calendar branch.
     */
    val monthChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Carries the tapped slot's title, start time and finish time, in that order.
     */
    val timeSlotClickRelay: PublishRelay<Triple<String, String, String>> by lazy { PublishRelay.create<Triple<String, String, String>>() }

    /**
     * Models are created fresh on every call and added through addTo. Anything not added in this
     * pass is dropped from the list by Epoxy's diff.
     */
    override fun buildModels(data: List<BookingWithImageControllerItem>?) {
        // With null data nothing is added, so the list ends up with no rows.
        if (data == null) return

        // Rows appear in the order of the list. Each item goes to the first when branch whose
        // condition holds, and an item matching no branch adds nothing.
        data.forEach { uiModel ->
            when {
                // Three-step progress header; each step label and its selected flag come straight
                // from the item.
                uiModel is BookingWithImageControllerItem.ThreeStepsItem -> ThreeStepsViewModel_()
                    .id("three_steps")
                    .step1Text(uiModel.step1StringResource)
                    .step2Text(uiModel.step2StringResource)
                    .step3Text(uiModel.step3StringResource)
                    .isStep1Selected(uiModel.isStep1Checked)
                    .isStep2Selected(uiModel.isStep2Checked)
                    .isStep3Selected(uiModel.isStep3Checked)
                    .styleBuilder {
                        // Vertical padding is a fixed 20dp while the sides use the shared
                        // padding_l dimension, the same as the four-step header below.
                        it.paddingTopDp(20)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomDp(20)
                    }
                    .addTo(this)

                // Same as the three-step header with a fourth step. Its id differs, so switching
                // between the two headers is a removal plus an insertion for Epoxy, not an update.
                uiModel is BookingWithImageControllerItem.FourStepsItem -> FourStepsViewModel_()
                    .id("four_steps_four_steps")
                    .step1Text(uiModel.step1StringResource)
                    .step2Text(uiModel.step2StringResource)
                    .step3Text(uiModel.step3StringResource)
                    .step4Text(uiModel.step4StringResource)
                    .isStep1Selected(uiModel.isStep1Checked)
                    .isStep2Selected(uiModel.isStep2Checked)
                    .isStep3Selected(uiModel.isStep3Checked)
                    .isStep4Selected(uiModel.isStep4Checked)
                    .styleBuilder {
                        it.paddingTopDp(20)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomDp(20)
                    }
                    .addTo(this)

                // Remark text shown as a centered medium title, with padding on the sides and
                // bottom but none on top.
                uiModel is BookingWithImageControllerItem.RemarkItem -> TitleViewModel_()
                    .id("remark")
                    .title(uiModel.remark)
                    .styleBuilder {
                        // The text appearance and centering go on the inner title view, while the
                        // padding goes on the row itself.
                        it
                            .titleStyle { titleStyleBuilder ->
                                titleStyleBuilder
                                    .add(R.style.TextAppearance_Title_Medium)
                                    .gravity(Gravity.CENTER_HORIZONTAL)
                            }
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this@BookingWithImageController)

                // Toggle row: a title and an image side by side inside a nested carousel, wrapped
                // in a selectable button background.
                uiModel is BookingWithImageControllerItem.ToggleItem -> CustomCarouselModel_()
                    .id("toggle_custom_carousel")
                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // Ten spans per row. The title overrides its span to 9 and the image
                            // keeps Epoxy's default span size of 1, so 9 + 1 = 10 fills exactly
                            // one row with the image at the end.
                            return GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                        }
                    })
                    .paddingRes(R.dimen.padding_none)
                    .models(
                        listOf(
                            TitleViewModel_()
                                .id("toggle_title")
                                .title(uiModel.title)
                                .spanSizeOverride { _, _, _ -> 9 }
                                .keyedOnClickListener(
                                    KeyedListener.create("", View.OnClickListener {
                                        // Tap on the title half of the toggle.
                                        toggleClickRelay.accept(Unit)
                                    })
                                )
                                .styleBuilder {
                                    it.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyle ->
                                            titleStyle
                                                .add(R.style.TextAppearance_Title_Medium)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                                },
                            ImageMediaViewModel_()
                                .id("toggle_image_media")
                                .imageResourceId(uiModel.toggleImageResource)
                                .keyedOnClickListener(
                                    KeyedListener.create(
                                        "",
                                        View.OnClickListener {
                                            // The image half emits the same event as the title, so
                                            // both halves act as one toggle.
                                            toggleClickRelay.accept(Unit)
                                        }
                                    )
                                )
                                .styleBuilder {
                                    it.paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        )
                    )
                    .styleBuilder {
                        // Margins rather than padding, so the selectable background is inset from
                        // the screen edges together with its content.
                        it
                            .backgroundRes(R.drawable.bg_button_selectable)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this@BookingWithImageController)

                // Only a visible CalendarItem matches; no other branch accepts a CalendarItem, so
                // a hidden one adds nothing. Day picks always emit. The month listener closes over
                // currentMonth: built with month 3, paging to month 4 emits that month's date,
                // while a report of month 3 is dropped.
                uiModel is BookingWithImageControllerItem.CalendarItem && uiModel.isVisible -> CalendarViewModel_()
                    .id("calendar")
                    .minimumDate(uiModel.dateStart)
                    .maximumDate(uiModel.dateEnd)
                    .weekDayLabels(uiModel.weekDayLabels)
                    .allowClickDaysOutsideCurrentMonth(uiModel.isAllowClickDaysOutsideCurrentMonth)
                    .decorators(uiModel.decorators)
                    .keyedOnDateChangedListener(KeyedListener.create("calendar", OnDateSelectedListener { _, date, _ ->
                        dateChangeRelay.accept(date.date)
                    }))
                    .keyedOnMonthChangedListener(
                        KeyedListener.create(uiModel.currentMonth, OnMonthChangedListener { _, date ->
                        if (date.month != uiModel.currentMonth) monthChangeRelay.accept(date.date)
                    }))
                    .styleBuilder { it.paddingBottomRes(R.dimen.padding_l) }
                    .addTo(this@BookingWithImageController)

                // Needs the item visible and at least one slot. Otherwise neither the heading nor
                // the grid is added, so an empty heading never shows.
                uiModel is BookingWithImageControllerItem.TimeSlotsItem &&
                    uiModel.isVisible &&
                    uiModel.selectableTimeSlotItems.isNotEmpty() -> {

                    // Heading for the slot grid, added as its own row before the carousel.
                    TitleViewModel_()
                        .id("time_slots_title")
                        .title(R.string.ebooking_select_treatment_time)
                        .styleBuilder {
                            // titleStyle takes a style resource directly here, and no centering
                            // gravity is set, unlike the other titles in this controller.
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this@BookingWithImageController)
                    CustomCarouselModel_()
                        .id("time_slots_custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // Two spans per row, and each slot keeps the default span of 1,
                                // giving two slots per row; five slots, for example, fill rows of
                                // 2, 2 and 1.
                                return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            }
                        })
                        .paddingRes(R.dimen.padding_none)
                        .models(
                            uiModel.selectableTimeSlotItems.map {
                                // The id joins bookingDate and timeSlotTitle, so a slot keeps its
                                // identity across rebuilds and a selection change updates that
                                // row. The pair must be unique within the list. A tap emits the
                                // slot's three strings and does not change isSelected itself.
                                RadioTitleViewModel_()
                                    .id("time_slots_check_box_title_${it.bookingDate}_${it.timeSlotTitle}")
                                    .isSelected(it.isSelected)
                                    .title(it.timeSlotTitle)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { textViewStyleBuilder ->
                                            textViewStyleBuilder.paddingStartRes(R.dimen.padding_l)
                                        }
                                    }
                                    .clickListener { _, _, _, _ ->
                                        timeSlotClickRelay.accept(
                                            Triple(
                                                it.timeSlotTitle,
                                                it.timeSlotStartTime,
                                                it.timeSlotFinishTime
                                            )
                                        )
                                    }
                            }
                        )
                        .styleBuilder {
                            // Side and bottom padding go on the carousel, so the two-column grid
                            // is inset as a whole rather than each slot on its own.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this@BookingWithImageController)
                }

                // Single search button built from a title view: white text on the primary button
                // drawable, with the text's own padding making the tap area. isSelected is pinned
                // to false.
                uiModel is BookingWithImageControllerItem.ButtonItem -> TitleViewModel_()
                    .id("button_title")
                    .title(R.string.common_search)
                    .isSelected(false)
                    .styleBuilder { styleBuilder ->
                        styleBuilder
                            .titleStyle { titleViewStyle ->
                                titleViewStyle
                                    .add(R.style.TextAppearance_Content_Medium_White)
                                    .backgroundRes(R.drawable.skittles_button_primary)
                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .keyedOnClickListener(
                        KeyedListener.create("", View.OnClickListener {
                            // Feeds the same relay as the search button in ButtonsItem.
                            btnSearchClickRelay.accept(Unit)
                        })
                    )
                    .addTo(this@BookingWithImageController)
                // Two buttons in one row: book later first, search second.
                uiModel is BookingWithImageControllerItem.ButtonsItem -> CustomCarouselModel_()
                    .id("buttons_custom_carousel")
                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // Two spans, with both buttons at the default span of 1, so each gets
                            // half the width. Inner margins use padding_s and outer ones
                            // padding_l, so the gap between the buttons is padding_s + padding_s.
                            return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                        }
                    })
                    .paddingRes(R.dimen.padding_none)
                    .models(
                        listOf(
                            TitleViewModel_()
                                .id("book_later_button")
                                .title(R.string.common_book_later)
                                .isSelected(false)
                                .styleBuilder { styleBuilder ->
                                    styleBuilder
                                        .titleStyle { titleViewStyle ->
                                            titleViewStyle
                                                .add(R.style.TextAppearance_Content_Medium_Light)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                                        .backgroundRes(R.drawable.bg_button_selectable)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_s)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                .keyedOnClickListener(
                                    KeyedListener.create("", View.OnClickListener {
                                        // Book later emits a bare Unit; any chosen date or slot
                                        // must be tracked by the subscriber, since this controller
                                        // keeps none.
                                        btnBookLaterClickRelay.accept(Unit)
                                    })
                                ),
                            TitleViewModel_()
                                .id("search_button_2")
                                .title(R.string.common_search)
                                .isSelected(false)
                                .styleBuilder { styleBuilder ->
                                    styleBuilder
                                        .titleStyle { titleViewStyle ->
                                            titleViewStyle
                                                .add(R.style.TextAppearance_Content_Medium_White)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                                        .backgroundRes(R.drawable.skittles_button_primary)
                                        .layoutMarginStartRes(R.dimen.padding_s)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                .keyedOnClickListener(
                                    KeyedListener.create("", View.OnClickListener {
                                        // Its id, search_button_2, differs from the single
                                        // button's id, so a ButtonItem and a ButtonsItem in one
                                        // list do not clash.
                                        btnSearchClickRelay.accept(Unit)
                                    })
                                )
                        )
                    )
                    .addTo(this@BookingWithImageController)

                // One row per shop. The id carries the shop id, so several shops can be listed and
                // Epoxy tells them apart across rebuilds.
                uiModel is BookingWithImageControllerItem.TreatmentShopItem -> TreatmentShopViewModel_()
                    .id("treatment_shop_${uiModel.id}")
                    .imageUrl(uiModel.imageUrl)
                    .locationBrandName(uiModel.locationBrandName)
                    .locationDesc(uiModel.locationDesc)
                    .imageUrls(uiModel.imageUrls)
                    .btnBookNowKeyedOnClickListener(
                        KeyedListener.create(uiModel.id, View.OnClickListener {
                            // The listener is keyed by this shop's id and closes over it, so each
                            // tap reports the shop it came from.
                            btnBookNowClickRelay.accept(uiModel.id)
                        })
                    )
                    .styleBuilder {
                        it
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)

                // Retry row; its click listener ignores the model and view arguments and emits a
                // bare Unit.
                uiModel is BookingWithImageControllerItem.RetryItem -> RetryViewModel_()
                    .id("retry")
                    .clickListener { _, _, _, _ ->
                        btnRetryClickRelay.accept(Unit)
                    }
                    .addTo(this@BookingWithImageController)
            }
        }
    }
}
