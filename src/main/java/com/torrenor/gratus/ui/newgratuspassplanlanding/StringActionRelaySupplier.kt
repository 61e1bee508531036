/*
 * Each call returns a new PublishRelay of strings that keeps no value.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay

internal object StringActionRelaySupplier : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
