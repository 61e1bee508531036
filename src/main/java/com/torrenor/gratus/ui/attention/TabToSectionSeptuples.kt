/*
 * Turns one home tab into an Observable that emits one septuple per usable section. Each septuple
 * holds displaySeq, description, page id, section id, loading method, version and the tracking
 * object.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object TabToSectionSeptuples : (GetAppPageSectionsForHomeResponse.Tab) -> ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> {
    override fun invoke(it: GetAppPageSectionsForHomeResponse.Tab): ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> {
        // mapNotNull drops any section that lacks one of the six required fields, and only the
        // tracking object may be null. When the section list itself is null, orEmpty gives an
        // empty list, so nothing is emitted.
        val appPageSections: MutableList<Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> = it.appPageSections?.mapNotNull { section ->
            if (
                section.displaySeq != null
                && section.appPageSectionDesc != null
                && section.appPageId != null
                && section.appPageSectionId != null
                && section.loadingMethodId != null
                && section.appPageSectionVersion != null
            ) {
                Septuple(
                    first = section.displaySeq,
                    second = section.appPageSectionDesc,
                    third = section.appPageId,
                    fourth = section.appPageSectionId,
                    fifth = section.loadingMethodId,
                    sixth = section.appPageSectionVersion,
                    seventh = section.trackingObject)
            } else {
                null
            }
        }.orEmpty().toMutableList()
        // Sections are emitted in list order and the stream then completes. For example, a tab
        // with three sections, one missing loadingMethodId, emits two septuples.
        return Observable.fromIterable(appPageSections)
    }
}
