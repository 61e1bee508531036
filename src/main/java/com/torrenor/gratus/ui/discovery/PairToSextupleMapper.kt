/*
 * Maps a home-contents response paired with a filter-list response into the Sextuple shape that
 * the contents-only mappers also produce. Both kinds of load can then feed one consumer, and here
 * the page number, name, tag id and tracking object come from construction.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject

class PairToSextupleMapper(
    private val pageNo: Int,
    private val name: String,
    private val tagId: Int,
    private val trackingObject: TrackingObject
) :
    Function1<Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>, Sextuple<Int, String, Int, GetContentsForHomeResponse?, TrackingObject?, GetFiltersForFilterListResponse?>> {
    /**
     * The pair's first element fills the contents slot and its second fills the filters slot. Both
     * are non-null here, unlike the contents-only mappers.
     */
    override fun invoke(it: Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>) =
        Sextuple<Int, String, Int, GetContentsForHomeResponse?, TrackingObject?, GetFiltersForFilterListResponse?>(
            pageNo,
            name,
            tagId,
            it.first,
            trackingObject,
            it.second
        )
}
