/*
 * Each invoke returns a fresh PublishRelay emitting triples of three Int values.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object IntegerTripleRelaySupplier : () -> PublishRelay<Triple<Int, Int, Int>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, Int>> = PublishRelay.create()
}
