/*
 * Wraps a successful booking bar response with values taken from a septuple, so they travel on as
 * one quintuple. The septuple is fixed at construction and reused by each call, and the response
 * sits in the fourth slot, where the error mapper puts null.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject

private class BookingBarQuintupleMapper(
    private val septuple: Septuple<Int, String, Int, Int,
            GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject>
) : (GetContentForBookingBarResponse) -> Quintuple<Int, String, Int, GetContentForBookingBarResponse, TrackingObject> {
    /**
     * The septuple's third, fifth and sixth values are not carried over.
     */
    override fun invoke(response: GetContentForBookingBarResponse): Quintuple<Int, String, Int, GetContentForBookingBarResponse, TrackingObject> {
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
