/*
 * Joins a missions response with the display sequence and section captured at construction into
 * one triple, so later steps know which section the missions belong to.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetMissionsForSeedLandingResponse

internal class MissionsZipper(
    private val pair: Pair<Int, SectionResponseModel>
) : (GetMissionsForSeedLandingResponse) -> Triple<Int, SectionResponseModel, GetMissionsForSeedLandingResponse> {
    /**
     * The pair is not copied or altered.
     */
    override fun invoke(response: GetMissionsForSeedLandingResponse): Triple<Int, SectionResponseModel, GetMissionsForSeedLandingResponse> {
        return Triple(
            first = pair.first,
            second = pair.second,
            third = response
        )
    }
}
