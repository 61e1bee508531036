/*
 * Immutable state for the subscription redeem screen: a loading flag, the list items to render,
 * optional error and success-dialog messages, and optional label and price texts for the redeem
 * button. States start from initial() or error() and change through copy(), so each update
 * replaces the whole object.
 */
package com.torrenor.gratus.ui.subscriptionredeem

data class SubscriptionRedeemViewState(
    val isLoading: Boolean,
    val controllerItems: List<SubscriptionRedeemControllerItem>,
    val errorMessage: String?,
    val redeemSuccessDialogMessage: String?,
    val priceBtnDetail: PriceBtnDetail?,

    ) {

    data class PriceBtnDetail(
        val originTitle: String,
        val discountedTitle: String,
        val originPrice: String,
        val discountedPrice: String,
    )

    companion object {
        fun initial() = SubscriptionRedeemViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            redeemSuccessDialogMessage = null,
            priceBtnDetail = null
        )

        /**
         * Same as initial() except that the list holds only RetryItem. The other arguments repeat
         * initial's values, so controllerItems is the only field that differs.
         */
        fun error() = initial().copy(
            isLoading = false,
            controllerItems = listOf(SubscriptionRedeemControllerItem.RetryItem),
            errorMessage = null,
            redeemSuccessDialogMessage = null,
            priceBtnDetail = null
        )
    }


}
