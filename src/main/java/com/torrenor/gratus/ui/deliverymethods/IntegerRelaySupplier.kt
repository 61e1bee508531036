/*
 * Supplies a new PublishRelay of Int values per call.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object IntegerRelaySupplier : () -> PublishRelay<Int> {

    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
