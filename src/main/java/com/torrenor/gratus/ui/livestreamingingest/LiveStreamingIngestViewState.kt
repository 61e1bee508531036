/*
 * Immutable snapshot of the live chat room list, its paging position and its loading and error
 * flags, replaced through copy on every change.
 */
package com.torrenor.gratus.ui.livestreamingingest

data class LiveStreamingIngestViewState(
  val isLoading: Boolean,

  val controllerItems: List<LiveStreamingIngestControllerItem>,

  val errorMessage: String?,

  val pageNumber: Int,

  val hasMorePage: Boolean
) {

    companion object {

      fun initial(): LiveStreamingIngestViewState {
        return LiveStreamingIngestViewState(
          isLoading = false,
          controllerItems = listOf(),
          errorMessage = null,
          pageNumber = 1,
          hasMorePage = true
        )
      }

      /**
       * An error state is initial() with a lone RetryItem, so paging restarts at page 1.
       */
      fun error(): LiveStreamingIngestViewState {
        return initial()
            .copy(controllerItems = listOf(LiveStreamingIngestControllerItem.RetryItem))
      }
    }
  }
