package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTermsAndConditionClickUrlAction
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

internal fun GetContentsForMedicalChannelLandingResponse.TermsAndCondition.toMedicalChannelTermsAndConditionDelegateModel(
        id: String,
        trackingProperties: TrackingProperties,
): MedicalChannelTermsAndConditionDelegate.Model {
    // Both property sets are built once per model, so every enter and leave event reuses them; the
    // section and terms subjects each get their own spawned copy under the same section id.
    val sectionTrackingProperties = trackingProperties.copy(appPageSectionId = 42128).spawn()
    val tncTrackingProperties = trackingProperties.copy(appPageSectionId = 42128).spawn()
    return MedicalChannelTermsAndConditionDelegate.Model(
            id,
            termAndConditionDesc
    ).let {
        it.copy(
                onUrl = { controller, url ->
                    controller.context.run {
                        // The tapped URL is passed on as given, with no checks here.
                        val action = MedicalChannelTermsAndConditionClickUrlAction(url)
                        // Only the first ComposeActionViewModel in listOfRepo receives the action;
                        // with none registered, the tap is dropped.
                        listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                                ?.onComposeAction(this, action)
                    }
                },
                groupVisibilityChangeCallbackBuilder = {
                    ComposeVisibilityChangeCallback(it) { tracker, isEntered ->
                        val sectionTrackedSubject = ImpressionTrackedSubject(
                                impressionAction = "section",
                                impressionTrackingObject = this@toMedicalChannelTermsAndConditionDelegateModel.trackingObject,
                                appPageSectionId = sectionTrackingProperties.appPageSectionId,
                                trackingProperties = sectionTrackingProperties
                        )
                        // Each visibility change reports the section subject first, then the terms
                        // subject, both in the same enter or leave direction.
                        if (isEntered) tracker.trackViewEnter(sectionTrackedSubject)
                        else tracker.trackViewLeave(sectionTrackedSubject)
                        val tncTrackedSubject = ImpressionTrackedSubject(
                                impressionAction = "term_and_condition",
                                impressionTrackingObject = this@toMedicalChannelTermsAndConditionDelegateModel.trackingObject,
                                appPageSectionId = tncTrackingProperties.appPageSectionId,
                                trackingProperties = tncTrackingProperties
                        )
                        if (isEntered) tracker.trackViewEnter(tncTrackedSubject)
                        else tracker.trackViewLeave(tncTrackedSubject)
                    }
                }
        )
    }
}
