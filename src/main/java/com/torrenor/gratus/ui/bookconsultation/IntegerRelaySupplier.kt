/*
 * Supplier that returns a new PublishRelay of Int on each invoke; the companion holds one shared
 * supplier object.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.jvm.functions.Function0

internal class IntegerRelaySupplier : Function0<PublishRelay<Int>> {
    override operator fun invoke(): PublishRelay<Int> {
        return PublishRelay.create()
    }

    companion object {

        val instance = IntegerRelaySupplier()
    }
}
