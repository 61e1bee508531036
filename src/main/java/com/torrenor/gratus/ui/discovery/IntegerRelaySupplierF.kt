/*
 * Builds a separate Int PublishRelay per call; late subscribers miss earlier values.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplierF: () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }
}
