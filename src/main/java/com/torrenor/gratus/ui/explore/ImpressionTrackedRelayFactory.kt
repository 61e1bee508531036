/*
 * Creates a fresh PublishRelay of impression subjects on each call; relays emit neither errors nor
 * completion.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal object ImpressionTrackedRelayFactory : () -> PublishRelay<ImpressionTrackedSubject> {
    override fun invoke(): PublishRelay<ImpressionTrackedSubject> = PublishRelay.create()
}
