/*
 * Holds the history screen's state; loading, error and items are fixed per instance, while
 * tracking properties, flow manager and tab index are vars that can change in place.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.TrackingProperties

data class GratusClubHistoryViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    var trackingProperties: TrackingProperties?,
    val controllerItems: List<GratusClubHistoryControllerItem>,
    var fragmentFlowManager: FragmentFlowManager?,
    var tabIndex: Int
) : MvvmViewState {
    companion object {
        /**
         * Starts idle with no error, no items, null references and tab 0.
         */
        fun initial() = GratusClubHistoryViewState(
            false,
            null,
            null,
            emptyList(),
            null,
            0
        )
    }
}
