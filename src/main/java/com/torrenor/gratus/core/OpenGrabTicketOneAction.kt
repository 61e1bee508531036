package com.torrenor.gratus.core

import com.torrenor.gratus.ui.grabticket.GrabTicketFragment

class OpenGrabTicketOneAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Each grab-ticket action differs only in the fixed workGroundId it passes.
        val request = GrabTicketFragment.Request(
            workGroundId = "TM20220310184240141"
        )
        val fragment = GrabTicketFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
