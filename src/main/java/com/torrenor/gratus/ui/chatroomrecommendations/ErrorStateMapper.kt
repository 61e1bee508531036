/*
 * Logs a stream error with Timber and replaces it with the error view state, so the observable
 * completes instead of failing.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> ChatRoomRecommendationsViewState {
    override fun invoke(it: Throwable): ChatRoomRecommendationsViewState {
        Timber.e(it)
        return ChatRoomRecommendationsViewState.error()
    }
}
