/*
 * Passes each emitted map of full days, keyed by an integer index, to
 * TreatmentBookingFragment.setFullDays for redecorating the calendar.
 */
package com.torrenor.gratus.page.payment.fragment

import com.prolificinteractive.materialcalendarview.CalendarDay

internal class FullDaysFunction(val fragment: TreatmentBookingFragment) : (Map<Int, List<CalendarDay>>) -> kotlin.Unit {

    override fun invoke(fullDays: Map<Int, List<CalendarDay>>) {
        fragment.setFullDays(fullDays)
    }

}
