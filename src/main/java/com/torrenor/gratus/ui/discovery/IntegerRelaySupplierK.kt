/*
 * Supplies a new PublishRelay<Int> per call; emitted values reach only existing subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplierK: () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }
}
