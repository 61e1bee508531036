/*
 * Holds the club shop screen's render state as an MvvmViewState: loading flag, error text,
 * tracking data, controller items and fragment navigation references. Its var fields can change in
 * place.
 */
package com.torrenor.gratus.ui.gratusclubshop

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.TrackingProperties

data class GratusClubShopViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    var trackingProperties: TrackingProperties?,
    val controllerItems: List<GratusClubShopControllerItem>,
    var fragmentFlowManager: FragmentFlowManager?,
    var fragmentManager: FragmentManager?
): MvvmViewState {
    companion object {
        /**
         * Starting state: not loading, no error, no items, and every nullable reference set to
         * null.
         */
        fun initial(): GratusClubShopViewState = GratusClubShopViewState(
            isLoading = false,
            errorMessage = null,
            trackingProperties = null,
            controllerItems = emptyList(),
            fragmentFlowManager = null,
            fragmentManager = null)
    }
}
