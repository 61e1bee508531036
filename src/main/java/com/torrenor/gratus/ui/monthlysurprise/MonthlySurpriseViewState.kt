/*
 * Holds the immutable screen state for the monthly surprise page: a loading flag, list items, an
 * optional error text, the action and share button states, and an optional navigation target. New
 * states come from initial() or error() and are changed with the data class copy, with error()
 * being initial() plus a single retry item.
 */
package com.torrenor.gratus.ui.monthlysurprise

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class MonthlySurpriseViewState(
    val isLoading: Boolean,
    val controllerItems: List<MonthlySurpriseControllerItem>,
    val errorMessage: String?,
    val btnAction: BtnAction,
    val btnShare: BtnShare,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {

    enum class NavigationTarget {
        CAMPAIGN_CART,
        HOME
    }

    /**
     * Redeem is the only variant that carries a click action and tracking data, through
     * ClickTrackingSubject, while Disabled keeps only its label text.
     */
    sealed class BtnAction {
        object None :
            BtnAction()

        data class Redeem(
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) :
            BtnAction(), ClickTrackingSubject

        data class Disabled(val text: String) :
            BtnAction()
    }

    sealed class BtnShare {
        object None : BtnShare()

        data class Share(
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            val trackingObject: TrackingObject?
        ) : BtnShare()
    }

    companion object {

        fun initial() = MonthlySurpriseViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            btnAction = BtnAction.None,
            btnShare = BtnShare.None,
            navigationTarget = null
        )

        /**
         * Every other field keeps its initial value, so isLoading is false and errorMessage stays
         * null even in this error state.
         */
        fun error() = initial().copy(
            controllerItems = listOf(MonthlySurpriseControllerItem.RetryItem)
        )
    }
}
