/*
 * Immutable snapshot of the landing screen; initial() and error() give starting points, and
 * further states are made with copy().
 */
package com.torrenor.gratus.ui.livestreaming.landing

import com.google.gson.JsonObject

data class LiveStreamingLandingViewState(
    val isLoading: Boolean,
    val controllerItems: List<LiveStreamingLandingControllerItem>,
    val errorMessage: String?,
    val pageNumber: Int,
    val hasMorePage: Boolean,
    val userNotAllowed: Boolean,
    val buttons: List<Button>
) {
    sealed class Button {
        data class ShareButton(val title: String, val desc: String, val url: String, val imageUrl: String, val trackingObject: JsonObject?) : Button()
    }

    companion object {
        /**
         * Starts at page 0 with hasMorePage true and empty items, buttons and error.
         */
        fun initial(): LiveStreamingLandingViewState {
            return LiveStreamingLandingViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                pageNumber = 0,
                hasMorePage = true,
                userNotAllowed = false,
                buttons = listOf()
            )
        }

        /**
         * Same as initial() except the only item is RetryItem; errorMessage stays null and
         * isLoading stays false.
         */
        fun error() : LiveStreamingLandingViewState {
            return initial().copy(
                controllerItems = listOf(LiveStreamingLandingControllerItem.RetryItem)
            )
        }
    }
}
