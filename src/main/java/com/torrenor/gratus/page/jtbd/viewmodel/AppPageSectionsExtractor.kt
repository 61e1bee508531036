/*
 * Unwraps the section list from a page-sections response so flatMapIterable can emit each section;
 * a null list throws NullPointerException.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel

internal object AppPageSectionsExtractor : (GetAppPageSectionsForAppPageResponseModel) -> Iterable<SectionResponseModel> {
    override fun invoke(it: GetAppPageSectionsForAppPageResponseModel): Iterable<SectionResponseModel> {
        return it.appPageSection!!
    }
}
