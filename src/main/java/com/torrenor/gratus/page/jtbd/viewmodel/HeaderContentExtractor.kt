/*
 * Returns a response's content items so the header pipeline can take the first; a null list throws
 * and reaches the header error logger.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel

internal object HeaderContentExtractor : (GetContentsForAppPageSectionResponseModel) -> Iterable<ContentResponseModel> {
    override fun invoke(it: GetContentsForAppPageSectionResponseModel): Iterable<ContentResponseModel> {
        return it.content!!
    }
}
