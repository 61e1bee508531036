/*
 * Turns a tap on a group-buy campaign item into a one-shot event on the view model. The work runs
 * in the view model's coroutine scope, so it is tied to that model's lifetime. The tap either
 * emits a share event or records a join click and then emits a deep link.
 */
package com.torrenor.gratus.ui.webuylanding

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class CampaignItemClickLauncher(
    private val model: WebuyLandingViewModel,
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem
) {
    // Shares the campaign when it has share content; otherwise tracks the join click and opens the button's link.
    fun onItemClick(controller: IComposeController) {
        model.viewModelScope.launch {
            // The null check smart-casts buttonAction, so the share branch can read shareContent
            // directly. The pair pairs it with 18870, the same number given to the click subject
            // below.
            if (item.buttonAction?.shareContent != null) {
                model._share.sendEvent(
                    Pair(
                        item.buttonAction.shareContent,
                        18870
                    )
                )
            } else {
                model.fragmentTracker.trackClick(
                    ClickTrackedSubject(
                        "join",
                        item.trackingObject,
                        18870,
                        model.trackingProperties.spawn()
                    )
                )
                // A missing action or url becomes an empty string, so a deep-link event is still
                // sent.
                val linkUrl = item.buttonAction?.url.orEmpty()
                model._deepLink.sendEvent(linkUrl)
            }
        }
    }
}
