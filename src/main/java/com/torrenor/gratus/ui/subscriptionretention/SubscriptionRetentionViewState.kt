/*
 * An immutable snapshot of the retention screen, holding a loading flag, the items to render and
 * an optional error text, with factories for the starting and failed states.
 */
package com.torrenor.gratus.ui.subscriptionretention

data class SubscriptionRetentionViewState(
    val isLoading: Boolean,
    val controllerItems: List<SubscriptionRetentionControllerItem>,
    val errorMessage: String?
) {
    companion object {
        fun initial(): SubscriptionRetentionViewState = SubscriptionRetentionViewState(
            isLoading = false,
            controllerItems = mutableListOf(SubscriptionRetentionControllerItem.Banner("", "", false, null)),
            errorMessage = null
        )

        /**
         * copy replaces every field, so nothing from initial() survives: only the retry item
         * shows, with loading off and no message.
         */
        fun error(): SubscriptionRetentionViewState = initial().copy(
            isLoading = false,
            controllerItems = listOf(SubscriptionRetentionControllerItem.RetryItem),
            errorMessage = null
        )
    }
}
