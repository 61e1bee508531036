/*
 * Expands a page-sections response into an observable with one triple per usable section, holding
 * its display sequence, the section itself and an optional analytics title.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

object SectionTripleMapper
    : (Pair<GetAppPageSectionsForAppPageResponse, String>) -> ObservableSource<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>?> {
    override fun invoke(pair: Pair<GetAppPageSectionsForAppPageResponse, String>): Observable<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>?> {

        // A blank title such as "  " becomes null, so no triple carries a blank title.
        val analyticSectionTitle = if (pair.second.isNotBlank()) pair.second else null

        // A missing result, page or section list yields an empty list, so the observable completes
        // without emitting anything.
        val sectionTriples = pair.first.responseResult?.getAppPageSectionsForAppPage?.appPageSection
                ?.mapNotNull { section ->
                    // keep only sections that have both a display sequence and a section id
                    section.displaySeq?.let { displaySeq ->
                        section.appPageSectionId?.let { sectionId ->
                            Triple(displaySeq, section, analyticSectionTitle)
                        }
                    }
                } ?: emptyList()

        return Observable.fromIterable(sectionTriples)
    }

}
