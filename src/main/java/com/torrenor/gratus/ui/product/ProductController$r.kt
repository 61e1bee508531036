/*
 * Supplies a new PublishRelay of ImpressionTrackingSubject values per invoke; PublishRelay
 * forwards each accepted value only to current subscribers.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

internal class ImpressionTrackingRelayFactory private constructor() : Function0<PublishRelay<ImpressionTrackingSubject>> {

    override fun invoke(): PublishRelay<ImpressionTrackingSubject> = PublishRelay.create()

    companion object {
        val instance = ImpressionTrackingRelayFactory()
    }
}
