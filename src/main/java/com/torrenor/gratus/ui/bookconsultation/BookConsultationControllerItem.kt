/*
 * Models the consultation booking content as immutable values. A sealed base has four concrete
 * items: a brand section, an instant consultation section, a booking section with calendar and
 * time slots, and a retry item. Nested value types serve as their parts. Only those four extend
 * the sealed base, so an exhaustive when over it needs no else branch. The other nested types are
 * parts, not items. Data nests from the top down: a brand holds its shops, and each shop holds its
 * therapists. Most types also implement the tracking interfaces, so the objects that describe
 * content also carry their click, impression or section tracking data.
 */
package com.torrenor.gratus.ui.bookconsultation

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import java.util.Date

/**
 * Holds no state itself. Because every item is a data class or a singleton object, a rebuilt item
 * with the same field values compares equal to the old one.
 */
sealed class BookConsultationControllerItem {

    /**
     * A shop inside a brand. It carries its own therapist list, so choosing a shop also fixes
     * which therapists can be offered. The id is a String while the biz unit and location ids are
     * Ints, so they cannot be mixed up without a conversion.
     */
    data class ShopItem(val id: String,
                        val value: Int,
                        val bizUnitId: Int,
                        val locationId: Int,
                        val isSelected: Boolean,
                        val name: String,
                        val therapistItems: List<TherapistItem>)

    /**
     * A therapist under a shop. It has the same id, value and isSelected trio as ShopItem, plus an
     * admin id and its own instant flag, so instant availability can differ per therapist within
     * one shop.
     */
    data class TherapistItem(val id: String,
                             val value: Int,
                             val adminId: Int,
                             val isSelected: Boolean,
                             val title: String,
                             val isAllowInstant: Boolean)

    /**
     * Wraps a shop list with click and impression tracking data. It is a part used by
     * InstantConsultationSection and does not extend the sealed base.
     */
    data class ShopsItem(val shopItems: List<ShopItem>,
                         override val clickAction: String,
                         override val clickTrackingObject: TrackingObject?,
                         override val appPageSectionId: Int?,
                         override val trackingProperties: TrackingProperties,
                         override val impressionAction: String,
                         override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The therapist counterpart of ShopsItem, with the same tracking fields. It is also only a
     * part of InstantConsultationSection.
     */
    data class TherapistsItem(val therapistItems: List<TherapistItem>,
                              override val clickAction: String,
                              override val clickTrackingObject: TrackingObject?,
                              override val appPageSectionId: Int?,
                              override val trackingProperties: TrackingProperties,
                              override val impressionAction: String,
                              override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * One selectable brand. It has two logo URLs, one used when isSelected is true and one
     * otherwise, and it nests its shops. Equality compares the whole nested shop and therapist
     * tree, so a change to any therapist makes the brand unequal to its earlier copy.
     */
    data class BrandItem(val id: Int,
                         val isAllowInstant: Boolean,
                         val adminId: Int,
                         val bizUnitId: Int,
                         val brandIdTr: Int,
                         val locationId: Int,
                         val isSelected: Boolean,
                         val logoUrl: String,
                         val selectedLogoUrl: String,
                         val imageUrl: String,
                         val content: String,
                         val title: String,
                         val bannerUrl: String,
                         val description: String,
                         val shopItems: List<ShopItem>,
                         override val clickAction: String,
                         override val clickTrackingObject: TrackingObject?,
                         override val appPageSectionId: Int?,
                         override val trackingProperties: TrackingProperties,
                         override val impressionAction: String,
                         override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Lists brands together with title, banner and description texts, each with its own visibility
     * flag. Because the texts and flags are kept apart, text can be kept while hidden.
     */
    data class BrandsSection(val id: String,
                             val isBlocking: Boolean,
                             val brandItems: List<BrandItem>,
                             val displayedTitle: String,
                             val displayedBannerUrl: String,
                             val displayedDescription: String,
                             val isTitleVisible: Boolean,
                             val isBannerVisible: Boolean,
                             val isDescriptionVisible: Boolean,
                             override val sectionDescription: String?,
                             override val impressionAction: String,
                             override val impressionTrackingObject: TrackingObject?,
                             override val appPageSectionId: Int?,
                             override val trackingProperties: TrackingProperties) : BookConsultationControllerItem(), SectionTrackingSubject

    /**
     * Combines shop and therapist pickers, a progress bar, a button and a message. Each part has
     * its own visibility flag. The bottom background is a drawable resource id and must point to a
     * drawable, as the annotation states.
     */
    data class InstantConsultationSection(val id: String,
                                          val isBlocking: Boolean,
                                          val displayedShopsItems: ShopsItem,
                                          val displayedTherapistsItems: TherapistsItem,
                                          val isShopItemsVisible: Boolean,
                                          val isTherapistItemsVisible: Boolean,
                                          val progress: Int,
                                          val remainingDurationInSeconds: Int,
                                          val totalDurationInSeconds: Int,
                                          val isProgressBarVisible: Boolean,
                                          val buttonItem: ButtonItem,
                                          val isButtonVisible: Boolean,
                                          val message: String,
                                          val displayedMessage: String,
                                          val isMessageVisible: Boolean,
                                          @DrawableRes val bottomBackgroundResource: Int,
                                          val hasBottomMargin: Boolean,
                                          override val sectionDescription: String?,
                                          override val impressionAction: String,
                                          override val impressionTrackingObject: TrackingObject?,
                                          override val appPageSectionId: Int?,
                                          override val trackingProperties: TrackingProperties) : BookConsultationControllerItem(), SectionTrackingSubject

    /**
     * Chains a back button, a calendar, time slots and a book button. The same ButtonItem type
     * serves for both buttons, so each one's id and enabled state tell them apart.
     */
    data class BookConsultationSection(val id: String,
                                       val isBlocking: Boolean,
                                       val backButtonItem: ButtonItem,
                                       val calendarItem: CalendarItem,
                                       val timeSlotsItem: TimeSlotsItem,
                                       val bookButtonItem: ButtonItem,
                                       override val sectionDescription: String?,
                                       override val impressionAction: String,
                                       override val impressionTrackingObject: TrackingObject?,
                                       override val appPageSectionId: Int?,
                                       override val trackingProperties: TrackingProperties) : BookConsultationControllerItem(), SectionTrackingSubject

    /**
     * Configures the calendar. The start and end dates are nullable and may be absent. The week
     * day labels are an array resource id. The selected day is nullable, so the calendar can show
     * no selection. Equality also compares the decorators list element by element using their own
     * equals.
     */
    data class CalendarItem(val dateStart: Date?,
                            val dateEnd: Date?,
                            @ArrayRes val weekDayLabels: Int,
                            val isAllowClickDaysOutsideCurrentMonth: Boolean,
                            val decorators: List<DayViewDecorator>,
                            val selectedDay: CalendarDay?,
                            override val clickAction: String,
                            override val clickTrackingObject: TrackingObject?,
                            override val appPageSectionId: Int?,
                            override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * Keeps the full slot list apart from the subset that may be chosen. The isVisible flag lets
     * the whole group be hidden without emptying either list.
     */
    data class TimeSlotsItem(val timeSlotItems: List<TimeSlotItem>, val selectableTimeSlotItems: List<TimeSlotItem>, val isVisible: Boolean)

    /**
     * Keeps the booking date and the start and finish times as Strings, so they are neither parsed
     * nor checked here. isSelected marks the chosen slot.
     */
    data class TimeSlotItem(val bookingDate: String,
                            val timeSlotTitle: String,
                            val timeSlotStartTime: String,
                            val timeSlotFinishTime: String,
                            val isSelected: Boolean)

    /**
     * A clickable button state made of an id, an enabled flag and a drawable background resource.
     * Because the background is a field, its look can change with state without a second button
     * type.
     */
    data class ButtonItem(val id: String,
                          val isEnabled: Boolean,
                          @DrawableRes val backgroundResource: Int,
                          override val clickAction: String,
                          override val clickTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * A singleton with no data. All references are one instance, so only one retry item can exist,
     * with nothing to compare.
     */
    object RetryItem : BookConsultationControllerItem()
}
