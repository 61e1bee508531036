/*
 * Creates a new PublishRelay of Int and Boolean pairs on every invoke, and its shared instance
 * serves as a lazy initializer.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.jakewharton.rxrelay2.PublishRelay

internal class BtnFollowClickRelaySupplier private constructor() : () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> {
        return PublishRelay.create()
    }

    companion object {
        val instance = BtnFollowClickRelaySupplier()
    }
}
