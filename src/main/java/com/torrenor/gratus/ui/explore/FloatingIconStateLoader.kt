/*
 * Requests floating-icon content on an IO thread, applies filterApiError, and maps the response
 * into a state on the main thread; any error reaching onErrorReturn is replaced by the previous
 * state with false as its first property.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.extensions.filterApiError

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FloatingIconStateLoader(
        private val model: ExploreViewModel
) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {

    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> {
        return model.homeRepository.getContentForFloatingIcon()
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FloatingIconResponseMapper(previousState, model))
                .onErrorReturn(DefaultStateOnIconError(previousState))
    }
}
