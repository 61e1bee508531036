/*
 * Holds one image with its link target, plus the impression and click tracking data used to report
 * when it is shown and tapped.
 */
package com.torrenor.gratus.epoxy.brand

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Data class equality compares every property, tracking fields included, so two images with
 * identical URLs but different tracking are unequal.
 */
data class Image(
    val imageUrl: String,
    val url: String,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?
) : ImpressionTrackingSubject, ClickTrackingSubject
