/*
 * Mall screen state, with factories for an empty idle state and an error state holding only a
 * retry item.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.core.MvvmViewState

data class MallViewState(
    val isLoading: Boolean,
    val controllerItems: List<MallControllerItem>,
    val errorMessage: String?,
    val isScrollToTop: Boolean
) : MvvmViewState {

  companion object {
    fun initial(): MallViewState {
      return MallViewState(
          isLoading = false,
          controllerItems = emptyList(),
          errorMessage = null,
          isScrollToTop = false
      )
    }

    fun error(): MallViewState {
      // Error keeps the initial defaults, so loading stays off and no message is set.
      return initial().copy(controllerItems = listOf(MallControllerItem.RetryItem()))
    }
  }
}
