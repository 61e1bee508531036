/*
 * Immutable state for the more-menu screen: a loading flag, the items the controller renders,
 * optional error text, a pending navigation target and an optional content dialog. Companion
 * factories build the empty start state and the error state.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.TermAndCondition

data class MoreMenuViewState(
        val isLoading: Boolean,
        val controllerItems: List<MoreMenuControllerItem>,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?,
        val contentDialog: ContentDialog?

) : MvvmViewState {

    /**
     * Only GN04 carries data (a title and its terms); the other targets are plain singletons.
     */
    sealed class NavigationTarget {
        object TreatmentZone : NavigationTarget()
        object Home : NavigationTarget()
        data class GN04(
                val title: String,
                val termAndConditions: List<TermAndCondition>
        ) : NavigationTarget()
    }

    companion object {
        fun initial(): MoreMenuViewState =
                MoreMenuViewState(
                        isLoading = false,
                        controllerItems = emptyList<MoreMenuControllerItem>(),
                        errorMessage = null,
                        navigationTarget = null,
                        contentDialog = null
                )

        /**
         * Copies initial() and restates every field, so the only difference is a list holding a
         * single RetryItem, which the screen shows in place of real items.
         */
        fun error(): MoreMenuViewState = initial().copy(
                isLoading = false,
                controllerItems = listOf(MoreMenuControllerItem.RetryItem),
                errorMessage = null,
                navigationTarget = null,
                contentDialog = null
        )
    }
}
