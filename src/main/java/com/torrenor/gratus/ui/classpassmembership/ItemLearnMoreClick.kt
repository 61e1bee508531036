/*
 * Handles a tap on an item's learn-more control. It records a click against the item listing
 * section. Then, if the item carries a popup, it hands that popup to the view model's popup stream
 * from a coroutine in the view model's scope.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ItemLearnMoreClick(
    private val model: ClassPassMembershipViewModel,
    private val item: GetContentsForClassPassMembershipResponse.Item,
    private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        onLearnMoreClicked(controller)
    }

    fun onLearnMoreClicked(controller: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "learn_more",
                clickTrackingObject = item.trackingObject,
                appPageSectionId = source.itemListingSectionId,
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
        )

        // The click is tracked even when the item has no popup; with none, nothing else happens.
        item.popup?.let { popup ->
            model.viewModelScope.launch {
                model.popupLiveData.sendEvent(popup)
            }
        }
    }
}
