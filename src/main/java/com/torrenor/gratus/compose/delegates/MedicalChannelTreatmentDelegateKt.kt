package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTreatmentOnClickLearnMoreAction
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

internal fun GetContentsForMedicalChannelTreatmentResponse.Treatment.toMedicalChannelTreatmentDelegateModel(
        id: String,
        trackingProperties: TrackingProperties,
): MedicalChannelTreatmentDelegate.Model {
    // Built once per model, so every enter and leave event for this item shares the same
    // properties.
    val itemTrackingProperties = trackingProperties.copy(appPageSectionId = 42127).spawn()
    // Color.parseColor throws on a malformed or null string; runCatching turns that into null, so
    // a bad colour never fails the whole mapping.
    return MedicalChannelTreatmentDelegate.Model(
            id,
            runCatching { Color.parseColor(backgroundColor) }.getOrNull(),
            contentImage?.value,
            title,
            runCatching { Color.parseColor(fontColor) }.getOrNull(),
            jtbds?.map {
                // A missing jtbds list stays null, but inside a tag missing text becomes an empty
                // string and a bad colour becomes 0, which is fully transparent.
                MedicalChannelTreatmentDelegate.TagModel(
                        it.tagPrefix ?: "",
                        it.tagName ?: "",
                        runCatching { Color.parseColor(it.tagPrefixFontColor!!) }.getOrDefault(0),
                        runCatching { Color.parseColor(it.fontColor!!) }.getOrDefault(0)
                )
            },
            desc,
            runCatching { Color.parseColor(fontColor) }.getOrNull(),
            buttonLearnMore?.buttonName,
            runCatching { Color.parseColor(buttonLearnMore?.fontColor!!) }.getOrNull(),
            runCatching { Color.parseColor(buttonLearnMore!!.backgroundColor) }.getOrNull(),
    ).let {
        // buttonLearnMore is handed over even when null; only the first ComposeActionViewModel in
        // listOfRepo gets the action, and with none the click does nothing.
        it.copy(
                onLearnMore = {
                    val action = MedicalChannelTreatmentOnClickLearnMoreAction(buttonLearnMore)
                    it.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                            ?.onComposeAction(it.context, action)
                },
                groupVisibilityChangeCallbackBuilder = {
                    ComposeVisibilityChangeCallback(it) { tracker, isEntered ->
                        val trackedSubject = ImpressionTrackedSubject(
                                impressionAction = "item",
                                impressionTrackingObject = this@toMedicalChannelTreatmentDelegateModel.trackingObject,
                                appPageSectionId = itemTrackingProperties.appPageSectionId,
                                trackingProperties = itemTrackingProperties
                        )
                        if (isEntered) tracker.trackViewEnter(trackedSubject)
                        else tracker.trackViewLeave(trackedSubject)
                    }
                }
        )
    }
}
