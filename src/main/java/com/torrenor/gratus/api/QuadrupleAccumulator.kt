/*
 * Serves as the reduce function in getMembershipInfo. It appends each per-section Quadruple and
 * reorders the list by its first element, the display sequence, so the final list follows
 * displaySeq whatever order the responses arrived in.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject

object QuadrupleAccumulator
    : Function2<@JvmSuppressWildcards MutableList<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>>, Quadruple<Int, Int, BaseResponse, TrackingObject?>, MutableList<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>>> {

    // Keeps the accumulated sections ordered by display sequence
    override fun invoke(
            accumulated: MutableList<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>>,
            quadruple: Quadruple<Int, Int, BaseResponse, TrackingObject?>
    ): MutableList<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>> {
        // add changes the list passed in; sortedBy then returns a new list, which becomes the
        // accumulator for the next item.
        accumulated.add(quadruple)
        // sortedBy is stable, so sections with equal displaySeq keep their arrival order; for
        // example, arrivals with displaySeq 3 then 1 give [1, 3].
        return accumulated.sortedBy { it.first }.toMutableList()
    }
}
