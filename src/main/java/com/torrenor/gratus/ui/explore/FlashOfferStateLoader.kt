/*
 * Loads the existing flash offer on an IO thread, maps the response into a state on the main
 * thread, and substitutes the previous state with false first if the request or the mapping fails.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FlashOfferStateLoader(
        private val model: ExploreViewModel
) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {

    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> {
        return model.flashOfferRepository.getExistingOfferForFlashOffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FlashOfferResponseMapper(model, previousState))
                .onErrorReturn(DefaultStateOnError(previousState))
    }
}
