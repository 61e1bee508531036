/*
 * Supplies a fresh PublishRelay of string, string, boolean triples on each invocation.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object TripleRelaySupplier : () -> PublishRelay<Triple<String, String, Boolean>> {

    override fun invoke(): PublishRelay<Triple<String, String, Boolean>> = PublishRelay.create()
}
