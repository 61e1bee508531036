/*
 * Turns a page-sections response into a stream with one tuple per usable section, which the view
 * model uses to fetch and fold in content. If any link in the response chain is null, the result
 * is an empty stream rather than an error.
 */
package com.torrenor.gratus.ui.inbodyconnect

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable

internal object AppPageSectionsToSextuples :
    Function1<GetAppPageSectionsForAppPageResponse, Observable<Sextuple<Int, Int, String, TrackingObject?, Int, Int?>>> {

    override fun invoke(it: GetAppPageSectionsForAppPageResponse): Observable<Sextuple<Int, Int, String, TrackingObject?, Int, Int?>> {
        return it.responseResult?.getAppPageSectionsForAppPage?.appPageSection
            ?.mapNotNull { item ->
                val appPageId = item.appPageId
                val appPageSectionId = item.appPageSectionId
                val displaySeq = item.displaySeq
                val appPageSectionDesc = item.appPageSectionDesc
                val trackingObject = item.trackingObject
                val termAndConditionId = item.appPageSectionJson?.params?.termAndConditionId

                // A section is dropped if its page id, section id, displaySeq or description is
                // missing; trackingObject and termAndConditionId may stay null.
                if (appPageId != null && appPageSectionId != null && displaySeq != null && appPageSectionDesc != null) {
                    // The view model destructures fields in exactly this order: page id, section
                    // id, description, tracking object, displaySeq, terms id.
                    Sextuple(appPageId, appPageSectionId, appPageSectionDesc, trackingObject, displaySeq, termAndConditionId)
                } else {
                    null
                }
            }
            ?.let { Observable.fromIterable(it) } ?: Observable.empty()
    }
}
