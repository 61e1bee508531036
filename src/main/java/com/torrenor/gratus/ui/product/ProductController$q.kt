/*
 * Supplies a new PublishRelay of ClickTrackingSubject values per invoke, reached through the
 * companion instance because the constructor is private.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ClickTrackingSubject

internal class ClickTrackingRelayFactory private constructor() : Function0<PublishRelay<ClickTrackingSubject>> {

    override fun invoke(): PublishRelay<ClickTrackingSubject> = PublishRelay.create()

    companion object {
        val instance = ClickTrackingRelayFactory()
    }
}
