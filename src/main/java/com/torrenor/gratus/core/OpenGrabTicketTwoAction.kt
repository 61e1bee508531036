package com.torrenor.gratus.core

import com.torrenor.gratus.ui.grabticket.GrabTicketFragment

class OpenGrabTicketTwoAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Same flow as the other grab-ticket actions, with its own ticketNo.
        val request = GrabTicketFragment.Request(
            ticketNo = "TM20220309192012118"
        )
        val fragment = GrabTicketFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
