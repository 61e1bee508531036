/*
 * Immutable state for the semi-member registration screen, with a blank starting state and an
 * error state built from it.
 */
package com.torrenor.gratus.ui.semimemberregistration

data class SemiMemberRegistrationViewState(
    val isLoading: Boolean,
    val controllerItems: List<SemiMemberRegistrationControllerItem>,
    val errorMessage: String?,
    val isHideKeyboard: Boolean,
    val navigationTarget: NavigationTarget?
) {
    sealed class NavigationTarget {
        object SelectPaymentMethod : NavigationTarget()
        object Confirm : NavigationTarget()
    }

    companion object {

        fun initial(): SemiMemberRegistrationViewState {
            // Arguments are positional in constructor order: not loading, no items, no error
            // message, keyboard not hidden, no navigation target.
            return SemiMemberRegistrationViewState(
                false,
                emptyList(),
                null,
                false,
                null
            )
        }

        fun error(): SemiMemberRegistrationViewState {
            // Only the item list differs from initial(), and it holds the single RetryItem.
            return initial().copy(
                controllerItems = listOf(SemiMemberRegistrationControllerItem.RetryItem)
            )
        }
    }
}
