package com.torrenor.gratus.ui.myfollowingchannel

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Create a new [PublishRelay] which can be referenced for RxJava
 */
internal class BloggerClickRelaySupplier private constructor() : () -> PublishRelay<Int> {
    /**
     * Each call returns a fresh relay, so sharing the single instance never shares a relay.
     */
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }

    companion object {
        val instance = BloggerClickRelaySupplier()
    }
}
