package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each call creates a new relay, so separate callers never share one.
 */
private object StringRelaySupplier : () -> PublishRelay<String> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
