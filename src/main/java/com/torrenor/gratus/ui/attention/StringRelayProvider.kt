/*
 * Creates a new PublishRelay of strings each time it is invoked.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelayProvider : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> =
            PublishRelay.create()
}
