/*
 * Models the rows of a booking screen as values held in read-only constructor properties: each row
 * type extends the sealed BookingControllerItem, so code handling rows can branch with a `when`
 * over a closed set of types. Section rows carry lists of nested child values (treatments, shops,
 * clinic districts with their centres, time slots). These children are not rows themselves but
 * implement ClickTrackingSubject, so each tappable entry carries its own click-tracking fields.
 * Section rows implement SectionTrackingSubject for impression tracking. Being data classes, rows
 * compare by field values, and a change is made by building a new instance, for example with
 * copy().
 */
package com.torrenor.gratus.ui.booking

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import java.util.Date

/**
 * Because the class is sealed, a `when` that covers every subtype needs no else branch, and adding
 * a row type makes such expressions non-exhaustive until they handle it.
 */
sealed class BookingControllerItem {

    /**
     * Not a BookingControllerItem; here it is used as the two button fields of
     * TreatmentClinicDistrictsItem, with isEnable and isShow set independently.
     */
    data class Button(
            val buttonName: String,
            val isEnable: Boolean,
            val isShow: Boolean
    )

    /**
     * The step rows differ only in their fixed step count; step N pairs a string resource id with
     * its own checked flag, so two, three or four steps each need their own class.
     */
    data class TwoStepsItem(
            @StringRes val step1StringResource: Int,
            @StringRes val step2StringResource: Int,
            val isStep1Checked: Boolean,
            val isStep2Checked: Boolean
    ) : BookingControllerItem()

    data class ThreeStepsItem(
            @StringRes val step1StringResource: Int,
            @StringRes val step2StringResource: Int,
            @StringRes val step3StringResource: Int,
            val isStep1Checked: Boolean,
            val isStep2Checked: Boolean,
            val isStep3Checked: Boolean
    ) : BookingControllerItem()

    data class FourStepsItem(
            @StringRes val step1StringResource: Int,
            @StringRes val step2StringResource: Int,
            @StringRes val step3StringResource: Int,
            @StringRes val step4StringResource: Int,
            val isStep1Checked: Boolean,
            val isStep2Checked: Boolean,
            val isStep3Checked: Boolean,
            val isStep4Checked: Boolean
    ) : BookingControllerItem()

    /**
     * A child entry of TreatmentsItem rather than a row. Its id is a String, while shop and
     * district ids are Int. The three *Preferred fields are nullable, so a treatment may carry no
     * preferred start, location or admin.
     */
    data class TreatmentItem(
            val id: String,
            val isBookingRequired: Boolean,
            val isSelected: Boolean,
            val isBooked: Boolean,
            val alpha: Float,
            val imageUrl: String,
            val imageVisibility: Int,
            val name: String,
            val brandId: Int,
            val brandIdTr: Int,
            val maxDateBook: String,
            val minDateBook: String,
            val isHkIdNameRequired: Boolean,
            val isCrossSell: Boolean,
            val leadInCrossSell: String,
            val isExternalTreatmentCentre: Boolean,
            val bookingStartDtPreferredValue: String?,
            val locationIdPreferred: Int?,
            val adminIdToBookPreferred: Int?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject


    /**
     * Both a row and an impression-tracked section; placeHolderStringResource is a resource id,
     * not text.
     */
    data class TreatmentsItem(
            @StringRes val placeHolderStringResource: Int,
            val treatmentItems: List<BookingControllerItem.TreatmentItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BookingControllerItem(), SectionTrackingSubject

    /**
     * A child of TreatmentShopsItem; adminIdToBook is nullable while locationId is always present.
     */
    data class TreatmentShopItem(
            val id: Int,
            val isSelected: Boolean,
            val name: String,
            val locationId: Int,
            val adminIdToBook: Int?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Alongside the section tracking fields, isEditable and alpha describe the whole shop section
     * rather than single shops.
     */
    data class TreatmentShopsItem(
            val isEditable: Boolean,
            val alpha: Float,
            @StringRes val placeHolderStringResource: Int,
            val treatmentShopItems: List<BookingControllerItem.TreatmentShopItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BookingControllerItem(), SectionTrackingSubject


    data class TreatmentClinicDistrictsItem(
            val displayText: String,
            @ColorInt val textColor: Int,
            val externalTreatmentCentreTitle: String,
            val externalTreatmentCentreReminder: String,
            val externalTreatmentCentreChangeConfirmMessage: String,
            val externalTreatmentCentreChangeConfirmMessageButton: Button,
            val externalTreatmentCentreMoreButton: Button,
            val treatmentDistrictItems: List<TreatmentClinicDistrictItem>,
            val isDisplayShowMoreButton: Boolean,
            val moreButtonTracking: ClickTrackedSubject,
            val isExpanded: Boolean,
            val isMultipleSelectExternalTreatmentCentres: Boolean,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            val centerVisible: Boolean = false
    ) : BookingControllerItem(), SectionTrackingSubject

    /**
     * The middle level of a three-level nesting: districts section, then district, then its
     * centres, each level with its own isSelected flag.
     */
    data class TreatmentClinicDistrictItem(
            val id: Int,
            val isSelected: Boolean,
            val name: String,
            val treatmentCenterItems: List<BookingControllerItem.TreatmentClinicCenterItem>,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * districtId points back to the owning district by id, so a centre can be identified without
     * walking the nested lists.
     */
    data class TreatmentClinicCenterItem(
            val bizUnitIdCentre: Int,
            val locIdCentre: Int,
            val districtId: Int,
            val centreName: String,
            val centreAddress: String,
            val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject


    /**
     * Implements both tracking interfaces. The single appPageSectionId and trackingProperties
     * properties satisfy both. dateStart and dateEnd may be null. weekDayLabels is an array
     * resource id. Equality also compares the decorators list element by element.
     */
    data class CalendarItem(
            val isShowReminderBar: Boolean,
            val reminderHrMin: String,
            val selectionMode: Int,

            val dateStart: Date?,
            val dateEnd: Date?,

            @ArrayRes
            val weekDayLabels: Int,

            val isAllowClickDaysOutsideCurrentMonth: Boolean,
            val decorators: List<DayViewDecorator>,
            val currentDate: Date,
            val selectedDay: CalendarDay?,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : BookingControllerItem(), ClickTrackingSubject, SectionTrackingSubject

    /**
     * Holds two lists of the same child type, so the full list of slots and the selectable list
     * can differ.
     */
    data class TimeSlotsItem(
            val timeSlotItems: List<BookingControllerItem.TimeSlotItem>,
            val selectableTimeSlotItems: List<BookingControllerItem.TimeSlotItem>,
            val isVisible: Boolean,

            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BookingControllerItem(), SectionTrackingSubject

    /**
     * Every date and time field is a String, so ordering or range checks on these values depend on
     * how the strings are formatted.
     */
    data class TimeSlotItem(
            val bookingDate: String,
            val timeSlotTitle: String,
            val timeSlotStartTime: String,
            val timeSlotFinishTime: String,
            val bookingStartDtValue: String,
            val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Carries a String id next to a string resource id.
     */
    data class TitleItem(
            val id: String,
            @StringRes
            val titleStringResource: Int
    ) : BookingControllerItem()

    /**
     * Typed as CharSequence so styled text such as a Spanned can be passed, not only a String.
     */
    data class RemarksItem(
            val id: String,
            val remarks: CharSequence
    ) : BookingControllerItem()

    /**
     * Has no id field, so two toggles with the same title and drawable resources are equal.
     */
    data class ToggleItem(
            @StringRes
            val titleStringResource: Int,
            @DrawableRes
            val drawableResource: Int
    ) : BookingControllerItem()

    /**
     * Unlike TimeSlotsItem, holds the response model's timeslot lists directly rather than
     * TimeSlotItem children. The selection is three nullable strings, so null means nothing is
     * chosen. Each remarks text comes with its own visibility flag.
     */
    data class ClinicTimeSlotsItem(
            val brandId: Int,

            val dateStart: Date?,
            val dateEnd: Date?,

            val timeslots: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.Timeslot>,
            val timeslotsFulls: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.TimeslotsFull>,

            val currentDate: Date,
            val selectedBookingDate: String?,
            val selectedTimeSlotStartTime: String?,
            val selectedTimeSlotFinishTime: String?,

            val isTimeSlotFullRemarksVisible: Boolean,
            val timeSlotFullRemarks: CharSequence,
            val isTimeSlotPeriodRemarksVisible: Boolean,
            val timeSlotPeriodRemarks: CharSequence,

            val text: String,
            @ColorInt
            val textColor: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : BookingControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    /**
     * hints is a string resource id, while fullName holds the entered text itself.
     */
    data class FullNameItem(
            val fullName: String,
            @StringRes
            val hints: Int
    ) : BookingControllerItem()

    /**
     * A stateless singleton: every use is the same instance, so it always equals itself.
     */
    object BottomPaddingItem : BookingControllerItem()

    /**
     * Also a singleton with no fields, like BottomPaddingItem.
     */
    object RetryItem : BookingControllerItem()

}
