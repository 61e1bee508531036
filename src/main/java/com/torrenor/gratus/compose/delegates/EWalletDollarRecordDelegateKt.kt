package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Maps a Gratus dollar summary to a record row. The impression callback is added through copy, and
 * the lambda's receiver serves as its callback id.
 */
fun GetRewardTransactionsForGratusDollarSummaryResponse.Summary.toEWalletDollarRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = EWalletDollarRecordDelegate.Model(
    id = id,
    iconUrl = iconUrl,
    description = desc,
    amount = valueDisplay,
    bestBefore = expDt
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "summary",
                this@toEWalletDollarRecordDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            // Each visibility change builds a fresh "summary" subject, so the enter and leave
            // events for this item carry the same tracking object and section id.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)

/**
 * This does the same mapping for treatment dollar summaries, so keep both overloads in step.
 */
fun GetRewardTransactionsForTreatmentDollarSummaryResponse.Summary.toEWalletDollarRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = EWalletDollarRecordDelegate.Model(
    id = id,
    iconUrl = iconUrl,
    description = desc,
    amount = valueDisplay,
    bestBefore = expDt
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "summary",
                this@toEWalletDollarRecordDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)
