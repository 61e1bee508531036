/*
 * Carries the benefits screen's state as an MvvmViewState: a loading flag, an optional error
 * message, the list items, and two mutable nullable references for tracking properties and a flow
 * manager.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.TrackingProperties

data class GratusClubBenefitsViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    var trackingProperties: TrackingProperties?,
    val controllerItems: List<GratusClubBenefitsControllerItem>,
    var fragmentFlowManager: FragmentFlowManager?
) : MvvmViewState {
    companion object {
        /**
         * Starting state: not loading, no error, an empty item list, and both nullable references
         * unset.
         */
        fun initial() = GratusClubBenefitsViewState(
            isLoading = false,
            errorMessage = null,
            trackingProperties = null,
            controllerItems = listOf(),
            fragmentFlowManager = null
        )
    }
}
