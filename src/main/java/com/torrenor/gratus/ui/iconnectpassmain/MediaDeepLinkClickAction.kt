/*
 * Opens the held media's URL as a deep link when its view is clicked. The controller's context
 * supplies both the repository list that is searched and the context passed to the handler. The
 * click does nothing if the URL is null or blank, or if no ComposeActionViewModel is found.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.MultiMedia

class MediaDeepLinkClickAction(private val media: MultiMedia) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        val url = media.url
        // Only non-blank links are opened
        if (url != null && !url.isBlank()) {
            // Only the first repository that is a ComposeActionViewModel handles the action.
            val actionViewModel =
                controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel
            actionViewModel?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(url))
        }
    }
}
