/*
 * Each invoke creates a new PublishRelay of Int, String, String triples, shared by no other
 * caller.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object IntStringStringTripleRelaySupplier :
    Function0<PublishRelay<Triple<Int, String, String>>> {
    override fun invoke() = PublishRelay.create<Triple<Int, String, String>>()
}
