/*
 * Reacts to a sub tab selection by storing the selected position in the view model's data source
 * and recording a sub_tab click tagged with that tab's tracking object.
 */
package com.torrenor.gratus.ui.referralcenter

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.Treatment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class TabSelectedHandler(
    private val viewModel: ReferralCenterViewModel,
    private val treatment: Treatment?
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.viewModelScope.launch {
            // With no current value nothing is stored; otherwise the value is replaced by a copy
            // carrying the new position.
            viewModel.dataSource.value?.run {
                viewModel.dataSource.value = copy(
                    selectedDateRangePosition = position
                )
            }
        }

        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "sub_tab",
                clickTrackingObject = treatment?.tabs?.getOrNull(position)?.trackingObject,
                appPageSectionId = 20324,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }

}
