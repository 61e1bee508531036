/*
 * Handles an e-wallet tap: it records a click, then asks the first ComposeActionViewModel among
 * the controller's repositories to open the dollar's button image URL as a deep link.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class EWalletClickAction(
    private val viewModel: IConnectPassMainViewModel,
    private val dollar: GetContentsForiConnectPassResponse.GratusDollar
) : (IComposeController) -> Unit {
    fun onEWalletClick(controller: IComposeController) {
        viewModel.fragmentTracker.run {
            trackClick(ClickTrackedSubject("e_wallet", null, 18776, trackingProperties.spawn()))
        }
        // With no ComposeActionViewModel present nothing opens, though the click has already been
        // tracked; a null image or URL sends an empty string.
        controller.context.listOfRepo.asSequence()
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(dollar.buttonImage?.url ?: ""))
    }

    override fun invoke(controller: IComposeController) = onEWalletClick(controller)
}
