package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

/**
 * Maps a Gratus dollar history entry to a row. Null text fields become empty strings, and the row
 * is marked as linked only when redirectUrl is not blank. A null or false isReward picks
 * darkish_pink. A click goes only to the first ComposeActionViewModel in listOfRepo; with none
 * present, it does nothing.
 */
fun GetRewardTransactionsForGratusDollarHistoryResponse.Reward.toEWalletDollarRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
) = EWalletDollarRewardDelegate.Model(
    id,
    runCatching {
        // A null transactionDt, or any exception from loading the format or formatting, gives an
        // empty date string rather than crashing the mapping.
        transactionDt?.let {
            it.formatDate(
                context.getString(R.string.gratus_pass_dollar_date_format_day)
            )
        }
    }.getOrNull() ?: "",
    valueDisplay ?: "",
    desc ?: "",
    !redirectUrl.isNullOrBlank(),
    iconUrl ?: "",
    if (isReward == true) R.color.point_green else R.color.darkish_pink
).copy(
    onClick = {
        it.context.listOfRepo.filterIsInstance(ComposeActionViewModel::class.java)
            .firstOrNull()?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction(
                    this@toEWalletDollarRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "record",
                this@toEWalletDollarRewardDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            // The "record" label sets these impressions apart from the "summary" rows.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)

/**
 * This is the treatment dollar counterpart of the Gratus overload and differs only in the click
 * action class.
 */
fun GetRewardTransactionsForTreatmentDollarHistoryResponse.Reward.toEWalletDollarRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
) = EWalletDollarRewardDelegate.Model(
    id,
    runCatching {
        // The same fallback applies here: a null or failed date becomes an empty string.
        transactionDt?.let {
            it.formatDate(
                context.getString(R.string.gratus_pass_dollar_date_format_day)
            )
        }
    }.getOrNull() ?: "",
    valueDisplay ?: "",
    desc ?: "",
    !redirectUrl.isNullOrBlank(),
    iconUrl ?: "",
    if (isReward == true) R.color.point_green else R.color.darkish_pink
).copy(
    onClick = {
        it.context.listOfRepo.filterIsInstance(ComposeActionViewModel::class.java)
            .firstOrNull()?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction(
                    this@toEWalletDollarRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "record",
                this@toEWalletDollarRewardDelegateModel.trackingObject,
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
