/*
 * Handles a click on one community tag chip: it sends a CommunityArticleTagClickAction with the
 * tag's id to the first ComposeActionViewModel found among the controller context's repositories,
 * then records a "tag" click with the fragment tracker.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Each instance holds one tag item, so every chip gets its own handler.
 */
class TagClickLambda(
    private val tagItem: DiscoveryControllerItem.CommunityTagItem,
    private val viewModel: DiscoveryViewModel,
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // When no such repository is present, the action is skipped but the click is still tracked
        // below.
        controller.context.listOfRepo.find { repo -> repo is ComposeActionViewModel }?.also {
            (it as? ComposeActionViewModel)?.onComposeAction(
                controller.context,
                CommunityArticleTagClickHandling.CommunityArticleTagClickAction(tagItem.tagId)
            )
        }
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "tag",
                tagItem.clickTrackingObject,
                40114,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
