/*
 * Turns a failed booking bar request into a result tuple, so the error still yields a value that
 * carries its context. The throwable is ignored, and the septuple's first, second, fourth and
 * seventh values fill the quintuple with null as the response.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject

private class BookingBarErrorQuintupleMapper(
    private val septuple: Septuple<Int, String, Int, Int,
            GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject>
) : (Throwable) -> Quintuple<Int, String, Int, GetContentForBookingBarResponse?, TrackingObject> {
    override fun invoke(it: Throwable): Quintuple<Int, String, Int, GetContentForBookingBarResponse?, TrackingObject> {
        // The third, fifth and sixth septuple values are dropped.
        return Quintuple(
            first = septuple.first,
            second = septuple.second,
            third = septuple.fourth,
            fourth = null,
            fifth = septuple.seventh
        )
    }
}
