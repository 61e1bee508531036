/*
 * Supplier of a new PublishRelay of Unit on each invoke, for signals that carry no value; the
 * companion keeps one shared supplier.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class UnitRelaySupplierFour : Function0<PublishRelay<Unit>> {
    override operator fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }

    companion object {

        val instance = UnitRelaySupplierFour()
    }
}
