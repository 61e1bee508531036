/*
 * Handles a show-more click. It forwards OnShowMoreClickAction to the first ComposeActionViewModel
 * in the controller context's repo list, then records a click with the view model's fragment
 * tracker.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ShowMoreClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Holds the view model whose fragmentTracker receives the click and the state whose isShowMore
 * picks the label.
 */
class ShowMoreClickAction constructor(
    private val viewModel: NFTDetailViewModel,
    private val state: NFTDetailViewModel.ViewModelState
) : (IComposeController) -> Unit {

    override operator fun invoke(controller: IComposeController) {
        // If listOfRepo has no ComposeActionViewModel, firstOrNull yields null and the action is
        // skipped, but the click is still tracked. isShowMore is read only after onComposeAction
        // returns, so the label reflects whatever value that call leaves in state.
        controller.context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            .also { it?.onComposeAction(controller.context, ShowMoreClickHandling.OnShowMoreClickAction) }

        // The label is "less" when state.isShowMore is true at click time, otherwise "more".
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                if (state.isShowMore) "less" else "more",
                null,
                18672,
                viewModel.fragmentTracker.trackingProperties
            )
        )
    }
}
