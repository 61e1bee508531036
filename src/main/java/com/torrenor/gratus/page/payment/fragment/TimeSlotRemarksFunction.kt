/*
 * Hands each emitted time slot period remark to TreatmentBookingFragment.setTimeSlotRemarksView
 * for display as HTML.
 */
package com.torrenor.gratus.page.payment.fragment

internal class TimeSlotRemarksFunction(val fragment: TreatmentBookingFragment) : (String) -> kotlin.Unit {

    override fun invoke(remarks: String) {
        fragment.setTimeSlotRemarksView(remarks)
    }

}
