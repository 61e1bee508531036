/*
 * Each call creates a new PublishRelay of text paired with an optional TrackingObject, so two
 * calls never return the same relay.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.TrackingObject
import kotlin.Pair

internal object ClickRelayFactory : () -> PublishRelay<Pair<String, TrackingObject?>> {
    override fun invoke(): PublishRelay<Pair<String, TrackingObject?>> = PublishRelay.create()
}
