/*
 * Extension functions that read the booking form's state out of a flat list of
 * BookingControllerItem entries. Each one takes the first item of one subtype and then looks at
 * that item's nested selection or booking flags. When a section is missing, the function returns
 * null, an empty string, 0, false or RecyclerView.NO_POSITION instead of throwing. The clinic
 * checks feed into isSelectedClinicInfo.
 */
package com.torrenor.gratus.ui.booking

import androidx.recyclerview.widget.RecyclerView
import java.util.Date

/**
 * Returns a (bizUnitIdCentre, locIdCentre) pair for each selected center under the first selected
 * district. It returns null when there is no districts section, no district list or no selected
 * district. It returns an empty list when a district is selected but none of its centers is.
 */
fun List<BookingControllerItem>.getClinicCenterIds(): List<Pair<Int, Int>>? {

    val treatmentDistrict =
        filterIsInstance<BookingControllerItem.TreatmentClinicDistrictsItem>().firstOrNull()
            ?: return null

    return treatmentDistrict
        .treatmentDistrictItems
        ?.find(BookingControllerItem.TreatmentClinicDistrictItem::isSelected)
        ?.treatmentCenterItems
        ?.filter(BookingControllerItem.TreatmentClinicCenterItem::isSelected)
        ?.map { item ->
            Pair(
                item.bizUnitIdCentre,
                item.locIdCentre
            )
        }

}

fun List<BookingControllerItem>.getCurrentDate(): Date? =
    filterIsInstance<BookingControllerItem.CalendarItem>().firstOrNull()?.currentDate

fun List<BookingControllerItem>.getDateEnd(): Date? =
    filterIsInstance<BookingControllerItem.CalendarItem>().firstOrNull()?.dateEnd

fun List<BookingControllerItem>.getDateStart(): Date? =
    filterIsInstance<BookingControllerItem.CalendarItem>().firstOrNull()?.dateStart

/**
 * The index points into treatmentItems, not into this list. For example, [booked, selected, free]
 * gives 2. It gives -1 when every entry is booked or selected, and the same -1 (NO_POSITION) when
 * there is no treatments section.
 */
fun List<BookingControllerItem>.getFirstUnbookedTreatmentItemIndex(): Int =
    filterIsInstance<BookingControllerItem.TreatmentsItem>().firstOrNull()
        ?.treatmentItems
        ?.indexOfFirst { item ->
            !item.isBooked && !item.isSelected
        }
        ?: RecyclerView.NO_POSITION

fun List<BookingControllerItem>.getFullName() =
    filterIsInstance<BookingControllerItem.FullNameItem>().firstOrNull()?.fullName ?: ""

fun List<BookingControllerItem>.getSelectedClinicDistrictId() =
    filterIsInstance<BookingControllerItem.TreatmentClinicDistrictsItem>().firstOrNull()
        ?.treatmentDistrictItems
        ?.find(BookingControllerItem.TreatmentClinicDistrictItem::isSelected)
        ?.id
        ?: RecyclerView.NO_POSITION

/**
 * getOrNull turns the NO_POSITION (-1) from getSelectedTreatmentItemIndex into null.
 */
fun List<BookingControllerItem>.getSelectedTreatmentItem() =
    filterIsInstance<BookingControllerItem.TreatmentsItem>().firstOrNull()
        ?.treatmentItems
        ?.getOrNull(getSelectedTreatmentItemIndex())

fun List<BookingControllerItem>.getSelectedTreatmentItemIndex() =
    filterIsInstance<BookingControllerItem.TreatmentsItem>().firstOrNull()
        ?.treatmentItems
        ?.indexOfFirst(BookingControllerItem.TreatmentItem::isSelected)
        ?: RecyclerView.NO_POSITION

fun List<BookingControllerItem>.getSelectedTreatmentShopItem(): BookingControllerItem.TreatmentShopItem? =
    filterIsInstance<BookingControllerItem.TreatmentShopsItem>().firstOrNull()
        ?.treatmentShopItems
        ?.firstOrNull { shopItem ->
            shopItem.isSelected
        }

/**
 * Unlike getFirstUnbookedTreatmentItemIndex, this also counts items that are selected, as long as
 * they are not booked.
 */
fun List<BookingControllerItem>.getUnbookedTreatmentItemCount() =
    filterIsInstance<BookingControllerItem.TreatmentsItem>().firstOrNull()
        ?.treatmentItems
        ?.count { item ->
            !item.isBooked
        }
        ?: 0

/**
 * This only checks whether a FullNameItem is present; the name may still be blank.
 */
fun List<BookingControllerItem>.isFullNameRequired() =
    find { item ->
        item is BookingControllerItem.FullNameItem
    } != null

/**
 * A district counts only when it is selected and also has a selected center. A selected district
 * with no selected center does not count.
 */
fun List<BookingControllerItem>.isSelectedClinicCenter(): Boolean =
    (filterIsInstance<BookingControllerItem.TreatmentClinicDistrictsItem>().firstOrNull()
        ?.treatmentDistrictItems
        ?.any { districtItem ->
            districtItem.isSelected &&
            districtItem.treatmentCenterItems.any { centerItem ->
                centerItem.isSelected
            }
        } ?: false)

/**
 * The date, start time and finish time must all be non-blank. A missing time-slot section gives
 * false.
 */
fun List<BookingControllerItem>.isSelectedClinicCenterTimeSlot(): Boolean =
    (filterIsInstance<BookingControllerItem.ClinicTimeSlotsItem>().firstOrNull()?.let { timeSlot ->
        when {
            timeSlot.selectedBookingDate.isNullOrBlank()         -> false
            timeSlot.selectedTimeSlotStartTime.isNullOrBlank()   -> false
            timeSlot.selectedTimeSlotFinishTime.isNullOrBlank()  -> false
            else                                                 -> true
        }
    } ?: false)

fun List<BookingControllerItem>.isSelectedClinicInfo(): Boolean =
    isSelectedClinicCenter() && isSelectedClinicCenterTimeSlot()
