/*
 * Immutable screen state for the InBody connect view. It holds a loading flag, the list of
 * controller items, optional error text, an optional navigation target, the top-bar button choice
 * and an init flag. The companion factories build the starting and error states, and changes are
 * made through copy.
 */
package com.torrenor.gratus.ui.inbodyconnect

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.MvvmViewState

@StabilityInferred(parameters = 0)
data class InBodyConnectViewState(
    val isLoading: Boolean,
    val controllerItems: List<InBodyConnectControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val btnTopBar: BtnTopBar,
    val isInited: Boolean
) : MvvmViewState {
    companion object {
        /**
         * Starting state: nothing loading, no items, no error, no navigation, no top-bar button,
         * and not yet inited.
         */
        fun initial() = InBodyConnectViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            navigationTarget = null,
            btnTopBar = BtnTopBar.None,
            isInited = false
        )

        /**
         * Same as initial, except the list holds a single retry item.
         */
        fun error() = initial().copy(
            controllerItems = listOf(InBodyConnectControllerItem.RetryItem())
        )
    }

    @StabilityInferred(parameters = 0)
    sealed class NavigationTarget {
        @StabilityInferred(parameters = 0)
        object Report : NavigationTarget()
    }

    @StabilityInferred(parameters = 0)
    sealed class BtnTopBar {
        @StabilityInferred(parameters = 0)
        object None : BtnTopBar()

        @StabilityInferred(parameters = 0)
        data class BtnTop(
            val url: String
        ) : BtnTopBar()
    }
}
