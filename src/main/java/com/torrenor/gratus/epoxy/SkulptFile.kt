/*
 * Models the two kinds of file item a list can show: an image carried inline as a base64 string,
 * and a video reached by URL with a thumbnail and its own auth and report guids. Both share a name
 * and guid through the sealed parent and carry the fields ImpressionTrackingSubject requires, so
 * either kind can be tracked when shown.
 */
package com.torrenor.gratus.epoxy

import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, a when over SkulptFile is exhaustive with just these two cases, and adding a third
 * forces every such when to handle it.
 */
sealed class SkulptFile : ImpressionTrackingSubject {
    abstract val fileName: String
    abstract val fileGuid: String

    data class Skulpt3DImageFile(
        override val fileName: String,
        override val fileGuid: String,
        val base64String: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkulptFile()

    data class SkulptVideoFile(
        override val fileName: String,
        override val fileGuid: String,
        val authGuid: String,
        val reportGuid: String,
        val thumbnail: String,
        val fileUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkulptFile()
}
