/*
 * Produces a new string PublishRelay each time it is invoked.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object KeyRelaySupplier : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
