/*
 * Produces the same Sextuple as ContentsSextupleMapper: the fixed page number, name, tag id and
 * tracking object around each home-contents response. Contents-only results therefore share one
 * downstream type with paired results.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject

class ContentsTupleWrapper(
    private val pageNo: Int,
    private val name: String,
    private val tagId: Int,
    private val trackingObject: TrackingObject
) :
    Function1<GetContentsForHomeResponse, Sextuple<Int, String, Int, GetContentsForHomeResponse?, TrackingObject?, GetFiltersForFilterListResponse?>> {

    /**
     * The response fills the fourth slot. The filters slot is always null, so any consumer reading
     * it must expect no filter-list data from this path.
     */
    override fun invoke(it: GetContentsForHomeResponse) =
        Sextuple<Int, String, Int, GetContentsForHomeResponse?, TrackingObject?, GetFiltersForFilterListResponse?>(
            pageNo,
            name,
            tagId,
            it,
            trackingObject,
            null
        )
}
