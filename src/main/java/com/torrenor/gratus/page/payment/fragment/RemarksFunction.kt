/*
 * Hands each emitted remarks string to TreatmentBookingFragment.setRemarksView, which renders it
 * as HTML.
 */
package com.torrenor.gratus.page.payment.fragment

internal class RemarksFunction(val fragment: TreatmentBookingFragment) : (String) -> kotlin.Unit {

    override fun invoke(remarks: String) {
        fragment.setRemarksView(remarks)
    }

}
