/*
 * Holds the landing screen state that the view model replaces through copy() for loading, error,
 * controller items and navigation. The var fields hold mutable references that copy() passes along
 * unchanged.
 */
package com.torrenor.gratus.ui.aibodysnaplanding

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.tracking.TrackingProperties

data class AiBodySnapLandingViewState (

    val isLoading: Boolean,
    val errorMessage: String?,
    var trackingProperties: TrackingProperties?,
    val controllerItems: List<AiBodySnapLandingControllerItem>,
    var fragmentFlowManager: FragmentFlowManager?,
    var fragmentManager: FragmentManager?,
    var userManager: UserManager?,
    var strMissionId: String?,
    val navigationTarget: NavigationTarget?,
    var fragmentTracker: FragmentTracker?

) : MvvmViewState {

    companion object {
        /**
         * The starting state: not loading, with no error, no items, no navigation and all
         * references null.
         */
        fun initial(): AiBodySnapLandingViewState {
            return AiBodySnapLandingViewState(
                isLoading = false,
                errorMessage = null,
                trackingProperties = null,
                controllerItems = emptyList(),
                fragmentFlowManager = null,
                fragmentManager = null,
                userManager = null,
                strMissionId = null,
                navigationTarget = null,
                fragmentTracker = null
            )
        }
    }

    /**
     * Single navigation target, set after a successful cart update and cleared through
     * resetNavigateTarget.
     */
    enum class NavigationTarget {
        CAMPAIGN_CART
    }

}
