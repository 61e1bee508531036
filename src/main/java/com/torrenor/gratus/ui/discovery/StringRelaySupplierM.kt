/*
 * Creates a new PublishRelay of Strings per invocation, sharing nothing with earlier ones.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelaySupplierM: () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}
