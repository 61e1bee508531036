/*
 * Turns a page-sections response into an Observable of (displaySeq, section) pairs. Sections are
 * dropped when either field is missing, and a null anywhere along the response chain gives an
 * empty Observable.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

object AppPageSectionPairMapper :
    Function1<GetAppPageSectionsForAppPageResponse, ObservableSource<out Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>>> {

    override fun invoke(it: GetAppPageSectionsForAppPageResponse): ObservableSource<out Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>> {
        val sections =
            it.responseResult?.getAppPageSectionsForAppPage?.appPageSection
        return Observable.fromIterable(
            sections?.mapNotNull { section ->
                val displaySeq = section.displaySeq
                val id = section.appPageSectionId
                // Both values must be present, so a section with displaySeq 2 and a null id is
                // skipped.
                if (displaySeq != null && id != null) Pair(
                    displaySeq,
                    section
                ) else null
            } ?: emptyList())
    }
}
