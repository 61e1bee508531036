/*
 * Singleton factory creating a new PublishRelay of (Date, TrackingObject) pairs on each call.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.TrackingObject
import java.util.Date

internal class TrackingObjectRelayFactory private constructor() : Function0<PublishRelay<Pair<Date, TrackingObject>>> {
    override fun invoke(): PublishRelay<Pair<Date, TrackingObject>> = PublishRelay.create()

    companion object {
        // Shared instance; the private constructor blocks creating any other.
        val instance = TrackingObjectRelayFactory()
    }
}
