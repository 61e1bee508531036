/*
 * Forwards minimize requests to at most one registered handler, and setting a handler replaces the
 * previous one. Removal clears the handler only when it is the current one, so an old owner cannot
 * drop a newer handler.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class PictureInPictureManager @Inject constructor() {

    private var handler: PictureInPictureHandler? = null

    fun setPictureInPictureHandler(handler: PictureInPictureHandler) {
        this.handler = handler
    }

    fun minimize() {
        // With no handler registered this does nothing.
        handler?.onMinimize()
    }

    fun removePictureInPictureHandler(handler: PictureInPictureHandler) {
        if (this.handler == handler) {
            this.handler = null
        }
    }

    interface PictureInPictureHandler {
        fun onMinimize()
    }

}
