/*
 * Adapts a plain function to a LiveData Observer and calls it with each changed value.
 */
package com.torrenor.gratus.ui.personalizedoffer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so that equality and hashing compare wrappers by the function
     * they hold.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes by the delegate to match equals, so hash-based collections see wrappers of one
     * function as one entry.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
