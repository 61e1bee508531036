/*
 * Adds a community fragment to the flow manager, created with the View parameters holding the
 * fixed argument 9859.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.community.CommunityFragment

internal class OpenCommunity(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            CommunityFragment.newInstance(CommunityFragment.CommunityParameters.View(9859))
        )
    }
}
