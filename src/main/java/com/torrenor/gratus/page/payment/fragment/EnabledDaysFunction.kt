/*
 * Forwards each list of enabled calendar days emitted by the view model to
 * TreatmentBookingFragment.setEnabledDays.
 */
package com.torrenor.gratus.page.payment.fragment

import com.prolificinteractive.materialcalendarview.CalendarDay

internal class EnabledDaysFunction(val fragment: TreatmentBookingFragment) : (List<CalendarDay>) -> kotlin.Unit {

    override fun invoke(enabledDays: List<CalendarDay>) {
        fragment.setEnabledDays(enabledDays)
    }

}
