package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByAction
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Builds the model for the technology section, with the sort options and impression tracking.
 */
fun GetContentsForMedicalChannelLandingResponse.Technology.toMedicalChannelTechnologyDelegateModel(
    id: String,
    trackingProperties: TrackingProperties,
    selectedSortBy: GetContentsForMedicalChannelLandingResponse.SortBy
): MedicalChannelTechnologyDelegate.Model {
    // Shadows the parameter, so every impression below reports section 42127 through this spawned
    // copy.
    val trackingProperties = trackingProperties.copy(
        appPageSectionId = 42127
    ).spawn()

    return MedicalChannelTechnologyDelegate.Model(
        id = id,
        listOfOption = sortBy?.mapNotNull { sb -> sb.filterName },
        selectedIndex = sortBy?.indexOfFirst { sb -> sb == selectedSortBy } ?: 0,
        onSortBy = { index, controller ->
            val nContext = controller.context

            sortBy?.getOrNull(index)?.takeIf { selectedSortBy != it }?.let { nSortBy ->
                val action = MedicalChannelTechnologySwitchSortByAction(nSortBy)

                // Picking the already selected option sends nothing; otherwise only the first
                // ComposeActionViewModel gets the action.
                nContext.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                    .firstOrNull()?.onComposeAction(nContext, action)
            }
        },
        visibilityChangeCallbackBuilder = { uid ->
            ComposeVisibilityChangeCallback(id = uid) { rx, hasFocus ->
                val impressionTrackedSubject = ImpressionTrackedSubject(
                    impressionAction = "section",
                    impressionTrackingObject = trackingObject,
                    appPageSectionId = trackingProperties.appPageSectionId,
                    trackingProperties = trackingProperties
                )

                // A focus gain records a view enter and a loss records a view leave, both with a
                // newly built subject.
                if (hasFocus) {
                    rx.trackViewEnter(impressionTrackedSubject)
                } else {
                    rx.trackViewLeave(impressionTrackedSubject)
                }
            }
        }
    )
}
