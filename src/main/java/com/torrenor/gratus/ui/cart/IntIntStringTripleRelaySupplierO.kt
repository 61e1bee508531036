/*
 * Each invoke creates a new PublishRelay of Int, Int, String triples, shared by no other caller.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

internal object IntIntStringTripleRelaySupplierO :
    Function0<PublishRelay<Triple<Int, Int, String>>> {
    override fun invoke() = PublishRelay.create<Triple<Int, Int, String>>()
}
