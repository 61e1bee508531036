/*
 * Handles a tap on a listing's sorting control, given the compose controller and the tapped view.
 * It records an "expand_sorting" click under the data source's item listing section. If the
 * listing has a sorting, it then posts that sorting together with the view to the view model's
 * sortings event stream, launched in the view model's coroutine scope.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ExpandSortingAction(
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val listing: GetContentsForClassPassMembershipResponse.ItemListing
) : Function2<IComposeController, View, Unit> {
    override fun invoke(controller: IComposeController, view: View) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "expand_sorting",
                null,
                source.itemListingSectionId,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )
        // Copying into a local lets the null check smart-cast. A listing without a sorting still
        // logs the click but sends no event.
        val toSend = listing.sorting
        if (toSend != null) {
            model.viewModelScope.launch {
                model.sortingsLiveData.sendEvent(Pair(toSend, view))
            }
        }
    }
}
