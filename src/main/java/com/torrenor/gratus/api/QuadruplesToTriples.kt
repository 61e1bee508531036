/*
 * Drops the display sequence from each Quadruple once ordering is done, producing the
 * (appPageSectionId, response, trackingObject) triples that getMembershipInfo emits.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject
import kotlin.Triple

object QuadruplesToTriples
    : Function1<List<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>>, List<@JvmSuppressWildcards Triple<Int, BaseResponse, TrackingObject?>>> {

    override fun invoke(quadruples: List<@JvmSuppressWildcards Quadruple<Int, Int, BaseResponse, TrackingObject?>>): List<@JvmSuppressWildcards Triple<Int, BaseResponse, TrackingObject?>> =
            ArrayList<Triple<Int, BaseResponse, TrackingObject?>>().apply {
                quadruples.forEach {
                    // Input order is kept, and an empty input gives an empty list.
                    add(Triple(it.second, it.third, it.fourth))
                }
            }
}
