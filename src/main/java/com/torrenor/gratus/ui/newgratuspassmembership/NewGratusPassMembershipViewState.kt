/*
 * Immutable state for a membership screen, created by one of two factory functions and changed
 * through data-class copy. Sealed types split navigation, subscription status and dialogs into
 * closed sets of cases that a renderer can match exhaustively.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

import com.torrenor.gratus.core.MvvmViewState

/**
 * errorMessage, navigationTarget and dialog are nullable and start as null, while popupMessage is
 * non-null and starts as an empty string.
 */
data class NewGratusPassMembershipViewState(
    val isLoading: Boolean,
    val controllerItems: List<NewGratusPassMembershipControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val popupMessage: String,
    val subscribeState: SubscribeState,
    val isSuccessRevoke: Boolean,
    val dialog: Dialog?,
    val needCallRenew: Boolean
) : MvvmViewState {

    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        data class AddCreditCard(val url: String) : NavigationTarget()
    }

    sealed class SubscribeState {
        object None : SubscribeState()
        /**
         * Every field here is nullable, unlike Subscribed and Unsubscribed, whose popupMessage is
         * non-null.
         */
        data class PendingSubscribe(val title: String?, val popupMessage: String?, val isSave: Boolean?) : SubscribeState()
        data class Subscribed(val isPromptPopup: Boolean, val popupMessage: String) : SubscribeState()
        data class Unsubscribed(
            val expiryDate: String,
            val updateDatePlan: String,
            val isPromptPopup: Boolean,
            val popupMessage: String
        ) : SubscribeState()
    }

    sealed class Dialog {
        data class TitleMessage(val title: String, val message: String) : Dialog()
        /**
         * Because isCallSave defaults to false, RenewDialog() equals RenewDialog(false) under
         * data-class equality.
         */
        data class RenewDialog(val isCallSave: Boolean = false) : Dialog()
    }

    companion object {
        fun initial(): NewGratusPassMembershipViewState {
            return NewGratusPassMembershipViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                navigationTarget = null,
                popupMessage = "",
                subscribeState = NewGratusPassMembershipViewState.SubscribeState.None,
                isSuccessRevoke = false,
                dialog = null,
                needCallRenew = false
            )
        }

        /**
         * Same as initial(), with isLoading false and subscribeState None, except that
         * controllerItems holds only RetryItem.
         */
        fun error(): NewGratusPassMembershipViewState {
            return initial()
                .copy(
                    controllerItems = listOf(NewGratusPassMembershipControllerItem.RetryItem)
                )
        }
    }
}
