/*
 * Same as ImpressionTrackingRelayFactory in type, but a distinct class; invoke returns a new
 * PublishRelay of ImpressionTrackingSubject each time it runs.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

internal class ImpressionTrackingSecondRelayFactory private constructor() : Function0<PublishRelay<ImpressionTrackingSubject>> {

    override fun invoke(): PublishRelay<ImpressionTrackingSubject> = PublishRelay.create()

    companion object {
        val instance = ImpressionTrackingSecondRelayFactory()
    }
}
