/*
 * Each call returns a new PublishRelay of Int values, with no replay.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplierE: () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }
}
