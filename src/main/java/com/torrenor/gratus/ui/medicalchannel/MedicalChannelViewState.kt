/*
 * Immutable state for the medical channel screen, with factories for a fresh state and an error
 * state.
 */
package com.torrenor.gratus.ui.medicalchannel

data class MedicalChannelViewState(
    val isLoading: Boolean,
    val controllerItems: List<MedicalChannelControllerItem>,
    val errorMessage: String?,
    val pageNumber: Int,
    val hasMorePage: Boolean,
    val navigationTarget: NavigationTarget?
) {
    enum class NavigationTarget {
        CAMPAIGN_CART,
        HOME
    }

    companion object {
        fun initial(): MedicalChannelViewState = MedicalChannelViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            pageNumber = 0,
            hasMorePage = true,
            navigationTarget = null
        )

        /**
         * Built from initial(), so paging resets to page 0 and errorMessage stays null; the error
         * shows only as one RetryItem.
         */
        fun error(): MedicalChannelViewState = initial().copy(
            controllerItems = listOf(MedicalChannelControllerItem.RetryItem())
        )
    }
}
