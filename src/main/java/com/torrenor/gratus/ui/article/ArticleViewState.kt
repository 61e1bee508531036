/*
 * Describes the article screen as one immutable value, with factories for the starting state and
 * for a failed load.
 */
package com.torrenor.gratus.ui.article

data class ArticleViewState(
    val isLoading: Boolean,
    val controllerItems: List<ArticleControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val pageNumber: Int,
    val hasMorePage: Boolean
) {

    companion object {

        /**
         * Paging starts at page 1 and assumes more pages exist until told otherwise.
         */
        fun initial() =
            ArticleViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                navigationTarget = null,
                pageNumber = 1,
                hasMorePage = true
            )

        /**
         * Reuses the initial() values, so pageNumber resets to 1 and errorMessage stays null, and
         * a retry item is the only list item.
         */
        fun error() = initial().copy(
            controllerItems = listOf(ArticleControllerItem.RetryItem())
        )
    }

    sealed class NavigationTarget {
        object Login : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
    }
}
