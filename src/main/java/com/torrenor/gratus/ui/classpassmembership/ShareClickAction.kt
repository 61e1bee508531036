/*
 * Handles a tap on a share button. When the button carries share content, it logs a "share" click
 * under the referral section and emits that content as a share event. Otherwise it emits the
 * button's URL as a deep link event. Both events are sent from the view model's coroutine scope.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ShareClickAction(
    private val share: GetContentsForClassPassMembershipResponse.ButtonShare,
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource
) : Function1<IComposeController, Unit> {
    override fun invoke(controller: IComposeController) {
        share.shareContent?.let { shareContent ->
            model.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "share",
                    shareContent.trackingObject,
                    source.referralSectionId,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
            model.viewModelScope.launch {
                model.referralShareContentLiveData.sendEvent(shareContent)
            }
            // Returning here keeps the deep-link fallback below from also firing when share
            // content exists.
            return
        }

        // Without share content, open the button's URL instead
        model.viewModelScope.launch {
            // This path logs no click. It still sends an event when the URL is null.
            model.deepLinkLiveData.sendEvent((share.url ?: ""))
        }
    }
}
