/*
 * Exposes tracking fields taken from trackingProperties. Implementers must supply
 * trackingProperties and appPageSectionId themselves. isTrackable is the test that Tracker applies
 * before every track call.
 */
package com.torrenor.gratus.tracking

import com.torrenor.gratus.model.TrackingUuid

interface TrackingSubject {
    val trackingProperties: TrackingProperties

    val module: String
        get() = trackingProperties.module
    val appPageId: Int
        get() = trackingProperties.appPageId
    val stringAppPageId: String
        get() = appPageId.toString()
    val appPageSectionId: Int?
    val stringAppPageSectionId: String?
        get() = appPageSectionId?.toString()
    val screenNameKey: String
        get() = trackingProperties.screenNameKey
    val trackingUuid: TrackingUuid
        get() = trackingProperties.trackingUuid

    /**
     * An empty screenNameKey or module, or an appPageId of -1, makes the subject untrackable; for
     * example, module "" gives false.
     */
    val isTrackable: Boolean
        get() = screenNameKey != "" && module != "" && appPageId != -1
}
