/*
 * Reads the month and year from the first reports section's select-month button text parsed as a
 * date, falling back to the current calendar month or year when there is no section or any step
 * yields null.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ReportsSection
import com.torrenor.gratus.utils.get
import com.torrenor.gratus.utils.toDate
import java.util.Calendar

/**
 * Zero-based like Calendar.MONTH, so March gives 2.
 */
fun List<InBodyReportsControllerItem>.getSelectedMonth(): Int {
    return this.filterIsInstance<ReportsSection>().firstOrNull()
        ?.selectMonthButtonItem?.text?.toDate()?.get(Calendar.MONTH)
        ?: Calendar.getInstance().get(Calendar.MONTH)
}

fun List<InBodyReportsControllerItem>.getSelectedYear(): Int {
    return this.filterIsInstance<ReportsSection>().firstOrNull()
        ?.selectMonthButtonItem?.text?.toDate()?.get(Calendar.YEAR)
        ?: Calendar.getInstance().get(Calendar.YEAR)
}
