/*
 * Maps a page-sections response to an Observable that completes without emitting, so this response
 * never produces a cart state.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object EmptySectionsMapper :
    (GetAppPageSectionsForAppPageResponse) -> ObservableSource<out CartViewState> {
    override fun invoke(it: GetAppPageSectionsForAppPageResponse): ObservableSource<out CartViewState> =
        Observable.empty()
}
