/*
 * Handles a tap on the share button: it records a click under the referral section, then sends the
 * button's URL as a deep link action to the first ComposeActionViewModel in the context's
 * repositories.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ShareButtonClickAction(
    private val share: GetContentsForClassPassMainResponse.ButtonShare,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val classPassViewModel: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(composeController: IComposeController) {
        classPassViewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "login",
                clickTrackingObject = share.trackingObject, appPageSectionId = itemState.referralSectionId(), trackingProperties = classPassViewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        // The click is tracked before this lookup, so with no ComposeActionViewModel registered,
        // firstOrNull gives null and only the tracking takes place.
        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
            ?.run {
                // A null URL is sent on as an empty string.
                onComposeAction(composeController.context, DeepLinkClickHandling.OnDeepLinkClickAction(share.url ?: ""))
            }
    }
}
