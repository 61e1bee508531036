package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

/**
 * Maps a reward into a row model. Missing text fields become "", and a null value counts as 0, so
 * zero or negative amounts get darkish_pink. More detail shows only when the button URL is
 * non-blank.
 */
fun GetRewardTransactionsForGratusCreditHistoryResponse.Reward.toEWalletGratusCreditRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
): EWalletGratusCreditRewardDelegate.Model = EWalletGratusCreditRewardDelegate.Model(
    id = id,
    date = this.transactionDt
        ?.let {
            // A date that cannot be formatted becomes "" instead of throwing while the list is
            // built. A null transactionDt also gives "".
            runCatching {
                it.formatDate(context.getString(R.string.gratus_pass_dollar_date_format_day))
            }.getOrNull()
        }
        ?: "",
    valueDisplay = this.valueDisplay ?: "",
    desc = this.desc ?: "",
    isMoreDetailVisible = !this.buttonAction?.url.isNullOrBlank(),
    valueColorResId = if ((this.value ?: 0) > 0) R.color.point_green else R.color.darkish_pink,
    onClick = {
        it.context.listOfRepo
            .firstNotNullOfOrNull { it as? ComposeActionViewModel }
            ?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction(
                    this@toEWalletGratusCreditRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val subject = ImpressionTrackedSubject(
                impressionAction = "record",
                impressionTrackingObject = this@toEWalletGratusCreditRewardDelegateModel.trackingObject,
                appPageSectionId = 19295,
                trackingProperties = trackingProperties
            )
            // The same subject is sent for both events, so leave is paired with the matching
            // enter.
            if (isVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)
