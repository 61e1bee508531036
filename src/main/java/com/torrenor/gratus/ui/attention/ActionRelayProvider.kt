/*
 * Creates a new PublishRelay of Unit each time it is invoked.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal object ActionRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> =
            PublishRelay.create()
}
