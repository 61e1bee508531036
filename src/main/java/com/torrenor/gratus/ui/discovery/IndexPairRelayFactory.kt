/*
 * Creates a new PublishRelay that carries pairs of integers on each invocation.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object IndexPairRelayFactory : () -> PublishRelay<Pair<Int, Int>> {
    override fun invoke(): PublishRelay<Pair<Int, Int>> = PublishRelay.create()
}
