/*
 * Turns a tab's app page sections into an Observable that emits one Septuple per section whose id
 * is in a fixed allow-list, in the sections' own order. A section missing its display sequence,
 * description, page id, section id, loading method or version is dropped; only the tracking object
 * may be null. A tab with null appPageSections yields an empty Observable.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * transform app page section into tuple which contain only required fields
 */
internal object TabSectionsMapper :
        (GetAppPageSectionsForHomeResponse.Tab) -> ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> {
    override fun invoke(it: GetAppPageSectionsForHomeResponse.Tab): ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> {
        return Observable.fromIterable(it.appPageSections?.filter {
            // Filtering runs before the null checks, so a section with a null appPageSectionId
            // never matches the list and is dropped here.
            listOf(40114, 40115, 18152, 42137, 42138, 42139).contains(it.appPageSectionId)
        }?.mapNotNull {
            if (it.displaySeq != null && it.appPageSectionDesc != null && it.appPageId != null && it.appPageSectionId != null && it.loadingMethodId!= null && it.appPageSectionVersion != null) {
                Septuple(
                        it.displaySeq,
                        it.appPageSectionDesc,
                        it.appPageId,
                        it.appPageSectionId,
                        it.loadingMethodId,
                        it.appPageSectionVersion,
                        it.trackingObject
                )
            } else {
                null
            }
        } ?: emptyList())
    }
}
