/*
 * Holds the immutable state of the group-buy instruction screen in one data class, which changes
 * through copy. The sealed BtnAction sets the action button to hidden, disabled with a label, or
 * active with the ids and tracking data a click needs. initial() gives an empty state that is not
 * loading, and error() builds on it by adding a single retry row.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
data class GroupBuyInstructionViewState(
    val isLoading: Boolean,
    val controllerItems: List<GroupBuyInstructionControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val price: String,
    val btnAction: BtnAction
) : MvvmViewState {
    @StabilityInferred(parameters = 0)
    sealed class BtnAction {
        @StabilityInferred(parameters = 0)
        object None : BtnAction()

        /**
         * Holds the campaign and item identifiers, the isAddToCart flag and an optional deep link
         * for a click, along with the ClickTrackingSubject fields it overrides.
         */
        @StabilityInferred(parameters = 0)
        data class Start(
            val text: String,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val campaignId: Int,
            val campaignTypeId: Int?,
            val campaignGroupGuid: String?,
            val isAddToCart: Boolean,
            val deepLinkUrl: String?,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        @StabilityInferred(parameters = 0)
        data class Disabled(
            val text: String
        ) : BtnAction()
    }

    enum class NavigationTarget {
        CAMPAIGN_CART
    }

    companion object {
        fun initial() = GroupBuyInstructionViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            navigationTarget = null,
            price = "",
            btnAction = BtnAction.None
        )

        /**
         * Unlike initial(), the item list holds exactly one RetryItem, while errorMessage stays
         * null.
         */
        fun error() = initial().copy(
            controllerItems = listOf(GroupBuyInstructionControllerItem.RetryItem)
        )
    }
}
