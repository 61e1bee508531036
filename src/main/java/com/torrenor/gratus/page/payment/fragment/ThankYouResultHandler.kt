/*
 * Handles the result of the KM4 thank-you dialog. When the decoded bundle shows that its button
 * was clicked, it logs a redirect click and forwards the popup's button URL to the deep-link
 * relay.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.PopUp
import com.torrenor.gratus.page.km4thankyoudialog.toKM4ThankYouDialogFragmentResponse

internal class ThankYouResultHandler(
    private val fragment: CampaignCartThankYouFragment,
    private val popUp: PopUp,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) = onKm4ThankYouResult(requestKey, extras)

    fun onKm4ThankYouResult(requestKey: String, extras: Bundle) {
        val response = extras.toKM4ThankYouDialogFragmentResponse()
        // A missing response or an unclicked button does nothing.
        if (response?.isClickedButton == true) {
            // An exception from logging or from the relay is caught, and its message, if any, is
            // shown as a toast; if logging throws, the URL is not forwarded.
            runCatching {
                fragment.analyticsManager.logClickEvent(
                    screenNameKey = "thank_you",
                    module = "checkout",
                    appPageId = 15055,
                    appPageSectionId = 15222,
                    action = "redirect",
                    trackingJson = fragment.viewModel.trackingObject
                )
                // Nothing is sent when the popup has no button action or URL.
                popUp.buttonAction?.url?.let { fragment.deepLinkManager.deepLinkReceiveRelay.accept(it) }
            }.onFailure { it.message?.let(fragment::showToast) }
        }
    }
}
