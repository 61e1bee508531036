/*
 * Returns a content response's items for flatMapIterable; a null list throws, so the list pipeline
 * filters out null lists first.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel

internal object ContentListExtractor : (GetContentsForAppPageSectionResponseModel) -> Iterable<ContentResponseModel> {
    override fun invoke(it: GetContentsForAppPageSectionResponseModel): Iterable<ContentResponseModel> {
        return it.content!!
    }
}
