/*
 * Defines a closed set of immutable row models for a booking screen: a shop header, three or four
 * labelled steps, a calendar, time slots, a toggle, a remark, and stateless button and retry rows.
 * Because the base class is sealed, a `when` over its subclasses can be exhaustive. Data
 * subclasses compare by value, while object rows are singletons.
 */
package com.torrenor.gratus.ui.bookingwithimage

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.ShopListModel
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import java.util.Date

sealed class BookingWithImageControllerItem {
    data class TreatmentShopItem(
            val id: Int,
            val imageUrl: String,
            val locationBrandName: String,
            val locationDesc: String,
            val imageUrls: List<String>
    ) : BookingWithImageControllerItem()
    /**
     * Each step pairs a string resource ID with its own checked flag.
     */
    data class FourStepsItem(
            @StringRes val step1StringResource: Int,
            @StringRes val step2StringResource: Int,
            @StringRes val step3StringResource: Int,
            @StringRes val step4StringResource: Int,
            val isStep1Checked: Boolean,
            val isStep2Checked: Boolean,
            val isStep3Checked: Boolean,
            val isStep4Checked: Boolean
    ) : BookingWithImageControllerItem()
    data class ThreeStepsItem(
            @StringRes val step1StringResource: Int,
            @StringRes val step2StringResource: Int,
            @StringRes val step3StringResource: Int,
            val isStep1Checked: Boolean,
            val isStep2Checked: Boolean,
            val isStep3Checked: Boolean
    ) : BookingWithImageControllerItem()
    /**
     * Either date may be null, and weekDayLabels is an array resource ID rather than the labels
     * themselves.
     */
    data class CalendarItem(
            val dateStart: Date?,
            val dateEnd: Date?,
            @ArrayRes val weekDayLabels: Int,
            val isAllowClickDaysOutsideCurrentMonth: Boolean,
            val decorators: List<DayViewDecorator>,
            val currentMonth: Int,
            val isVisible: Boolean
    ) : BookingWithImageControllerItem()
    object ButtonsItem : BookingWithImageControllerItem()
    object RetryItem : BookingWithImageControllerItem()

    data class ToggleItem(val title: String, @DrawableRes val toggleImageResource: Int) : BookingWithImageControllerItem()

    /**
     * Holds all slots and the selectable subset as two separate lists.
     */
    data class TimeSlotsItem(val timeSlotItems: List<TimeSlotItem>, val selectableTimeSlotItems: List<TimeSlotItem>, val isVisible: Boolean) : BookingWithImageControllerItem()
    /**
     * Not a subclass of the sealed type, so it is never a row by itself and only appears inside
     * TimeSlotsItem lists; its date and times stay plain strings.
     */
    data class TimeSlotItem(
            val bookingDate: String,  //date
            val timeSlotTitle: String, //time slot title
            val timeSlotStartTime: String, // start time
            val timeSlotFinishTime: String, //finish time
            val isSelected: Boolean,
            val shops: List<ShopListModel>,
            val trackingObject: JsonObject?
    )
    /**
     * A separate singleton from ButtonsItem, so the two never compare equal.
     */
    object ButtonItem : BookingWithImageControllerItem()

    data class RemarkItem(val remark: String):BookingWithImageControllerItem()

}
