/*
 * Creates a separate PublishRelay for pairs of two strings each time it is called.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object StringPairRelaySupplier : () -> PublishRelay<Pair<String, String>> {
    override fun invoke(): PublishRelay<Pair<String, String>> = PublishRelay.create()
}
