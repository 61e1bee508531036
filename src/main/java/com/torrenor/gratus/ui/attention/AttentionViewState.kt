/*
 * Holds the attention screen's state as one immutable snapshot that implements MvvmViewState, with
 * navigation targets as a sealed class and two factory functions. initial() gives an idle, empty
 * state, and error() builds on it by putting a single retry item in the list. Other code derives
 * new states with copy on an existing one.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointIBSResponse

data class AttentionViewState(
    val isLoading: Boolean,
    val controllerItems: List<AttentionControllerItem>,
    val errorMessage: String?,
    val isRefreshNavigationBar: Boolean,
    val isScrollToTop: Boolean,
    val navigationTarget: NavigationTarget?,
    val redeemSuccessIBSResponse: SaveRewardForRedeemMemberPointIBSResponse.SaveRewardForRedeemMemberPointIBS?,
    val isRequireRefresh: Boolean = false,
    val refreshCart: Boolean = false,
    val showDialog: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: Throwable? = null,
    val isLoaded: Boolean = false
) : MvvmViewState {
    /**
     * A null navigationTarget means no navigation; otherwise it is a deep link with a URL or the
     * campaign cart.
     */
    sealed class NavigationTarget {
        data class DeepLink(
            val url: String
        ) : NavigationTarget()

        object CampaignCart : NavigationTarget()
    }

    companion object {
        fun initial() = AttentionViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            isRefreshNavigationBar = false,
            isScrollToTop = false,
            navigationTarget = null,
            redeemSuccessIBSResponse = null
        )

        /**
         * Every field other than controllerItems keeps its initial() value.
         */
        fun error() = initial().copy(
            controllerItems = listOf(
                AttentionControllerItem.RetryItem()
            )
        )
    }
}
