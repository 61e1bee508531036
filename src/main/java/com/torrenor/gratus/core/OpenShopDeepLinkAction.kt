/*
 * Hands a fixed shop path to the manager's deep-link entry rather than adding a fragment.
 */
package com.torrenor.gratus.core

class OpenShopDeepLinkAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        val url = "/gratusclub/shop"
        manager.addFragmentWithDeepLink(url)
    }
}
