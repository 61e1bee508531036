package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

fun GetRewardTransactionsForGratusPointSummaryResponse.Summary.toEWalletClubPointRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): EWalletClubPointRecordDelegate.Model {
    return EWalletClubPointRecordDelegate.Model(
        id = id,
        iconUrl = iconUrl,
        amount = valueDisplay,
        bestBefore = expDt,
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(
                it
            ) { tracker, isVisible ->
                val subject = ImpressionTrackedSubject(
                    "summary",
                    trackingObject,
                    trackingProperties.appPageSectionId,
                    trackingProperties
                )
                if (isVisible) {
                    tracker.trackViewEnter(subject)
                } else {
                    tracker.trackViewLeave(subject)
                }
            }
        }
    )
}
