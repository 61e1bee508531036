/*
 * Passes only responses whose content list is not null, so the extractor after it finds a list.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel

internal object ContentPresenceFilter : (GetContentsForAppPageSectionResponseModel) -> Boolean {
    override fun invoke(it: GetContentsForAppPageSectionResponseModel): Boolean = it.content != null
}
