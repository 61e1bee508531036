package com.torrenor.gratus.ui.webuylanding

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

/**
 * Handles join button click functionality
 */
class JoinClickHandler(
    private val model: WebuyLandingViewModel,
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem
) {
    
    /**
     * Handles click on join button: shares the content if there is any, else tracks the click and sends the button URL
     */
    fun launchJoinCoroutine(controller: IComposeController) {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
        // runs.
        model.viewModelScope.launch {
            val buttonAction = item.buttonAction

            // Check for share content first
            if (buttonAction?.shareContent != null) {
                model._share.sendEvent(
                    Pair(
                        buttonAction.shareContent,
                        18869
                    )
                )
            } else {
                // Track regular button click
                val subject = ClickTrackedSubject(
                    "join",
                    item.trackingObject,
                    18869,
                    model.trackingProperties.spawn()
                )
                model.fragmentTracker.trackClick(subject)
                
                // Send the button URL, or an empty one if there is none
                val url = buttonAction?.url.orEmpty()
                model._deepLink.sendEvent(url)
            }
        }
    }
}
