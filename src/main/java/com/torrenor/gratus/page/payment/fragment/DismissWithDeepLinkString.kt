/*
 * Callable that dismisses the thank-you fragment, then forwards a fixed deep-link string to the
 * deep-link relay.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.page.payment.activity.CartActivity

internal class DismissWithDeepLinkString(private val fragment: CampaignCartThankYouFragment,
                                         private val deepLink: String) : () -> Unit {

    override fun invoke() {
        // A CartActivity host is finished; any other host only pops the back stack.
        if (fragment.activity is CartActivity) {
            fragment.activity?.finish()
        } else {
            fragment.fragmentFlowManager.popBackStackFragment()
        }
        fragment.deepLinkManager.deepLinkReceiveRelay.accept(deepLink)
    }
}
