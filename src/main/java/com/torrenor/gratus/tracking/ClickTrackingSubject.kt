/*
 * Adds a click action name and an optional tracking object to a tracking subject;
 * BaiduTrackingHandler.trackClick reads both.
 */
package com.torrenor.gratus.tracking

interface ClickTrackingSubject : TrackingSubject {
  val clickAction: String

  val clickTrackingObject: TrackingObject?
}
