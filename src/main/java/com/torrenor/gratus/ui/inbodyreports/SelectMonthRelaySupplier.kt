/*
 * Supplies a new PublishRelay of ButtonItem on each invoke; the shared instance serves as a lazy
 * initializer, so each owner gets its own relay.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ButtonItem

internal class SelectMonthRelaySupplier private constructor() : () -> PublishRelay<ButtonItem> {
    override fun invoke(): PublishRelay<ButtonItem> {
        return PublishRelay.create()
    }

    companion object {
        val instance = SelectMonthRelaySupplier()
    }
}
