/*
 * Holds one immutable snapshot of the discovery screen as an MvvmViewState. It carries the list
 * items, two page counters, a per-tab map of community items, and one-off signals such as
 * navigation, keyboard dismissal, scroll-to-top, messages and a content dialog. initial() supplies
 * the starting values. error() builds on initial() to give a state whose list shows only a retry
 * item.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.ContentDialog

data class DiscoveryViewState(
    val isLoading: Boolean,

    /**
     * 常規 RecyclerView.Adapter controller item
     * */
    val controllerItems: List<DiscoveryControllerItem>,

    val errorMessage: String?,

    val navigationTarget: NavigationTarget?,

    val addToCartSuccessMessageResId: Int?,

    val brandId: Int?,

    val itemTypeIds: List<Int>?,

    val isScrollToTop: Boolean,

    val pageNo: Int,
    val dismissKeyboard: Boolean,

    /**
     * Blogger List Page No
     */
    val bloggerListPageNo: Int,

    /**
     * Community Post controller items per tab
     * */
    val controllerItemsMap: Map<Tab, List<DiscoveryControllerItem>>,
    val tabs: List<Tab>,
    val contentDialog: ContentDialog?,
) : MvvmViewState {

    /**
     * Lists the destinations the view can be asked to open. Login, AddCart and AddSkinSnapCart are
     * singletons, while DeepLink also carries the url to open.
     */
    sealed class NavigationTarget {
        object Login : NavigationTarget()

        object AddCart : NavigationTarget()

        object AddSkinSnapCart : NavigationTarget()

        data class DeepLink(val url: String) : NavigationTarget()
    }

    /**
     * Tab subclasses are data classes, so equality includes isSelected. The same tab with a
     * different selection is therefore a different key in controllerItemsMap.
     */
    sealed class Tab {
        abstract val id: String
        abstract val name: String
        abstract val isSelected: Boolean

        /**
         * id defaults to "channel" here and to "post" in Post, so only name and isSelected must be
         * given.
         */
        data class Editor(
            override val id: String = "channel",
            override val name: String,
            override val isSelected: Boolean,
        ) : Tab()

        data class Post(
            override val id: String = "post",
            override val name: String,
            override val isSelected: Boolean,
        ) : Tab()
    }

    companion object {
        /**
         * Both page counters start at 1, not 0. Every list and map starts empty, all nullable
         * fields are null, and all flags are false.
         */
        fun initial(): DiscoveryViewState {
            return DiscoveryViewState(
                    isLoading = false,
                    controllerItems = emptyList(),
                    errorMessage = null,
                    navigationTarget = null,
                    addToCartSuccessMessageResId = null,
                    brandId = null,
                    itemTypeIds = null,
                    isScrollToTop = false,
                    pageNo = 1,
                    dismissKeyboard = false,
                    bloggerListPageNo = 1,
                    controllerItemsMap = mapOf(),
                    tabs = emptyList(),
                    contentDialog = null,
            )
        }

        /**
         * Copying from initial() resets every other field to its starting value. controllerItems
         * becomes a single new RetryItem, and isLoading stays false.
         */
        fun error(): DiscoveryViewState {
            return initial().copy(
                    isLoading = false,
                    controllerItems = listOf(DiscoveryControllerItem.RetryItem()),
            )
        }
    }

}
