package com.torrenor.gratus.core

import com.torrenor.gratus.ui.grabticket.GrabTicketFragment

class OpenGrabTicketFourAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        // Same ticketNo as OpenGrabTicketThreeAction, so both actions pass identical requests.
        val request = GrabTicketFragment.Request(
            ticketNo = "TM20220310120113135"
        )
        val fragment = GrabTicketFragment.newInstance(request)
        manager.addFragment(fragment)
    }
}
