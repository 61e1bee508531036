/*
 * Lists view ids of the report date, then snap-now and view-reports entries, each as text, image,
 * button.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.R

internal object ReportViewIds : () -> List<Int> {
    override fun invoke(): List<Int> =
        listOf(
            R.id.tvReportDateTitle,
            R.id.tvReportDate,
            R.id.tvSnapNow,
            R.id.ivSnapNow,
            R.id.btnSnapNow,
            R.id.tvViewReports,
            R.id.ivViewReports,
            R.id.btnViewReports
        )
}
