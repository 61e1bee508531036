/*
 * Creates a new PublishRelay per invoke carrying Int and Boolean pairs; unlike a BehaviorRelay, it
 * replays nothing to late subscribers.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class PairRelayFactory private constructor() : Function0<PublishRelay<Pair<Int, Boolean>>> {

    override fun invoke(): PublishRelay<Pair<Int, Boolean>> = PublishRelay.create()

    companion object {
        val instance = PairRelayFactory()
    }
}
