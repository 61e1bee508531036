/*
 * Holds the fields for an impression event, with trackingProperties reassignable after
 * construction.
 */
package com.torrenor.gratus.tracking

data class ImpressionTrackedSubject(
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override var trackingProperties: TrackingProperties
) : ImpressionTrackingSubject {
    /**
     * Prints both this subject's section id and the one in trackingProperties, which may differ.
     */
    override fun toString(): String =
        "$impressionAction, ${impressionTrackingObject?.asJsonObject()?.toString()}, $appPageSectionId, " +
            "${trackingProperties.screenNameKey}, ${trackingProperties.module}, " +
            "${trackingProperties.appPageId}, ${trackingProperties.appPageSectionId}"
}
