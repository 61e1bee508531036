/*
 * Holds the state of the gamification landing screen as an MvvmViewState, and initial() supplies
 * the starting value.
 */
package com.torrenor.gratus.ui.gamificationlanding

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The first, second and fourth fields are vals that change only through copy(). The rest are vars
 * that can be set in place.
 */
data class GamificationLandingViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    var trackingProperties: TrackingProperties?,
    val controllerItems: List<GamificationLandingControllerItem>,

    var fragmentFlowManager: FragmentFlowManager?,
    var fragmentManager: FragmentManager?,
    var userManager: UserManager?,
    var strMissionId: String?
) : MvvmViewState {

    companion object {
        /**
         * Starts not loading, with no error, an empty item list and every reference null.
         */
        fun initial(): GamificationLandingViewState {
            return GamificationLandingViewState(
                false,
                null,
                null,
                listOf(),
                null,
                null,
                null,
                null
            )
        }
    }
}
