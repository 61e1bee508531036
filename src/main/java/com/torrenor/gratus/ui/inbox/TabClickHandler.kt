package com.torrenor.gratus.ui.inbox

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxTabOnClickAction

/**
 * position is the tab index passed straight into InboxesForInboxTabOnClickAction.
 */
internal object TabClickHandler : (Int, IComposeController) -> Unit {

    // Forwards the tab click to the first action view model registered in the context.
    override operator fun invoke(position: Int, controller: IComposeController) {
        val context = controller.context
        val action = InboxesForInboxTabOnClickAction(position)
        (context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)
            ?.onComposeAction(context, action)
    }
}
