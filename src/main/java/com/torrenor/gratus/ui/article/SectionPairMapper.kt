/*
 * Turns the app page's section list into a stream of (displaySeq, section) pairs, one emission per
 * section. Sections without a displaySeq or appPageSectionId are dropped, and a null list gives an
 * empty stream, so no section request is made.
 */
package com.torrenor.gratus.ui.article

import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import io.reactivex.Observable
import io.reactivex.ObservableSource

object SectionPairMapper : (GetAppPageSectionsForAppPageResponseModel)
-> ObservableSource<Pair<Int, SectionResponseModel>> {

    override fun invoke(it: GetAppPageSectionsForAppPageResponseModel): ObservableSource<Pair<Int, SectionResponseModel>> {
        val appPageSectionList =
            it.appPageSection?.mapNotNull { section ->
                section.displaySeq?.let { it to section }.takeIf { section.appPageSectionId != null }
            } ?: emptyList()

        return Observable.fromIterable(appPageSectionList)
    }
}
