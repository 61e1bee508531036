/*
 * Leaves the thank-you screen by finishing a CartActivity host or else popping the back stack,
 * then sends the stored deep link to the relay.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.page.payment.activity.CartActivity

internal class NavigateBackAction(
    private val fragment: CampaignCartThankYouFragment,
    private val deepLink: String,
) : () -> Unit {
    override fun invoke() {
        if (fragment.activity is CartActivity) {
            fragment.activity?.finish()
        } else {
            fragment.fragmentFlowManager.popBackStackFragment()
        }
        fragment.deepLinkManager.deepLinkReceiveRelay.accept(deepLink)
    }
}
