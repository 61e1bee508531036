/*
 * Caches visibility callbacks by id so every request for an id shares one callback and its
 * remembered state.
 */
package com.torrenor.gratus.compose.plugin.tracking

class ComposeVisibilityTrackerCallbackStore {
    private val callbacks = mutableMapOf<String, IComposeVisibilityChangeCallback>()

    fun clear() {
        callbacks.clear()
    }

    fun getOrNew(
        id: String,
        builder: (String) -> IComposeVisibilityChangeCallback
    ): IComposeVisibilityChangeCallback {
        // The builder runs only when the id is missing.
        val callback = callbacks.get(id) ?: builder(id)
        callbacks[id] = callback

        return callback
    }
}
