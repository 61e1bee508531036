/*
 * Opens the BeldeTro conversation list as a new fragment in the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList

class OpenBeldeTroConversationsAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        manager.addFragment(CustomBeldeTroConversationList())
    }
}
