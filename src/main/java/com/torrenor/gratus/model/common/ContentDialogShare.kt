/*
 * Bundles a nullable share title, description, link, image link and tracking object into one
 * immutable value.
 */
package com.torrenor.gratus.model.common

import com.torrenor.gratus.tracking.TrackingObject

data class ContentDialogShare(
    val shareTitle: String?,
    val shareDesc: String?,
    val shareUrl: String?,
    val shareImageUrl: String?,
    val trackingObject: TrackingObject?
)
