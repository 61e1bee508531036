/*
 * Each call creates a separate PublishRelay that carries pairs of two integers.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object IndexPairRelaySupplier : () -> PublishRelay<Pair<Int, Int>> {
    override fun invoke(): PublishRelay<Pair<Int, Int>> = PublishRelay.create()
}
