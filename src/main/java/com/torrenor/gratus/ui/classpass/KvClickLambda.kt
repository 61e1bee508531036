/*
 * Handles a tap on the `kv` banner by sending its media URL as a deep-link action to the first
 * ComposeActionViewModel in the controller context, then logging a click.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

class KvClickLambda(
    private val kv: GetContentsForClassPassMainResponse.Kv,
    private val viewModel: ClassPassViewModel,
    private val item: ClassPassViewModel.ClassPassItemState
) : Function1<IComposeController, Unit> {
    override fun invoke(controller: IComposeController): Unit = handleKvClick(controller)

    private fun handleKvClick(controller: IComposeController) {
        // If no repo is a ComposeActionViewModel, the deep link is silently skipped; a null
        // mainMedia or url is sent as an empty string.
        controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(kv.mainMedia?.url ?: "")
            )

        // The click is tracked whether or not the deep link was dispatched.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "kv",
                kv.mainMedia?.trackingObject,
                item.kvSectionId(),
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
