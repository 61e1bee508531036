/*
 * Handles a promotion code copy in two steps: it records a click tagged with the code's tracking
 * object and a freshly spawned treatment zone track property, then posts the copied text as a
 * one-off clipboard event.
 */
package com.torrenor.gratus.ui.explore

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class PromotionCodeCopyHandler(
    private val model: ExploreViewModel,
    private val promotionCode: GetContentsForTreatmentZoneRewardResponse.PromotionCode
) {

    operator fun invoke(copyString: String) {
        model.clickTrackRelay.accept(
            ClickTrackedSubject(
                "promotion_code",
                promotionCode.trackingObject,
                18951,
                model.treatmentZoneTrackProp.spawn()
            )
        )
        // The event is sent inside viewModelScope, so nothing is posted once that scope is
        // cancelled.
        model.viewModelScope.launch {
            model.copyToClipboardLiveData.sendEvent(copyString)
        }
    }
}
