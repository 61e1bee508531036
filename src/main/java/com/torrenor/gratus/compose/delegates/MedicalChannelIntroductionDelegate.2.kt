package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Builds the model with a visibility callback. Both tracking infos are computed once here and
 * shared by every later visibility change of this model.
 */
fun GetContentsForMedicalChannelLandingResponse.Introduction.toMedicalChannelIntroductionDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): MedicalChannelIntroductionDelegate.Model {
    val sectionTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42126
    ).spawn()
    // This uses the same section id as the section info. Only the "introduction" type string below
    // tells the two impressions apart.
    val bannerTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42126
    ).spawn()
    return MedicalChannelIntroductionDelegate.Model(
        id = id,
        title = title,
        body = desc
    ).copy(
        onVisibilityChange = {
            ComposeVisibilityChangeCallback(this) { fragmentTracker, isVisible ->
                val sectionSubject = ImpressionTrackedSubject(
                    "section",
                    trackingObject,
                    sectionTrackingInfo.appPageSectionId,
                    sectionTrackingInfo
                )
                // Each visibility change sends two events, section first and then introduction,
                // and both are enters or both are leaves.
                if (isVisible) {
                    fragmentTracker.trackViewEnter(sectionSubject)
                } else {
                    fragmentTracker.trackViewLeave(sectionSubject)
                }
                val bannerSubject = ImpressionTrackedSubject(
                    "introduction",
                    trackingObject,
                    bannerTrackingInfo.appPageSectionId,
                    bannerTrackingInfo
                )
                if (isVisible) {
                    fragmentTracker.trackViewEnter(bannerSubject)
                } else {
                    fragmentTracker.trackViewLeave(bannerSubject)
                }
            }
        }
    )
}
