/*
 * Holds the immutable state of the membership screen: a loading flag, the controller items to
 * show, optional error and success messages and an optional navigation target. initial() is empty
 * and not loading; error() copies it but sets the items to a single RetryItem, leaving both
 * messages and navigation null.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.MvvmViewState

@StabilityInferred(parameters = 0)
data class GratusPassMembershipViewState(
    val isLoading: Boolean,
    val controllerItems: List<GratusPassMembershipControllerItem>,
    val errorMessage: String?,
    val successMessage: String?,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {

    @StabilityInferred(parameters = 0)
    sealed class NavigationTarget {
        /**
         * DeepLink is the only navigation target defined; it carries the url as given.
         */
        data class DeepLink(val url: String) : NavigationTarget()
    }

    companion object {

        fun initial(): GratusPassMembershipViewState = GratusPassMembershipViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            successMessage = null,
            navigationTarget = null
        )

        fun error(): GratusPassMembershipViewState = initial().copy(
            isLoading = false,
            controllerItems = listOf(GratusPassMembershipControllerItem.RetryItem),
            errorMessage = null,
            successMessage = null,
            navigationTarget = null
        )
    }
}
