/*
 * Handles a tap on the wallet's gift redeem entry. It flattens the RewardGiftRedeem response into
 * a GiftRedeem, sends it as a ReferralCenterWalletGiftOnRedeemClickAction to the first
 * ComposeActionViewModel in listOfRepo, and then records a "learn_more" click. Tracking runs after
 * dispatch on every call, whether or not a view model was found.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.GiftRedeem
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletGiftOnRedeemClickAction
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class GiftRedeemClickHandler(
    private val rewardGiftRedeem: GetContentsForReferralCenterWalletResponse.RewardGiftRedeem,
    private val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

    override fun invoke(composeController: IComposeController) {
        handleGiftRedeemClick(composeController)
    }

    fun handleGiftRedeemClick(composeController: IComposeController) {
        // A missing buttonBack yields an empty name and false for both isShow and isEnabled,
        // because == true treats null as false.
        composeController.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                composeController.context,
                ReferralCenterWalletGiftOnRedeemClickAction(
                    GiftRedeem(
                        rewardGiftRedeem.buttonBack?.buttonName ?: "",
                        rewardGiftRedeem.buttonBack?.isShow == true,
                        rewardGiftRedeem.buttonBack?.isEnabled == true,
                        rewardGiftRedeem.gifts?.map {
                            // Each gift becomes (title, desc, media path, trackingObject), with
                            // the three strings defaulting to "". A null entry becomes ("", "",
                            // "", null), and a null gift list becomes emptyList.
                            Quadruple(
                                it?.title ?: "",
                                it?.desc ?: "",
                                it?.mainMedia?.filePath ?: "",
                                it?.trackingObject
                            )
                        } ?: emptyList()
                    )
                )
            )

        // Track the learn-more click
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "learn_more",
                rewardGiftRedeem.buttonBottomSheet?.trackingObject,
                20233,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
