/*
 * Immutable state for the payment-list screen: a loading flag, the items to render, an optional
 * toast and the last card-list response; updates are made through copy.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

import com.torrenor.gratus.model.GetCreditCardsForProfileResponse

data class MemberProfilePaymentListViewState(
    val isLoading: Boolean,
    val controllerItems: List<MemberProfilePaymentListControllerItem>,
    val toastMsg: String?,
    val listResponse: GetCreditCardsForProfileResponse?
) {
    companion object {
        fun initial() = MemberProfilePaymentListViewState(
            isLoading = false,
            controllerItems = emptyList(),
            toastMsg = null,
            listResponse = null
        )

        /**
         * Built from initial(), so loading is off and there is no toast or response, leaving the
         * retry row as the sole item.
         */
        fun error() = initial().copy(
            controllerItems = listOf(MemberProfilePaymentListControllerItem.RetryItemProfile)
        )
    }
}
