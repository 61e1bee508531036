/*
 * Holds the immutable state of the free trial landing screen: a loading flag, the controller items
 * to render, optional error and pop-up texts, and an optional navigation target. The companion
 * object builds the starting states.
 */
package com.torrenor.gratus.ui.freetriallanding

data class FreeTrialLandingViewState(
        val isLoading: Boolean,
        val controllerItems: List<FreeTrialLandingControllerItem>,
        val errorMessage: String?,
        val popUpMessage: String?,
        val navigationTarget: NavigationTarget?
) {

    enum class NavigationTarget {
        ACTIVATE_REFERRAL_CODE
    }

    companion object {

        fun initial() = FreeTrialLandingViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                popUpMessage = null,
                navigationTarget = null
        )

        /**
         * Differs from initial() only by holding a single RetryItem, and errorMessage stays null.
         */
        fun error() = FreeTrialLandingViewState.initial().copy(
                isLoading = false,
                controllerItems = listOf(FreeTrialLandingControllerItem.RetryItem),
                errorMessage = null,
                popUpMessage = null,
                navigationTarget = null
        )

    }
}
