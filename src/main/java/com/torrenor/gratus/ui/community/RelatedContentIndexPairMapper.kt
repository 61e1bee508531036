/*
 * Tags each related-content response with the index given at construction, returning the response
 * and that index together as a pair.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse

class RelatedContentIndexPairMapper(private val index: Int): (GetContentsForCommunityRelatedContentResponse) ->
Pair<GetContentsForCommunityRelatedContentResponse, Int> {
    override operator fun invoke(it: GetContentsForCommunityRelatedContentResponse) = it to index
}
