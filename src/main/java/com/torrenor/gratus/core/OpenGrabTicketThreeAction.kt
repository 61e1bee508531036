package com.torrenor.gratus.core

import com.torrenor.gratus.ui.grabticket.GrabTicketFragment

class OpenGrabTicketThreeAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Passes the same ticketNo as OpenGrabTicketFourAction, so both build matching
        // requests.
        val request = GrabTicketFragment.Request(
            ticketNo = "TM20220310120113135"
        )
        val fragment = GrabTicketFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
