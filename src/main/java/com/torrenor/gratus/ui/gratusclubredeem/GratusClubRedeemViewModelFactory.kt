/*
 * Builds the ViewModelProvider.Factory that the redeem screen uses to get its
 * GratusClubRedeemViewModel. It passes in the screen's request and tracking properties, plus the
 * FragmentFlowManager injected into this class.
 */
package com.torrenor.gratus.ui.gratusclubredeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.tracking.TrackingProperties

import javax.inject.Inject

class GratusClubRedeemViewModelFactory @Inject constructor(internal val fragmentFlowManager: FragmentFlowManager) {

    fun create(
            request : GratusClubRedeemFragment.Request,
            trackingProperties: TrackingProperties
    ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is never checked and the cast to T is unchecked. So
                    // this factory is only correct when a GratusClubRedeemViewModel is being
                    // requested.
                    return GratusClubRedeemViewModel(
                            request,
                            fragmentFlowManager,
                            trackingProperties = trackingProperties
                    ) as T
                }
            }
}
