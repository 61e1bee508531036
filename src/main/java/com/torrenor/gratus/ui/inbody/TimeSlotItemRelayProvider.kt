/*
 * Creates a new PublishRelay for TimeSlotItem values on each invocation, and no instance is cached
 * or shared.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object TimeSlotItemRelayProvider : () -> PublishRelay<InBodyControllerItem.TimeSlotItem> {
    override fun invoke(): PublishRelay<InBodyControllerItem.TimeSlotItem> {
        return PublishRelay.create()
    }
}
