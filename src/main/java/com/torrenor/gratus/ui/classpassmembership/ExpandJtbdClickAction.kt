/*
 * Handles a click on an item listing's expand control. It records an "expand_jtbd" click for the
 * listing's section, then, if the listing has a filter, publishes that filter paired with the
 * clicked view through the view model's filters event stream.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ExpandJtbdClickAction(
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val listing: GetContentsForClassPassMembershipResponse.ItemListing
): (IComposeController, View) -> Unit {

    override fun invoke(controller: IComposeController, view: View) = onExpandClick(controller, view)

    private fun onExpandClick(controller: IComposeController, view: View) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "expand_jtbd",
                clickTrackingObject = null,
                appPageSectionId = source.itemListingSectionId,
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
        )

        // The click is tracked even when the listing has no filter; only the event send is skipped
        // then.
        val jtbdFilter = listing.jtbdFilter ?: return

        // The send runs in the view model's coroutine scope, so it is bound to that scope's
        // lifetime rather than the view's.
        model.viewModelScope.launch {
            model.filtersLiveData.sendEvent(jtbdFilter to view)
        }
    }

}
