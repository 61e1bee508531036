/*
 * Flattens an app-page sections response into an Observable of (displaySeq, section) pairs,
 * emitted in list order.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SectionsByDisplaySeq : (GetAppPageSectionsForAppPageResponseModel) -> ObservableSource<Pair<Int, SectionResponseModel>> {
    override fun invoke(response: GetAppPageSectionsForAppPageResponseModel): ObservableSource<Pair<Int, SectionResponseModel>> {
        // A null section list gives an empty Observable that completes without emitting.
        return Observable.fromIterable(
            response.appPageSection?.mapNotNull { section ->
                section.displaySeq?.let {
                    Pair(it, section)
                }
            } ?: emptyList()
        )
    }
}
