/*
 * Each call creates a fresh PublishRelay of integer and boolean pairs.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object IndexToggleRelaySupplier : () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> = PublishRelay.create()
}
