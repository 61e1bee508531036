/*
 * Handles a share click for one iConnectPass content captured at construction by passing its
 * invitation share content to the compose context's action view model.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassShareClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

/**
 * Sends a share action with the invitation share content to the first [ComposeActionViewModel].
 */
internal class InvitationShareClickLambda(
    private val pass: GetContentsForiConnectPassResponse.GetContentsForIConnectPass
) : Function1<IComposeController, Unit> {

    /**
     * Only the first ComposeActionViewModel in listOfRepo receives the action; with none present,
     * nothing happens.
     */
    override fun invoke(p1: IComposeController) {

        (p1.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)?.onComposeAction(
            p1.context,
            IConnectPassShareClickHandling.IConnectPassShareClickAction(pass.invitationShareContent)
        )
    }
}
