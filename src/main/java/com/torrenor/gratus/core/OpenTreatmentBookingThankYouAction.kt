/*
 * Opens the treatment booking thank-you fragment for the same fixed work order GUID that the
 * campaign cart thank-you action uses.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment

class OpenTreatmentBookingThankYouAction(
    private val manager: FragmentFlowManager
) : () -> Unit {

    override fun invoke() {
        val fragment = TreatmentBookingThankYouFragment.Builder()
            .setWorkOrderGuid("4F9B4AB9-07D0-4268-BF64-C99A0FA3B983")
            .build()

        manager.addFragment(fragment)
    }
}
