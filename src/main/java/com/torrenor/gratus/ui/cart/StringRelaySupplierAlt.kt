/*
 * Supplies a fresh PublishRelay of strings on each invocation.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelaySupplierAlt : () -> PublishRelay<String> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
