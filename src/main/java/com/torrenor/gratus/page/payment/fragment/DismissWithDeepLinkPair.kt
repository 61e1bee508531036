/*
 * Callable that dismisses the thank-you fragment, then sends the pair's second string into the
 * deep-link relay.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.page.payment.activity.CartActivity

internal class DismissWithDeepLinkPair(private val fragment: CampaignCartThankYouFragment,
                                       private val pair: Pair<String, String>) : () -> Unit {

    override fun invoke() {
        // A CartActivity host is finished outright; any other host only pops this fragment off the
        // back stack.
        if (fragment.activity is CartActivity) {
            fragment.activity?.finish()
        } else {
            fragment.fragmentFlowManager.popBackStackFragment()
        }
        // Only the pair's second element is sent, and the first is never read.
        fragment.deepLinkManager.deepLinkReceiveRelay.accept(pair.second)
    }
}
