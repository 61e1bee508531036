/*
 * Immutable state for the registration screen: loading flag, form rows, optional error text,
 * optional navigation target and a work order guid.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.core.MvvmViewState

data class MemberRegistrationViewState(
    val isLoading: Boolean,
    val controllerItems: List<MemberRegistrationControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val workOrderGuid: String
) : MvvmViewState {

    companion object {

        /**
         * Not loading, no rows, no error, no navigation, empty guid.
         */
        fun initial() = MemberRegistrationViewState(false, emptyList(), null, null, "")

        /**
         * Same as the initial state but with a single retry row as the whole form.
         */
        fun error() = initial().copy(controllerItems = listOf(MemberRegistrationControllerItem.RetryItem))
    }

    sealed class NavigationTarget {

        object MemberRegistrationThankYou : NavigationTarget()

        object CampaignThankYou : NavigationTarget()

        object BackToCart : NavigationTarget()

        /**
         * Carries its own guid, separate from the state's workOrderGuid field.
         */
        data class TreatmentBooking(val workOrderGuid: String) : NavigationTarget()
    }
}
