/*
 * Handles a click for one button model captured at construction: it wraps the model in a click
 * action and hands it, with the controller's context, to that context's action view model.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassButtonClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

/**
 * Sends a button click action to the first [ComposeActionViewModel] of the compose context.
 */
internal class IConnectPassButtonClickLambda(
    private val button: GetContentsForiConnectPassResponse.Button
) : Function1<IComposeController, Unit> {

    override fun invoke(p1: IComposeController) {
        val controller: IComposeController = p1
        // Repos are searched in list order; if none is a ComposeActionViewModel, the click is
        // dropped without any action.
        val repo: Any? = controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel }

        (repo as? ComposeActionViewModel)?.onComposeAction(
            controller.context,
            IConnectPassButtonClickHandling.IConnectPassButtonClickAction(button)
        )
    }
}
