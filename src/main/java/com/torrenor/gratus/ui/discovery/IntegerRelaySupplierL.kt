/*
 * Produces a fresh Int relay on each call, with no initial or cached value.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplierL: () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }
}
