/*
 * Forwards each emitted list of available time slots to TreatmentBookingFragment.setTimeSlotsView,
 * which rebuilds the two-column grid of slot buttons.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.api.model.response.TimeslotsResponseModel

internal class TimeSlotsFunction(val fragment: TreatmentBookingFragment) : (List<TimeslotsResponseModel>) -> kotlin.Unit {

    override fun invoke(timeSlots: List<TimeslotsResponseModel>) {
        fragment.setTimeSlotsView(timeSlots)
    }

}
