/*
 * Supplier whose invoke makes a new PublishRelay of Date on every call; the companion shares the
 * supplier, not a relay.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Date
import kotlin.jvm.functions.Function0

internal class DateRelaySupplierTwo : Function0<PublishRelay<Date>> {
    override operator fun invoke(): PublishRelay<Date> {
        return PublishRelay.create()
    }

    companion object {

        val instance = DateRelaySupplierTwo()
    }
}
