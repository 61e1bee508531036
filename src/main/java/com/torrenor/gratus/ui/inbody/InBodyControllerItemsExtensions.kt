/*
 * Reads booking-form values from a list of controller items. Each getter takes the first
 * BookingFormSection in the list, follows one field, and falls back to a default when the section
 * or value is absent: an empty string for text, -1 for ids, false for the opt-out flag. Selection
 * getters take the first item flagged isSelected, so when several are flagged only the earliest
 * counts. Every call filters the whole list again, and no state is kept between calls.
 */
package com.torrenor.gratus.ui.inbody

fun List<InBodyControllerItem>.getSelectedDate() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.dateItems
        ?.firstOrNull { it.isSelected }
        ?.title
        ?: ""

fun List<InBodyControllerItem>.getSelectedTimeSlotStartTime() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.selectableTimeSlotsItem
        ?.timeSlotItems
        ?.firstOrNull { it.isSelected }
        ?.timeSlotStartTime
        ?: ""

fun List<InBodyControllerItem>.getSelectedGender() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.genderItems
        ?.firstOrNull { it.isSelected }
        ?.value
        ?: ""

fun List<InBodyControllerItem>.getMobileNo() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.mobileNo
        ?: ""

fun List<InBodyControllerItem>.getEmail() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.email
        ?: ""

/**
 * Looks for the checkbox marked as the opt-out field and reports whether it is checked. The result
 * is false when there is no section or no such checkbox.
 */
fun List<InBodyControllerItem>.isOptOut() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.termAndConditionCheckBoxItems
        ?.firstOrNull { it.isOptOutCompanyField }
        ?.isChecked ?: false


fun List<InBodyControllerItem>.getAge() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.age
        ?: ""

fun List<InBodyControllerItem>.getCampaignCodeNewLead() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.campaignCodeNewLead
        ?: ""

/**
 * A missing section or item type id yields -1, not empty text, which matches the Int type used
 * here.
 */
fun List<InBodyControllerItem>.getItemTypeId() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.itemTypeId
        ?: -1

fun List<InBodyControllerItem>.getName() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.name
        ?: ""

/**
 * Unlike the other getters, this returns the selected shop item itself, or null when no shop is
 * selected, so each caller picks its own default.
 */
fun List<InBodyControllerItem>.getSelectedTreatmentShop() =
    this.filterIsInstance<InBodyControllerItem.BookingFormSection>()
        .firstOrNull()
        ?.treatmentShopsItem
        ?.treatmentShopItems
        ?.firstOrNull { it.isSelected }


/**
 * Both shop getters call getSelectedTreatmentShop, which scans the list again, and give -1 when no
 * shop is selected.
 */
fun List<InBodyControllerItem>.getShopIdWem() = getSelectedTreatmentShop()?.shopIdWem ?: -1
fun List<InBodyControllerItem>.getBookingTimeSlotId() =
    getSelectedTreatmentShop()?.bookingTimeSlotId ?: -1
