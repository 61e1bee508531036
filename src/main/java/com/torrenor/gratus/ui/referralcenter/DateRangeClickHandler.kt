/*
 * Handles a tap on a wallet reward cash record's date selector. It dispatches an action carrying
 * the record's date range display labels to the first ComposeActionViewModel in the controller's
 * context, then records a select_date click.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletRewardCashRecordOnDateClickAction
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse.RewardCashRecord
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class DateRangeClickHandler(
    private val record: RewardCashRecord,
    private val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) = onDateRangeClick(controller)

    private fun onDateRangeClick(controller: IComposeController) {
        controller.context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                ReferralCenterWalletRewardCashRecordOnDateClickAction(
                    record.dateRanges?.mapNotNull { it?.display } ?: emptyList()
                )
            )

        // Tracking runs even when no action view model was found.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "select_date",
                clickTrackingObject = null,
                appPageSectionId = 20234,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }

}
