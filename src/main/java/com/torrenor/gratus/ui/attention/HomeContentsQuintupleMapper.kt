/*
 * Pairs a home contents response with context values held from a septuple, giving one quintuple
 * for the next step. The septuple is fixed when the mapper is built, so each call reuses the same
 * four values with a new response.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject

private class HomeContentsQuintupleMapper(
    private val septuple: Septuple<Int, String, Int, Int,
            GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject>
) : (GetContentsForHomeResponse) -> Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject> {
    /**
     * The third, fifth and sixth septuple values are dropped, and the fourth slot's type keeps the
     * response non-null.
     */
    override fun invoke(response: GetContentsForHomeResponse): Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject> {
        // Keeps the septuple's first, second, fourth and seventh values around the response
        return Quintuple(
            first = septuple.first,
            second = septuple.second,
            third = septuple.fourth,
            fourth = response,
            fifth = septuple.seventh
        )
    }
}
