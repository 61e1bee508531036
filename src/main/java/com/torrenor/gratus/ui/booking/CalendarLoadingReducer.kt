/*
 * Rebuilds the view state so the first calendar item shows its reminder bar only when the state is
 * not loading, and leaves every other item unchanged.
 */
package com.torrenor.gratus.ui.booking

/**
 * Sets the reminder bar of the first calendar item from the loading state.
 */
internal object CalendarLoadingReducer : (BookingViewState) -> BookingViewState {
    override fun invoke(previousState: BookingViewState): BookingViewState {
        val controllerItems = previousState.controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is BookingControllerItem.CalendarItem }
        // With no calendar item, the list is copied into the new state as it was.
        if (index != -1) {
            val newCalendarItem = (controllerItems[index] as BookingControllerItem.CalendarItem).copy(
                isShowReminderBar = !previousState.isLoading
            )
            controllerItems[index] = newCalendarItem
        }
        return previousState.copy(controllerItems = controllerItems)
    }
}
