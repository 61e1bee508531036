/*
 * Merges a booking bar response into the current attention view state and returns a new state
 * without changing the old one. The mapper is built with a state and the view model, then invoked
 * with the response. It finds the first booking bar section, rebuilds that section's entries from
 * the response's reminders and swaps the section into a copied list. The view model only supplies
 * tracking properties, read once for each item and once for its action.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.utils.visibility

private class BookingBarStateMapper(
    private val state: AttentionViewState,
    private val model: AttentionViewModel
) : (GetContentForBookingBarResponse) -> AttentionViewState {
    override fun invoke(bookingBarResponse: GetContentForBookingBarResponse): AttentionViewState {
        // Working on a mutable copy leaves the original state's list untouched.
        val newControllerList = state.controllerItems.toMutableList()
        // Only the first booking bar section is updated; any later ones keep their entries.
        val index = newControllerList.indexOfFirst {
            it is AttentionControllerItem.BookingBarSection
        }
        // Replaces the booking bar section's items with the reminders from the response
        if (index != -1) {
            val bookingBaSection = newControllerList[index] as AttentionControllerItem.BookingBarSection
            // If the response, its result or its reminder list is null, the section gets an empty
            // list, so old entries are cleared. For example, a response with no result turns a
            // section holding three reminders into one holding none.
            val bookingBarList = bookingBarResponse.responseResult?.result?.bookingReminders?.mapIndexed { index, bookingReminderResponse ->
                val label = bookingReminderResponse.label ?: ""
                val buttonAction = bookingReminderResponse.buttonAction
                val isCallReconfirm = buttonAction?.isCallReconfirm ?: false
                val isCallSaveAccountPocket = buttonAction?.isCallSaveAccountPocket ?: false
                // The inner index is the reminder's position and shadows the section index. Absent
                // text becomes an empty string, absent brandId becomes -1; if both flags are set,
                // clickAction is reconfirm.
                AttentionControllerItem.BookingBarItem(
                    id = index,
                    imageUrl = bookingReminderResponse.mainMedia?.filePath ?: "",
                    date = bookingReminderResponse.title ?: "",
                    desc = bookingReminderResponse.desc ?: "",
                    status = label,
                    statusVisibility = label.visibility(),
                    remark = bookingReminderResponse.remarks ?: "",
                    action = AttentionControllerItem.BookingBarAction(
                        action = buttonAction?.buttonName ?: "",
                        isCallReconfirm = isCallReconfirm,
                        brandId = buttonAction?.brandId ?: -1,
                        startDate = buttonAction?.startDate ?: "",
                        isCallSaveAccountPocket = isCallSaveAccountPocket,
                        jsonObjects = buttonAction?.selectedItems,
                        url = buttonAction?.url ?: "",
                        appPageSectionId = bookingBaSection.appPageSectionId,
                        trackingProperties = model.getTrackingProperties(),
                        clickAction = if (isCallReconfirm) "reconfirm" else if (isCallSaveAccountPocket) "redirect" else "none",
                        clickTrackingObject = buttonAction?.trackingObject
                    ),
                    impressionAction = "booking_bar",
                    impressionTrackingObject = bookingReminderResponse.trackingObject,
                    appPageSectionId = bookingBaSection.appPageSectionId,
                    trackingProperties = model.getTrackingProperties()
                )
            } ?: emptyList()
            // The copy keeps the section's other fields, including appPageSectionId, and only
            // replaces bookingBars.
            newControllerList[index] = bookingBaSection.copy(
                bookingBars = bookingBarList
            )
        }
        // With no booking bar section, the returned state holds an equal list and is otherwise the
        // same.
        return state.copy(controllerItems = newControllerList)
    }
}
