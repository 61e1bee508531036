/*
 * Invoking this always creates a separate PublishRelay of String, never a shared one.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object TextInputRelayProvider : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}
