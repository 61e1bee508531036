/*
 * Immutable page impression record; whether it is trackable comes from
 * PageTrackingSubject.isTrackable.
 */
package com.torrenor.gratus.tracking

/**
 * Data class equality and copy cover all four constructor values.
 */
data class PageTrackedSubject(override val impressionAction: String,
                              override val impressionTrackingObject: TrackingObject?,
                              override val appPageSectionId: Int?,
                              override val trackingProperties: TrackingProperties
): PageTrackingSubject
