/*
 * Returns a new PublishRelay on every invocation, so separate callers never share one relay
 * instance.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal object ImpressionTrackedRelayProvider : () -> PublishRelay<ImpressionTrackedSubject> {
    override fun invoke(): PublishRelay<ImpressionTrackedSubject> = PublishRelay.create()
}
