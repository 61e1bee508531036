/*
 * Rebuilds the booking items after a treatment date changes. When booking is allowed, it reads the
 * repository's current treatment parameters, fetches time slots on an io thread and maps them to
 * controller items. It then splices those items into the previous state on the main thread.
 * External centres get the items inserted before the districts item; otherwise everything after
 * the toggle is replaced and the two buttons are rebuilt.
 */
package com.torrenor.gratus.ui.booking

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TreatmentDateSwitcher(private val viewModel: BookingViewModel): (BookingViewState) -> ObservableSource<out BookingViewState> {
    override fun invoke(previousState: BookingViewState): ObservableSource<out BookingViewState> {
        // When booking is not allowed, the previous state is re-emitted unchanged and nothing is
        // fetched.
        if (!previousState.isAllowBook) {
            return Observable.just(previousState)
        }

        return viewModel.repository.currentTreatmentParameters
                .flatMap(TimeSlotsFetcher(previousState, viewModel))
                .map(BookingItemsMapper(previousState, viewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { controllerItems ->
                    var pos: Int

                    if (previousState.isExternalTreatmentCentre) {
                        // The previous items must contain a districts item; for example, with
                        // districts at index 3, the new items occupy indexes 3 onward and
                        // districts moves after them.
                        pos = previousState.controllerItems.indexOfFirst { it is BookingControllerItem.TreatmentClinicDistrictsItem }

                        previousState.copy(controllerItems = previousState.controllerItems.toMutableList().apply {
                            addAll(pos, controllerItems)
                        })
                    } else {
                        pos = previousState.controllerItems.indexOfFirst { it is BookingControllerItem.ToggleItem }

                        // Keeps items up to and including the toggle and drops the rest; for
                        // example, a toggle at index 2 keeps items 0 to 2. With no toggle, pos is
                        // -1 and take(0) keeps nothing.
                        previousState.copy(controllerItems = previousState.controllerItems.take(pos + 1).toMutableList().apply {
                            addAll(controllerItems)
                        }, btnAction = BookingViewState.BtnAction.Buttons(listOf(
                                BookingViewState.Button.BookNow(
                                        isEnabled = viewModel.hasAutoSelectedTimeSlot,
                                        alpha = if (viewModel.hasAutoSelectedTimeSlot) {
                                            // isEnabled was already read as true;
                                            // clearing the flag limits full alpha to this
                                            // emission.
                                            viewModel.hasAutoSelectedTimeSlot = false
                                            1f
                                        } else {
                                            // Without an auto-selected slot, Book now is disabled
                                            // and drawn at half alpha.
                                            0.5f
                                        },
                                        clickAction = "book_now",
                                        clickTrackingObject = null,
                                        appPageSectionId = viewModel.getAppPageSectionId(),
                                        trackingProperties = viewModel.getTrackingProperties()
                                        ),
                                BookingViewState.Button.BookLater(
                                        "book_later",
                                        null,
                                        appPageSectionId = viewModel.getAppPageSectionId(),
                                        trackingProperties = viewModel.getTrackingProperties()
                                        )
                        )))
                    }
                }
    }
}
