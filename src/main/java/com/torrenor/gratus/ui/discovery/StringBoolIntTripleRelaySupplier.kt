/*
 * Each call returns a new PublishRelay of (String, Boolean, Int) triples; earlier emissions are
 * never replayed.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object StringBoolIntTripleRelaySupplier: () -> PublishRelay<Triple<String, Boolean, Int>> {
    override fun invoke(): PublishRelay<Triple<String, Boolean, Int>> {
        return PublishRelay.create()
    }
}
