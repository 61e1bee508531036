/*
 * Creates a new PublishRelay of Unit retry signals on every invoke, handed to lazy through its
 * instance.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.jakewharton.rxrelay2.PublishRelay

internal class BtnRetryClickRelaySupplier private constructor() : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }

    companion object {
        val instance = BtnRetryClickRelaySupplier()
    }
}
