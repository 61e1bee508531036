/*
 * Pairs a follow-save response, captured at construction and possibly null, with each home
 * contents response passed to invoke.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse

// Combine the SaveMemberCommunityChannelAssocsForFollowResponse object with GetContentsForHomeResponse
internal class FollowResponsePairMapper(
    private val response: SaveMemberCommunityChannelAssocsForFollowResponse?
) : (GetContentsForHomeResponse) -> Pair<SaveMemberCommunityChannelAssocsForFollowResponse?, GetContentsForHomeResponse> {

    /**
     * The captured response goes first and the argument second, and a null follow response is
     * passed through unchanged.
     */
    override fun invoke(
        it: GetContentsForHomeResponse
    ): Pair<SaveMemberCommunityChannelAssocsForFollowResponse?, GetContentsForHomeResponse>
        = response to it
}
