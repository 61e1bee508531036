/*
 * Immutable screen state for the followed-channel list. initial() builds the empty starting state
 * on page 1, and error() derives from it a state whose only item is a retry row, so every other
 * field keeps its initial value.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.torrenor.gratus.core.MvvmViewState

data class MyFollowingChannelViewState(
        val isLoading: Boolean,
        val controllerItems: List<MyFollowingChannelControllerItem>,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?,
        val addToCartSuccessMessageResId: Int?,
        val brandId: Int?,
        val itemTypeIds: List<Int>?,
        val isScrollToTop: Boolean,
        val pageNo: Int,
        val dismissKeyboard: Boolean
) : MvvmViewState {

    sealed class NavigationTarget {
        object Login : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
    }

    companion object {

        /**
         * Starts on page 1 with no items, messages, filters or navigation, and all three flags
         * false.
         */
        fun initial(): MyFollowingChannelViewState {
            return MyFollowingChannelViewState(
                    false,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    1,
                    false)
        }

        /**
         * Because it copies initial(), pageNo returns to 1 and any brand or item-type filters are
         * cleared.
         */
        fun error(): MyFollowingChannelViewState {
            return initial().copy(
                    isLoading = false,
                    controllerItems = listOf(MyFollowingChannelControllerItem.RetryItem())
            )
        }
    }
}
