/*
 * Models the rows of a skin snap reports list as a sealed type: a title, report rows with their
 * own delete buttons, and a retry row. A `when` over this type must cover TitleItem, ReportItem
 * and RetryItem.
 */
package com.torrenor.gratus.ui.skinsnapreports

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportsControllerItem {

    /**
     * Holds a string resource id, not the text itself.
     */
    data class TitleItem(@StringRes val titleStringResource: Int) : SkinSnapReportsControllerItem()

    /**
     * Not a subtype of the sealed class, so it only appears inside ReportItem as its delete
     * button, with its own click tracking.
     */
    data class ButtonItem(
            override val clickAction: String,

            override val clickTrackingObject: TrackingObject?,

            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Shares one section id and one set of properties between impression and click tracking.
     */
    data class ReportItem(
            val id: Int,
            val reportId: Int,
            val systemId: Int,

            val reportDate: String,
            val imageBase64: String,
            val deleteButtonItem: ButtonItem,

            override val impressionAction: String,

            override val impressionTrackingObject: TrackingObject?,

            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val clickAction: String,

            override val clickTrackingObject: TrackingObject?
    ) : SkinSnapReportsControllerItem(), ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * A single instance, since the row carries no data.
     */
    object RetryItem : SkinSnapReportsControllerItem()
}
