/*
 * Each call returns a new PublishRelay of String values, not shared with other calls.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
