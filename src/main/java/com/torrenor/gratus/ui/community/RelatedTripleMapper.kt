/*
 * Joins a community content response to the (displaySeq, section) pair given at construction, so
 * later steps carry the sequence key and section together with the content.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse

class RelatedTripleMapper(private val pair: Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>) :
    Function1<GetContentsForCommunityContentResponse, Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityContentResponse>> {
    override fun invoke(p1: GetContentsForCommunityContentResponse): Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityContentResponse> =
        Triple(pair.first, pair.second, p1)
}
