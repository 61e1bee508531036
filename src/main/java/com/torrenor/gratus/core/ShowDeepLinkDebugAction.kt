/*
 * Invoking this function object adds a new DeepLinkDebugFragment through the injected
 * FragmentFlowManager on every call.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.DeepLinkDebugFragment

class ShowDeepLinkDebugAction(
    private val fragmentFlowManager: FragmentFlowManager
): () -> Unit {

    override fun invoke() {
        fragmentFlowManager.addFragment(DeepLinkDebugFragment())
    }

}
