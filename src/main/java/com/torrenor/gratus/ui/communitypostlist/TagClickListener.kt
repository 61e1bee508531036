/*
 * Handles a tap on a top-level tag. It sends a tag click action carrying only the tag's id to the
 * compose action view model in the controller's context. It then records a click named tag through
 * the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class TagClickListener(
    private val tag: CommunityPostListControllerItem.CommunityTagItem,
    private val viewModel: CommunityPostListViewModel
) : (IComposeController) -> Unit {

    override fun invoke(composeController: IComposeController) {
        onTagClick(composeController)
    }

    fun onTagClick(composeController: IComposeController) {
        // The first ComposeActionViewModel found receives the action. If none is present, the
        // action is skipped, yet the click below is still tracked.
        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()?.onComposeAction(
                composeContext = composeController.context,
                action = CommunityArticleTagClickHandling.CommunityArticleTagClickAction(tagId = tag.tagId)
            )

        viewModel.fragmentTracker.trackClick(
            clickTrackingSubject = ClickTrackedSubject(
                clickAction = "tag",
                clickTrackingObject = tag.clickTrackingObject,
                appPageSectionId = 40114,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
