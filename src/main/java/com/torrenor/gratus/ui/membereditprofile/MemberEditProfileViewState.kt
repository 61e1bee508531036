/*
 * Immutable snapshot the edit profile fragment renders, holding a loading flag, list items and
 * one-shot error, keyboard and navigation requests.
 */
package com.torrenor.gratus.ui.membereditprofile

import com.torrenor.gratus.core.MvvmViewState

data class MemberEditProfileViewState(
        val isLoading: Boolean,
        val controllerItems: List<MemberEditProfileControllerItem>,
        val errorMessage: String?,
        val isHideKeyboard: Boolean,
        val navigationTarget: NavigationTarget?
) : MvvmViewState {

    enum class NavigationTarget {
        BACK
    }

    companion object {
        fun initial() = MemberEditProfileViewState(false, listOf(), null, false, null)

        /**
         * Same as the initial state except the list holds only the retry item.
         */
        fun error() = initial().copy(controllerItems = listOf(MemberEditProfileControllerItem.RetryItem))
    }

}
