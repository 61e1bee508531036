/*
 * Supplies a new PublishRelay of String values that passes each value only to current subscribers.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object StringRelaySupplierExtra : () -> PublishRelay<String> {

    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
