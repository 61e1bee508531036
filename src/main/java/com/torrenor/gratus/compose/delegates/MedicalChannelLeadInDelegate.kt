package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Builds the model with a visibility callback. Both tracking infos are computed once here and
 * captured by the callback.
 */
fun GetContentsForMedicalChannelLandingResponse.LeadIn.toMedicalChannelLeadInDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): MedicalChannelLeadInDelegate.Model {
    val sectionTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42125
    ).spawn()
    // This uses the same section id as the section info. Only the "banner" type string below
    // separates the two impressions.
    val bannerTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42125
    ).spawn()
    return MedicalChannelLeadInDelegate.Model(
        id = id,
        metaImageBackground = background,
        metaImageStripBackground = iconBackgroundTop,
        metaImageTeam1 = icons?.getOrNull(0)?.icon,
        metaImageTeam2 = icons?.getOrNull(1)?.icon,
        metaImageTeam3 = icons?.getOrNull(2)?.icon,
        metaTextTeam1 = icons?.getOrNull(0)?.title,
        metaTextTeam2 = icons?.getOrNull(1)?.title,
        metaTextTeam3 = icons?.getOrNull(2)?.title,
        metaTextInformation1 = icons?.getOrNull(0)?.desc,
        metaTextInformation2 = icons?.getOrNull(1)?.desc,
        metaTextInformation3 = icons?.getOrNull(2)?.desc
    ).copy(
        onVisibilityChange = {
            ComposeVisibilityChangeCallback(this) { fragmentTracker, isFocused ->
                val sectionSubject = ImpressionTrackedSubject(
                    "section",
                    trackingObject,
                    sectionTrackingInfo.appPageSectionId,
                    sectionTrackingInfo
                )
                // Every change tracks the section before the banner, for enter and leave alike.
                if (isFocused) {
                    fragmentTracker.trackViewEnter(sectionSubject)
                } else {
                    fragmentTracker.trackViewLeave(sectionSubject)
                }
                val bannerSubject = ImpressionTrackedSubject(
                    "banner",
                    trackingObject,
                    bannerTrackingInfo.appPageSectionId,
                    bannerTrackingInfo
                )
                if (isFocused) {
                    fragmentTracker.trackViewEnter(bannerSubject)
                } else {
                    fragmentTracker.trackViewLeave(bannerSubject)
                }
            }
        }
    )
}
