/*
 * Handles a tap on a sub-tag chip in two independent steps. First it forwards a sub-tag click
 * action to the compose action view model found in the controller's context. Then it records a
 * click event through the post-list view model's fragment tracker.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class SubTagClickListener(
    private val tag: CommunityPostListControllerItem.CommunityTagItem,
    private val subTag: CommunityPostListControllerItem.CommunityTagItem,
    private val viewModel: CommunityPostListViewModel
) : (IComposeController) -> Unit {

    override fun invoke(composeController: IComposeController) {
        onSubTagClick(composeController)
    }

    fun onSubTagClick(composeController: IComposeController) {
        // Only the first ComposeActionViewModel in the repo list receives the action, which
        // carries both the parent tag's id and the sub-tag's id. If no such view model is present,
        // the action is dropped but the click is still tracked.
        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()?.onComposeAction(
                composeContext = composeController.context,
                action = CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickAction(
                    tagId = tag.tagId,
                    subTagId = subTag.tagId
                )
            )

        // The section id 40114 matches the value used by the tag click listener and both
        // impression callbacks here.
        viewModel.fragmentTracker.trackClick(
            clickTrackingSubject = ClickTrackedSubject(
                clickAction = "sub_tag",
                clickTrackingObject = subTag.clickTrackingObject,
                appPageSectionId = 40114,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
