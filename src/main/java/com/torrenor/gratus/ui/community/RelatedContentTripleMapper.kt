/*
 * Joins a related-content response to the (displaySeq, section) pair given at construction, so
 * later steps carry the sequence key and section together with the related content.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse

class RelatedContentTripleMapper(private val pair: Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>) :
    Function1<GetContentsForCommunityRelatedContentResponse, Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityRelatedContentResponse>> {
    override fun invoke(p1: GetContentsForCommunityRelatedContentResponse): Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityRelatedContentResponse> =
        Triple(pair.first, pair.second, p1)
}
