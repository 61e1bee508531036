/*
 * Handles a click on one special offer: it checks the offer's URL, records a click with the view
 * model's fragment tracker, and then asks the context's first ComposeActionViewModel to open the
 * link.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Tracks the offer click and opens the offer's deep link; does nothing when the link is missing or blank.
 */
internal class OfferDeepLinkClickLambda(
    private val offer: GetContentsForiConnectPassResponse.SpecialOffer,
    private val viewModel: IConnectPassMainViewModel
) : Function1<IComposeController, Unit> {

    override fun invoke(p1: IComposeController) {
        val controller: IComposeController = p1
        // A null, empty or whitespace-only URL returns before tracking, so such clicks leave no
        // click event.
        val deepLink: String = offer.url?.takeIf { it.isNotBlank() } ?: return

        // The click is tracked before the action is dispatched, so it is recorded even when no
        // action view model is found.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject("offer", offer.trackingObject, 18775, viewModel.fragmentTracker.trackingProperties.spawn())
        )

        (controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
            ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(deepLink))
    }
}
