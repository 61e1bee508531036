/*
 * Turns the app page sections response into a stream of (displaySeq, appPageSectionId,
 * trackingObject) triples, one per usable section, for getMembershipInfo to fetch contents for.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import kotlin.Triple

object SectionToTripleMapper : Function1<GetAppPageSectionsForAppPageResponse, Observable<Triple<Int, Int, TrackingObject?>>> {
    override fun invoke(it: GetAppPageSectionsForAppPageResponse): Observable<Triple<Int, Int, TrackingObject?>> {
        // A null at any level of the response chain gives an empty list, so the stream completes
        // with no items.
        val sections = it.responseResult?.getAppPageSectionsForAppPage?.appPageSection
                ?.mapNotNull { section ->
                    if (section.displaySeq == null || section.appPageSectionId == null) {
                        null
                    } else {
                        Triple(section.displaySeq!!, section.appPageSectionId!!, section.trackingObject)
                    }
                }
                ?: emptyList()

        // Emits the triples in the response's order; sorting happens later, in
        // QuadrupleAccumulator.
        return Observable.fromIterable(sections)
    }
}
