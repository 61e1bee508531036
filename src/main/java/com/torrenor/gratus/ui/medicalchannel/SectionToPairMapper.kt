/*
 * Splits a page-sections response into a stream of (displaySeq, section) pairs, one per section
 * that has a sequence, and fails when the page has no sections.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.core.exception.EmptyPageException
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SectionToPairMapper : (GetAppPageSectionsForAppPageResponseModel) -> ObservableSource<out Pair<Int, SectionResponseModel>> {
    override fun invoke(response: GetAppPageSectionsForAppPageResponseModel): ObservableSource<out Pair<Int, SectionResponseModel>> {
        // check if page is empty
        if (response.appPageSection.isNullOrEmpty()) {
            // A null or empty section list throws EmptyPageException, so the caller receives an
            // error rather than an empty stream.
            throw EmptyPageException()
        }

        // Sections with a null displaySeq are dropped. For example, seqs 2, null, 5 emit only two
        // pairs, and a page where no section has a seq yields an empty stream without error.
        return Observable.fromIterable(
                response.appPageSection?.mapNotNull { section ->
                    section.displaySeq?.let { displaySeq ->
                        displaySeq to section
                    }
                } ?: emptyList())
    }
}
