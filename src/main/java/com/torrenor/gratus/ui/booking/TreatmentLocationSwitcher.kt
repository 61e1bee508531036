/*
 * Reloads booking state for the current treatment parameters by fetching through
 * TreatmentRequestMapper, reducing against the previous state and applying the shop transformer.
 */
package com.torrenor.gratus.ui.booking

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TreatmentLocationSwitcher(private val viewModel: BookingViewModel) :
    Function1<BookingViewState, ObservableSource<out BookingViewState>> {
    override fun invoke(previousState: BookingViewState): ObservableSource<out BookingViewState> {
        // subscribeOn runs the fetch on the io scheduler, and observeOn moves the reducer and
        // transformer onto the Android main thread.
        return viewModel.repository.getCurrentTreatmentParameters()
            .flatMap(TreatmentRequestMapper(previousState, viewModel))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ViewStateReducer(previousState))
            .compose(viewModel.treatmentShopTransformer)
    }
}
