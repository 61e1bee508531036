/*
 * Supplies a fresh PublishRelay that carries Int and String pairs, one per call.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.jakewharton.rxrelay2.PublishRelay

internal object IntStringPairRelaySupplier : () -> PublishRelay<Pair<Int, String>> {

    override fun invoke(): PublishRelay<Pair<Int, String>> = PublishRelay.create()
}
