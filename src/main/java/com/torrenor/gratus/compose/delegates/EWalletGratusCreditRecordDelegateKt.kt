@file:JvmName("EWalletGratusCreditRecordDelegateKt")

package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The id is passed in rather than taken from the summary; desc, valueDisplay and expDt map
 * directly to the three displayed texts.
 */
fun GetRewardTransactionsForGratusCreditSummaryResponse.Summary.toEWalletGratusCreditRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): EWalletGratusCreditRecordDelegate.Model {
    return EWalletGratusCreditRecordDelegate.Model(
        id = id,
        description = desc,
        amount = valueDisplay,
        bestBefore = expDt,
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                val trackedSubject = ImpressionTrackedSubject(
                    "summary",
                    trackingObject,
                    trackingProperties.appPageSectionId,
                    trackingProperties
                )
                // A true isVisible records the subject entering view and false records it leaving,
                // with the subject built the same way each time.
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    )
}
