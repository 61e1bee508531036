/*
 * Bundles a rewards response with the display sequence and section captured at construction into
 * one triple, keeping each response linked to the section it was fetched for.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetRewardsForSeedLandingResponse

internal class RewardsZipper(
    private val pair: Pair<Int, SectionResponseModel>
) : (GetRewardsForSeedLandingResponse) -> Triple<Int, SectionResponseModel, GetRewardsForSeedLandingResponse> {
    override fun invoke(response: GetRewardsForSeedLandingResponse): Triple<Int, SectionResponseModel, GetRewardsForSeedLandingResponse> {
        return Triple(
            first = pair.first,
            second = pair.second,
            third = response
        )
    }
}
