/*
 * Turns a previous view state into a stream of states. When the first field of the booking status
 * read from its controller items is true, the stream re-emits the old state at once. It then emits
 * one mapped state for each emission of the current consultation parameters, with the fetch on the
 * io scheduler and the mapping on the main thread. When that field is false, only the old state is
 * emitted.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ConsultationStateMapper(
        private val model: BookConsultationViewModel
) : (BookConsultationViewState) -> ObservableSource<out BookConsultationViewState> {

    override fun invoke(previousState: BookConsultationViewState): ObservableSource<out BookConsultationViewState> {
        val status = previousState.controllerItems.getOnlineConsultationBookingStatus()

        // The same status goes to both mappers, so a response that arrives after the status has
        // changed can be recognised and discarded.
        return if (status.first) {
            model.consultationRepository.currentConsultationParameters
                    .flatMap(FetchTimeSlotsMapper(previousState, model, status))
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(TimeSlotsResponseMapper(model, status))
                    .startWith(previousState)
        } else {
            Observable.just(previousState)
        }
    }
}
