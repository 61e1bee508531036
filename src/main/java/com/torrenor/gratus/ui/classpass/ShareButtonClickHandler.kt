/*
 * Handles a tap on a share button. It always records a share click under the referral section
 * first. It then either emits the button's share content as a one-off event on the view model, or,
 * when there is none, passes the share URL as a deep link to the first action view model among the
 * controller's repositories.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ShareButtonClickHandler(
    private val share: GetContentsForClassPassMainResponse.ButtonShare,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val model: ClassPassViewModel
) {
    fun handleShareClick(controller: IComposeController) {
        val subject = ClickTrackedSubject(
            clickAction = "share",
            clickTrackingObject = share.trackingObject,
            appPageSectionId = itemState.referralSectionId(),
            trackingProperties = model.fragmentTracker.trackingProperties.spawn()
        )
        model.fragmentTracker.trackClick(
            subject
        )

        // launch returns a non-null Job, so the run branch below is taken only when shareContent
        // is null.
        share.shareContent?.let { shareContent ->
            model.viewModelScope.launch {
                model._referralShareContent.sendEvent(shareContent)
            }
        } ?: run {
            // Without share content, fall back to opening the share URL as a deep link.
            val actionModel = controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
            // If no ComposeActionViewModel is registered, the tap is tracked but nothing else
            // happens.
            actionModel?.onComposeAction(controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(
                    share.url ?: ""
                )
            )
        }
    }

}
