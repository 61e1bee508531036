/*
 * Singleton factory creating a new PublishRelay of (Date, ClickTrackingSubject) pairs on each
 * invoke.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ClickTrackingSubject
import java.util.Date

internal class ClickTrackingRelayFactory private constructor() : Function0<PublishRelay<Pair<Date, ClickTrackingSubject>>> {
    override fun invoke(): PublishRelay<Pair<Date, ClickTrackingSubject>> = PublishRelay.create()

    companion object {
        // The only instance, because the constructor is private.
        val instance = ClickTrackingRelayFactory()
    }
}
