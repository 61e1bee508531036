/*
 * Section impression record whose trackingProperties is a var, so it can be reassigned after
 * construction.
 */
package com.torrenor.gratus.tracking

data class SectionTrackedSubject(override val impressionAction: String,
                                 override val impressionTrackingObject: TrackingObject?,
                                 override val sectionDescription: String,
                                 override val appPageSectionId: Int?,
                                 override var trackingProperties: TrackingProperties)
    : SectionTrackingSubject {

    /**
     * Replaces the data class toString with a comma-separated line; a null tracking object prints
     * as "null", and the section id appears twice, once from the subject and once from
     * trackingProperties.
     */
    override fun toString() =
            "$impressionAction, ${impressionTrackingObject?.asJsonObject()?.toString()}, $appPageSectionId, $sectionDescription, " +
                    "${trackingProperties.screenNameKey}, ${trackingProperties.module}, ${trackingProperties.appPageId}, ${trackingProperties.appPageSectionId}"
}
