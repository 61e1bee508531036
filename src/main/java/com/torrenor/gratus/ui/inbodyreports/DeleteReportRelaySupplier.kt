/*
 * Supplies a new PublishRelay of Int on each invoke, used through its shared instance as a lazy
 * initializer.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.jakewharton.rxrelay2.PublishRelay

internal class DeleteReportRelaySupplier private constructor() : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }

    companion object {
        val instance = DeleteReportRelaySupplier()
    }
}
