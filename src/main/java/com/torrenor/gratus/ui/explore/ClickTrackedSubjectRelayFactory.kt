/*
 * Creates and returns a new PublishRelay of ClickTrackedSubject each time the object is invoked.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ClickTrackedSubject

object ClickTrackedSubjectRelayFactory : () -> PublishRelay<ClickTrackedSubject> {
    override fun invoke(): PublishRelay<ClickTrackedSubject> = PublishRelay.create()
}
