/*
 * Builds the Epoxy models for a booking-timeslot screen from a list of items. The items become
 * title and remark texts, a date calendar, and, when slots exist, a divider, a clock heading and a
 * two-column grid of radio-titled time slots. User input leaves through three relays: month
 * changes, date selections and slot clicks. Click and visibility events go to
 * trackingSubjectClickRelay, trackingSubjectViewEnterRelay and trackingSubjectViewLeaveRelay.
 * Apart from its relays the controller keeps no screen state, so a new selection or month shows
 * only after the caller sets new data and the models are rebuilt.
 */
package com.torrenor.gratus.ui.bookingtimelots

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CalendarViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.utils.get
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Calendar
import java.util.Date

/**
 * The controller's data is the ordered item list, and the model order on screen follows that list
 * exactly.
 */
@StabilityInferred(parameters = 0)
class BookingTimeslotsController :
    GratusController<List<BookingTimeslotsControllerItem>>() {

    /**
     * Each relay is created on first access. A PublishRelay does not replay, so a subscriber sees
     * only events emitted after it subscribes, and the relay never ends with an error.
     */
    val monthChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    val dateChangeRelay: PublishRelay<Date> by lazy { PublishRelay.create<Date>() }
    /**
     * Emits the clicked item as it was built, with its old isSelected value. The subscriber must
     * work out the new selection and submit fresh data for the radio state to change.
     */
    val timeSlotClickRelay: PublishRelay<BookingTimeslotsControllerItem.TimeSlotItem> by lazy { PublishRelay.create<BookingTimeslotsControllerItem.TimeSlotItem>() }

    /**
     * Null data adds no models, and the screen is empty. The index only decides top padding: the
     * item at index 0 gets padding_l on top, so whatever comes first has a gap below the screen
     * edge, and later items get padding_none.
     */
    override fun buildModels(data: List<BookingTimeslotsControllerItem>?) {
        data?.forEachIndexed { index, item ->
            when (item) {
                is BookingTimeslotsControllerItem.TitleItem -> add(
                    TitleViewModel_()
                        .id("title_title_" + item.id)
                        .title(item.titleStringResource)
                        .styleBuilder {
                            // For a TitleItem at index 0, the top, start, end and bottom padding
                            // are all padding_l. At index 2 the top padding is padding_none, and
                            // spacing comes from the bottom padding of the item above.
                            it
                                .titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                )
                is BookingTimeslotsControllerItem.RemarksItem -> add(
                    TitleViewModel_()
                        .id("remarks_title_" + item.id)
                        .title(item.remarks)
                        .styleBuilder {
                            // Uses the same padding rule as titles but the content text style. The
                            // id prefix differs from titles, so a remark and a title with the same
                            // item.id do not collide.
                            it
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                )
                is BookingTimeslotsControllerItem.CalendarItem -> add(
                    CalendarViewModel_()
                        .id("calendar_calendar")
                        .selectionMode(item.selectionMode)
                        .minimumDate(item.dateStart)
                        .maximumDate(item.dateEnd)
                        .weekDayLabels(item.weekDayLabels)
                        .allowClickDaysOutsideCurrentMonth(item.isAllowClickDaysOutsideCurrentMonth)
                        .decorators(item.decorators)
                        .selectedDate(KeyedValue.create(item, item.selectedDay))
                        .keyedOnDateChangedListener(
                            KeyedListener.create("calendar", OnDateSelectedListener { _, date, _ ->
                                trackingSubjectClickRelay.accept(item)
                                // On a day tap, the click is first tracked with the whole
                                // CalendarItem, then the picked day goes out as a Date. The
                                // selected day shown comes from item.selectedDay through a
                                // KeyedValue keyed by the item. A tap therefore changes the
                                // highlight only after data with a new selectedDay is rebuilt.
                                dateChangeRelay.accept(date.date)
                            })
                        )
                        .keyedOnMonthChangedListener(
                            // Keyed by the current month so the listener is rebound when the month changes
                            KeyedListener.create(item.currentDate[Calendar.MONTH], OnMonthChangedListener { _, date ->
                                if (date.month != item.currentDate[Calendar.MONTH])
                                    // Emits only when the month the calendar reports differs from
                                    // item.currentDate's month. A callback for the month already
                                    // held in the data is therefore dropped. A swipe to the next
                                    // month emits the first day of the new month as a Date.
                                    monthChangeRelay.accept(date.date)
                            })
                        )
                        .styleBuilder { it.paddingBottomRes(R.dimen.padding_l) }
                        .onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                // Only VISIBLE and INVISIBLE are handled, and every other
                                // visibility state is ignored. Enter and leave both carry the same
                                // CalendarItem.
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(
                                  item
                                )
                            }
                        }
                )
                is BookingTimeslotsControllerItem.TimeSlotsItem -> {
                    // The whole slot section, with its divider, heading and grid, is skipped
                    // unless the item is visible and has at least one slot. An empty list adds
                    // nothing, not even the heading.
                    if (item.isVisible && !item.selectableTimeSlotItems.isEmpty()) {
                        // The divider is a 1dp separator-coloured line on a transparent
                        // background, inset by padding_l at start and end.
                        add(
                            DividerViewModel_()
                                .id("time_slots_divider")
                                .styleBuilder {
                                    it
                                        .backgroundRes(R.color.transparent)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .dividerStyle {
                                            it
                                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeightDp(1)
                                                .backgroundRes(
                                                    R.color.base_separator)
                                        }
                                }
                                .onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        // The divider, heading and grid each report the same
                                        // TimeSlotsItem. One scroll can therefore send up to three
                                        // enter or leave events for a single item.
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                        )
                        // A horizontalBias of 0.0f pins the clock icon and the title to the start
                        // edge instead of centring them.
                        add(
                            ChainedImageTitleViewModel_()
                                .id("time_slots_chained_image_title")
                                .title(R.string.ebooking_select_treatment_time)
                                .imageResource(R.drawable.ebooking_clock)
                                .horizontalBias(0.0f)
                                .styleBuilder {
                                    // The top padding uses the outer index of the TimeSlotsItem,
                                    // so the heading gets padding_l on top only when this item is
                                    // first in the list.
                                    it
                                        .titleStyle(R.style.TextAppearance_Title_Medium)
                                        .imageViewStyle {
                                            it.layoutWidthRes(R.dimen.icon_m)
                                                .layoutHeightRes(R.dimen.icon_m)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none
                                        )
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                .onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                        )
                        // The grid is a nested carousel. Its inner models are built anew from
                        // selectableTimeSlotItems on every build.
                        add(
                            CustomCarouselModel_()
                                .id("time_slots_custom_carousel")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    // Time slots are laid out in a vertical two-column grid
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                        // Two columns, filled row by row, with no reverse layout.
                                        // For example, five slots fill three rows, and the last
                                        // row holds one slot in the left column.
                                        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                                    }
                                })
                                .paddingRes(R.dimen.padding_none)
                                .models(
                                    item.selectableTimeSlotItems
                                        .map { timeSlotItem ->
                                            RadioTitleViewModel_()
                                                .id(
                                                    "time_slots_check_box_title_" +
                                                            "${timeSlotItem.bookingDate}_" +
                                                            "${timeSlotItem.timeSlotTitle}"
                                                )
                                                .isSelected(timeSlotItem.isSelected)
                                                .title(timeSlotItem.timeSlotTitle)
                                                .styleBuilder { it
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                                    .titleStyle { it
                                                        .paddingStartRes(R.dimen.padding_l)
                                                    }
                                                }
                                                .clickListener { model, parentView, clickedView, position ->
                                                    trackingSubjectClickRelay.accept(
                                                      timeSlotItem
                                                    )
                                                    // Tracking gets the clicked slot first, then
                                                    // timeSlotClickRelay. Nothing here flips isSelected.
                                                    // Each slot's id combines bookingDate and
                                                    // timeSlotTitle, so a slot keeps its identity across
                                                    // rebuilds while those two values stay the same.
                                                    timeSlotClickRelay.accept(timeSlotItem)
                                                }
                                        }
                                )
                                .onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                        )
                    }
                }
            }
        }
    }
}
