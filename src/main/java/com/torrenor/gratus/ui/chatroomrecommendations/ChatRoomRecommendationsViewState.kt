/*
 * Immutable screen state for chat room recommendations: a loading flag, list items, optional error
 * text and a pending navigation target; the companion builds a blank start state and an error
 * state.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

data class ChatRoomRecommendationsViewState(
  val isLoading: Boolean,
  val controllerItems: List<ChatRoomRecommendationsControllerItem>,
  val errorMessage: String?,
  val navigationTarget: NavigationTarget?
) {

  sealed class NavigationTarget {

    data class Login(val requestCode: Int) : NavigationTarget()

    object CombinedCart : NavigationTarget()
  }

  companion object {

    fun initial() = ChatRoomRecommendationsViewState(
      isLoading = false,
      controllerItems = emptyList(),
      errorMessage = null,
      navigationTarget = null
    )

    /**
     * Failure shows as a lone retry item, not as text: errorMessage stays null.
     */
    fun error() = initial().copy(
      isLoading = false,
      controllerItems = listOf(ChatRoomRecommendationsControllerItem.RetryItem),
      errorMessage = null,
      navigationTarget = null
    )
  }
}
