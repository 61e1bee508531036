package com.torrenor.gratus.core

import com.torrenor.gratus.ui.grabticket.GrabTicketFragment

class OpenGrabTicketOneAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Each grab-ticket action differs only in the fixed ticketNo it passes.
        val request = GrabTicketFragment.Request(
            ticketNo = "TM20220310184240141"
        )
        val fragment = GrabTicketFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
