/*
 * A data class holding a click's action, an optional tracking object, an optional page section id
 * and tracking properties, with value equality.
 */
package com.torrenor.gratus.tracking

data class ClickTrackedSubject(override val clickAction: String,
                               override val clickTrackingObject: TrackingObject?,
                               override val appPageSectionId: Int?,
                               override val trackingProperties: TrackingProperties)
  : ClickTrackingSubject
