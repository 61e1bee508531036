/*
 * Each call builds a new PublishRelay of strings, and that relay keeps no earlier values.
 */
package com.torrenor.gratus.ui.brand

import com.jakewharton.rxrelay2.PublishRelay

internal object BrandTextRelaySupplier : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
