/*
 * Returns a new integer PublishRelay that holds no last value.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object IndexRelaySupplier : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
