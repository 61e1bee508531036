/*
 * Immutable screen state for the personal-info step: loading flag, list items, optional error text
 * and a pending action, plus factories for the starting and retry states.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import com.torrenor.gratus.core.MvvmViewState

data class InBodyConnectPersonalInfoViewState(
        val isLoading: Boolean,
        val controllerItems: List<InBodyConnectPersonalInfoControllerItem>,
        val errorMessage: String?,
        val action: Action?
) : MvvmViewState {

    enum class Action {
        CONNECT_SCALE
    }

    companion object {
        fun initial(): InBodyConnectPersonalInfoViewState {
            return InBodyConnectPersonalInfoViewState(
                    isLoading = false,
                    controllerItems = emptyList(),
                    errorMessage = null,
                    action = null
            )
        }

        /**
         * Built on initial(), so loading, error and action stay cleared and the list holds only
         * the retry item.
         */
        fun error(): InBodyConnectPersonalInfoViewState {
            return initial().copy(controllerItems = listOf(InBodyConnectPersonalInfoControllerItem.RetryItem))
        }
    }
}
