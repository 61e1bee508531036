/*
 * Attaches the sequence number and section given at construction to a site-map menus response,
 * returning them together as one Triple.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetMenusForSiteMapResponse

class SiteMapMenusTripleMapper(private val pair: Pair<Int, SectionResponseModel>)
    : (GetMenusForSiteMapResponse) -> Triple<Int, SectionResponseModel, GetMenusForSiteMapResponse> {
    override fun invoke(response: GetMenusForSiteMapResponse): Triple<Int, SectionResponseModel, GetMenusForSiteMapResponse> = Triple(pair.first, pair.second, response)
}
