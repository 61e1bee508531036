package com.torrenor.gratus.core.livedata

import androidx.annotation.MainThread
import java.util.HashSet

/**
 * Used as a wrapper for data that is exposed via a MutableLiveData that represents an event.
 *
 * Allows setting different 'scopes' of one-time consumption so you can have 'regional' one-time event.
 */
class Event<out T>(private val content: T) {

    /**
     * Each scope consumes independently, so one event can reach several observers once each.
     */
    private val consumedScopes = HashSet<String>()

    /**
     * Consumes the content if it's not been consumed by the same scope.
     */
    @MainThread
    fun consume(scope: String = ""): T? {
        return if (isConsumed(scope)) {
            null
        } else {
            consumedScopes.add(scope)
            content
        }
    }

    /**
     * Returns true if content has been consumed for the same scope. False otherwise.
     */
    fun isConsumed(scope: String = ""): Boolean {
        return consumedScopes.contains(scope)
    }

    /**
     * Returns the content and does NOT mark as consumed
     */
    fun peek(): T = content
}
