/*
 * Holds the state of the treatment suggestion screen: a loading flag, the items to show, an
 * optional error text and an optional navigation destination. The companion object builds an empty
 * starting state and an error state whose only item is a retry row.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.TermAndCondition

data class TreatmentSuggestionViewState(
    val isLoading: Boolean,
    val controllerItems: List<TreatmentSuggestionControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {

    /**
     * These are the destinations the state can carry. Three of them carry text to display, and
     * CampaignCart carries no data.
     */
    sealed class NavigationTarget {
        data class GN04(val title: String, val termAndConditions: List<TermAndCondition>) :
            NavigationTarget()

        data class Redirect(val message: String, val url: String, val buttonText: String) :
            NavigationTarget()

        data class BackToPreviousPage(val message: String, val buttonText: String) :
            NavigationTarget()

        object CampaignCart : NavigationTarget()
    }

    companion object {
        fun initial() = TreatmentSuggestionViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            navigationTarget = null
        )

        /**
         * Every field is set here, so nothing carries over from initial(). The item list holds
         * only RetryItem, and errorMessage may be null.
         */
        fun error(errorMessage: String?) = initial().copy(
            isLoading = false,
            controllerItems = listOf(TreatmentSuggestionControllerItem.RetryItem),
            errorMessage = errorMessage,
            navigationTarget = null
        )
    }
}
