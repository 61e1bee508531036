/*
 * Opens a given URL as a deep link through the fragment's flow manager.
 */
package com.torrenor.gratus.page.payment.fragment

internal class DeepLinkOpener(
    private val fragment: CampaignCartThankYouFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.fragmentFlowManager.addFragmentWithDeepLink(url)
    }
}
