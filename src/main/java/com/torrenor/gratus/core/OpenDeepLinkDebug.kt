/*
 * Each call adds a fresh DeepLinkDebugFragment to the flow manager; no state is kept between
 * calls.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.debug.DeepLinkDebugFragment

internal class OpenDeepLinkDebug(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            DeepLinkDebugFragment()
        )
    }
}
