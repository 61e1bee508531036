package com.torrenor.gratus.page.payment.fragment

internal class ProductDeepLinkOpener(
    private val fragment: ProductCartThankYouFragment
) : (String) -> Unit {

    /**
     * Only opens the URL through the fragment's flow manager and does nothing else.
     */
    override fun invoke(url: String) {
        // The second parameter keeps its default value
        fragment.fragmentFlowManager.addFragmentWithDeepLink(url)
    }
}
