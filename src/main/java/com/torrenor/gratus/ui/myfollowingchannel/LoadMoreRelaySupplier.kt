/*
 * Creates a new PublishRelay of Int on every invoke, on which the controller emits section ids to
 * ask for more rows.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.jakewharton.rxrelay2.PublishRelay

internal class LoadMoreRelaySupplier private constructor() : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }

    companion object {
        val instance = LoadMoreRelaySupplier()
    }
}
