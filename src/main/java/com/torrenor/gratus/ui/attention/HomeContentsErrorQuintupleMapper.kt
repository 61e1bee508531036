/*
 * Wraps a home contents response with values from a septuple into one quintuple. The septuple's
 * first, second, fourth and seventh values fill the first, second, third and fifth slots, and the
 * response fills the fourth. It takes the response itself rather than a throwable and returns the
 * same shape as HomeContentsQuintupleMapper.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject

private class HomeContentsErrorQuintupleMapper(
    private val septuple: Septuple<Int, String, Int, Int,
            GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject>
) : (GetContentsForHomeResponse) -> Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject> {
    override fun invoke(response: GetContentsForHomeResponse): Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject> {
        return Quintuple(
            first = septuple.first,
            second = septuple.second,
            third = septuple.fourth,
            fourth = response,
            fifth = septuple.seventh
        )
    }
}
