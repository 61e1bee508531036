/*
 * Turns a subscription checkout response into either a popup message or a subscription thank-you
 * target with Info. It resets the member referral code in the seed repository first on every call,
 * whether or not the response carries data.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionCheckOutResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.confirm.ConfirmViewModel.Info
import com.torrenor.gratus.ui.confirm.ConfirmViewState.NavigationTarget

/**
 * Maps a response from 'saveShoppingCartForSubscriptionCheckOut' to a `Quadruple(popup message, "", null, null)`
 * when a popup message is to be shown, otherwise to a `Quadruple("", "", navigation target, Info)`.
 */
internal class SubscriptionCheckOutResponseMapper(
    private val viewModel: ConfirmViewModel
) : (SaveShoppingCartForSubscriptionCheckOutResponse) -> Quadruple<String, String, NavigationTarget.SubscriptionThankYou?, Info?> {
    override fun invoke(it: SaveShoppingCartForSubscriptionCheckOutResponse)
            : Quadruple<String, String, NavigationTarget.SubscriptionThankYou?, Info?> {
        val data = it.responseResult?.saveShoppingCartForSubscriptionCheckOut
        viewModel.seedRepository.resetMemberReferralCode()
        // Both conditions are needed, so a true flag with a null or empty message falls through to
        // the thank-you path. The popup path returns a null target and null Info, and -1 stands in
        // for a missing pageActionId on the other path.
        if (data?.isDisplayPopUp == true && !data.popUpMessage.isNullOrEmpty()) {
            return Quadruple(data.popUpMessage.orEmpty(), "", null, null)
        }

        val target = NavigationTarget.SubscriptionThankYou(data?.invoiceNo, data?.workOrderGuid)

        return Quadruple("", "", target, Info(data?.pageActionId
                ?: -1, data?.invoiceNo, data?.workOrderGuid, data?.message, target))
    }
}
