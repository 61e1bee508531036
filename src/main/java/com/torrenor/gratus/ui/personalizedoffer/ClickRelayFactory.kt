/*
 * Each call builds a new PublishRelay of click-subject/Int pairs, which passes on only items
 * accepted after subscription.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ClickTrackedSubject

object ClickRelayFactory : () -> PublishRelay<Pair<ClickTrackedSubject, Int>> {
    override fun invoke(): PublishRelay<Pair<ClickTrackedSubject, Int>> {
        return PublishRelay.create()
    }
}
