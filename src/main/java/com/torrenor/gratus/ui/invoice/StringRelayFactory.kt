/*
 * Creates a new, unshared PublishRelay of strings on every call.
 */
package com.torrenor.gratus.ui.invoice

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelayFactory : () -> PublishRelay<String> {

    override fun invoke(): PublishRelay<String> =
        PublishRelay.create()
}
