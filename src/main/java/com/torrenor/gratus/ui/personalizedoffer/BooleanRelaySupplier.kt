/*
 * Each invoke returns a fresh PublishRelay of Boolean, and the object is usable anywhere within
 * the module.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

internal object BooleanRelaySupplier : () -> PublishRelay<Boolean> {
    override fun invoke(): PublishRelay<Boolean> = PublishRelay.create()
}
