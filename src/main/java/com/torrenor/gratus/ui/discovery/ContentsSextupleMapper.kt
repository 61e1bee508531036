/*
 * Wraps each home-contents response in a Sextuple together with the page number, name, tag id and
 * tracking object fixed at construction. The filters slot stays empty, which gives contents-only
 * loads the same tuple type as paired loads.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject

class ContentsSextupleMapper(
    private val pageNo: Int,
    private val name: String,
    private val tagId: Int,
    private val trackingObject: TrackingObject
) :
    Function1<GetContentsForHomeResponse, Sextuple<Int, String, Int, GetContentsForHomeResponse?, TrackingObject?, GetFiltersForFilterListResponse?>> {

    /**
     * Every response gets the same first three values and tracking object. The last slot is always
     * null here, so downstream code must handle a missing filters response.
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
