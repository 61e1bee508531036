/*
 * Supplier of a new PublishRelay of TimeSlotItem on each invoke; the private constructor leaves
 * the companion instance as the only supplier object.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.jvm.functions.Function0

internal class TimeSlotItemRelaySupplier private constructor() : Function0<PublishRelay<BookConsultationControllerItem.TimeSlotItem>> {
    override operator fun invoke(): PublishRelay<BookConsultationControllerItem.TimeSlotItem> {
        return PublishRelay.create()
    }

    companion object {

        val instance = TimeSlotItemRelaySupplier()
    }
}
