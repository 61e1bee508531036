/*
 * Turns a report list response into the controller items for the screen: one ReportsSection that
 * holds a month date-picker button and one ReportItem for each report. It is written as a function
 * so that getContents can pass it straight to map. The date gives the month label, and the model
 * gives the tracking properties attached to each item.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportListResponse
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ButtonItem
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ReportItem
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ReportsSection
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.formatDate
import java.util.Date
import java.util.Locale

internal class ReportsListMapper(
        private val date: Date,
        private val model: InBodyReportsViewModel
) : Function1<GetInBodyIndicatorsForInBodyScaleReportListResponse, List<InBodyReportsControllerItem>> {

    override fun invoke(response: GetInBodyIndicatorsForInBodyScaleReportListResponse): List<InBodyReportsControllerItem> {
        // The result always holds exactly one element, the section, even when the response has no
        // reports.
        val items = mutableListOf<InBodyReportsControllerItem>()
        // Locale.ENGLISH formats the yyyy-MM label the same way whatever the device locale is.
        val datePickerItem = ButtonItem(
                date.format("yyyy-MM", Locale.ENGLISH),
                "select_date",
                null,
                15961,
                model.getTrackingProperties()
        )
        // A null anywhere along this path gives an empty list, so the section then shows only the
        // date picker.
        val reportItems = response
                .responseResult
                ?.getInbodyIndicatorsForInbodyScaleReportList
                ?.inBodyScaleReports
                ?.map { report ->
                    ReportItem(
                            report.reportId.toString(),
                            report.reportId ?: -1,
                            report.reportDt?.formatDate("yyyy-MM-dd  HH:mm:ss") ?: "",
                            ButtonItem(
                                    "",
                                    "delete",
                                    report.trackingObject,
                                    15961,
                                    model.getTrackingProperties()
                            ),
                            report.indicatorNameDisplay1 ?: "",
                            report.indicatorValue1?.toString() ?: "",
                            report.indicatorValueUnitDisplay1 ?: "",
                            report.indicatorNameDisplay2 ?: "",
                            report.indicatorValue2?.toString() ?: "",
                            report.indicatorValueUnitDisplay2 ?: "",
                            report.indicatorNameDisplay3 ?: "",
                            report.indicatorValue3?.toString() ?: "",
                            report.indicatorValueUnitDisplay3 ?: "",
                            "item",
                            report.trackingObject,
                            15961,
                            model.getTrackingProperties(),
                            "item",
                            report.trackingObject
                    )
                } ?: emptyList()

        // The single section wraps the date picker and the report items built above.
        items += ReportsSection(
                "reports",
                datePickerItem,
                reportItems,
                "reports",
                "section",
                null,
                15961,
                model.getTrackingProperties()
        )
        return items
    }
}
