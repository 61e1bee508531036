/*
 * Each invoke returns a fresh PublishRelay of Int pairs, with no replay to late subscribers.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object IntegerPairRelaySupplier : () -> PublishRelay<Pair<Int, Int>> {
    override fun invoke(): PublishRelay<Pair<Int, Int>> = PublishRelay.create()
}
