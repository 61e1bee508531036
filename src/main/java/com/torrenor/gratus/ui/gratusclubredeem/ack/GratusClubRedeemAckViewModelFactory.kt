/*
 * Builds a ViewModelProvider.Factory for the redeem acknowledgement screen by combining the
 * injected FragmentFlowManager with the request and tracker passed to create.
 */
package com.torrenor.gratus.ui.gratusclubredeem.ack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class GratusClubRedeemAckViewModelFactory @Inject constructor(
    private val fragmentFlowManager: FragmentFlowManager
) {

    fun create(
        request: GratusClubRedeemAckFragment.Request,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored, so every call builds a GratusClubRedeemAckViewModel and casts
             * it to T unchecked. This factory should only be asked for that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return GratusClubRedeemAckViewModel(
                    request,
                    fragmentTracker,
                    fragmentFlowManager
                ) as T
            }
        }
    }
}
