package com.torrenor.gratus.ui.discovery

import androidx.lifecycle.Observer

internal class FunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are equal, so removal by a new wrapper works
    override fun equals(other: Any?): Boolean =
            other is FunctionObserver && function == other.function

    /**
     * Hash follows the wrapped function, staying consistent with equals for removal.
     */
    override fun hashCode(): Int = function.hashCode()
}
