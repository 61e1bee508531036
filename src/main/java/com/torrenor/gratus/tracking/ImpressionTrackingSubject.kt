/*
 * Adds an impression action and optional tracked object to TrackingSubject.
 */
package com.torrenor.gratus.tracking

interface ImpressionTrackingSubject: TrackingSubject {
    val impressionAction: String
    val impressionTrackingObject: TrackingObject?
}
