/*
 * Describes what the member phone-edit screen renders: a loading flag, its controller items,
 * optional error text, a keyboard-hide request and an optional navigation target. States start
 * from initial() and are varied with copy().
 */
package com.torrenor.gratus.ui.membereditphone

import com.torrenor.gratus.core.MvvmViewState

data class MemberEditPhoneViewState(
    val isLoading: Boolean,
    val controllerItems: List<MemberEditPhoneControllerItem>,
    val errorMessage: String?,
    val isHideKeyboard: Boolean,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {

    enum class NavigationTarget {
        BACK
    }

    companion object {
        fun initial(): MemberEditPhoneViewState {
            return MemberEditPhoneViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                isHideKeyboard = false,
                navigationTarget = null
            )
        }

        /**
         * Builds on the blank initial state, so every other field stays reset and only a RetryItem
         * is shown.
         */
        fun error(): MemberEditPhoneViewState {
            return initial().copy(
                controllerItems = listOf(MemberEditPhoneControllerItem.RetryItem)
            )
        }
    }
}
