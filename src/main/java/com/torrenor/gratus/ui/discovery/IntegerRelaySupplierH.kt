/*
 * Every call yields an independent Int relay; values are not buffered or replayed.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplierH: () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }
}
