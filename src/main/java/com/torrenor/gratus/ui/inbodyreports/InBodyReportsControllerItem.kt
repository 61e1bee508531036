/*
 * Models the rows a controller renders for InBody reports: a tracked section holding a
 * month-picker button and its report rows, plus a retry row. Each report row has its own delete
 * button and three fixed indicator slots of name, value and unit text. Buttons and report rows
 * report clicks, and report rows also report impressions.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class InBodyReportsControllerItem {
    /**
     * Not a subtype of the sealed class, so a when over items never sees it; it appears only
     * inside sections and report rows.
     */
    data class ButtonItem(
        val text: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class ReportsSection(
        val id: String,
        val selectMonthButtonItem: ButtonItem,
        val reportItems: List<ReportItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyReportsControllerItem(), SectionTrackingSubject

    /**
     * Also not a sealed subtype: report rows reach the list only through
     * ReportsSection.reportItems.
     */
    data class ReportItem(
        val id: String,
        val reportId: Int,
        val date: String,
        val deleteButtonItem: ButtonItem,
        val indicatorName1: String,
        val indicatorValue1: String,
        val indicatorValueUnitDisplay1: String,
        val indicatorName2: String,
        val indicatorValue2: String,
        val indicatorValueUnitDisplay2: String,
        val indicatorName3: String,
        val indicatorValue3: String,
        val indicatorValueUnitDisplay3: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Holds no data, so one shared instance serves every retry row.
     */
    object RetryItem : InBodyReportsControllerItem()
}
