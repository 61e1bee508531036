/*
 * Models the rows of an InBody connect screen as a sealed family of immutable data classes, so a
 * `when` over InBodyConnectControllerItem can cover every case. Every row carries displaySeq. The
 * retry row defaults it to 1 and the update, settings and learn-more rows to 100, 101 and 102,
 * while the band, connection and steps rows take it from the caller. Rows that react to taps
 * implement ClickTrackingSubject, and rows reported as sections implement SectionTrackingSubject.
 */
package com.torrenor.gratus.ui.inbodyconnect

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class InBodyConnectControllerItem {
    /**
     * Abstract, so each subclass must supply it, either as a constructor argument or through a
     * default value.
     */
    abstract val displaySeq: Int

    data class InBodyBandItem(
        val imageUrl: String,
        override val displaySeq: Int
    ) : InBodyConnectControllerItem()

    /**
     * Only displaySeq is stored, so two retry rows with the same value are equal as data classes.
     */
    data class RetryItem(override val displaySeq: Int = 1) : InBodyConnectControllerItem()

    data class UpdateInfoItem(
        val termAndConditionId: Int,
        override val displaySeq: Int = 100,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyConnectControllerItem(), ClickTrackingSubject

    data class BandSettingsItem(
        val termAndConditionId: Int,
        override val displaySeq: Int = 101,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyConnectControllerItem(), ClickTrackingSubject

    data class LearnMoreItem(
        val title: String,
        val buttonText: String,
        val url: String,
        override val displaySeq: Int = 102,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyConnectControllerItem(), ClickTrackingSubject

    /**
     * Holds two ButtonItem values beside the isPaired and isConnected flags; the title and status
     * come as resource ids, not strings.
     */
    data class ConnectionItem(
        val titleRes: Int,
        val pairBtn: ButtonItem,
        val isPaired: Boolean,
        val connectBtn: ButtonItem,
        val isConnected: Boolean,
        val termAndConditionId: Int,
        val statusRes: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyConnectControllerItem(), SectionTrackingSubject

    data class StepsItem(
        val stepItems: List<StepItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyConnectControllerItem(), SectionTrackingSubject

    /**
     * Not a subclass of InBodyConnectControllerItem, so it appears only inside StepsItem.stepItems
     * and never as a row by itself.
     */
    data class StepItem(
        val id: String,
        val stepNo: String,
        val desc: String,
        val imageUrl: String
    )

    /**
     * Also outside the sealed hierarchy: each button carries its own click-tracking fields,
     * separate from the ConnectionItem that holds it.
     */
    data class ButtonItem(
        val textRes: Int,
        val isEnabled: Boolean,
        val alpha: Float,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
