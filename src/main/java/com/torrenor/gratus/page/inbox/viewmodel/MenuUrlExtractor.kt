/*
 * Gives the first menu's URL from a sitemap response, or null when the menu list is null or empty.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.api.model.response.GetMenusForSitemapResponseModel

private object MenuUrlExtractor : (GetMenusForSitemapResponseModel) -> String? {
    override operator fun invoke(res: GetMenusForSitemapResponseModel) =
            res.menu?.firstOrNull()?.url
}
