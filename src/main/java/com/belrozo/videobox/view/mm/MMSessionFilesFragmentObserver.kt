/*
 * Wraps a Kotlin function as an Observer, and takes its equality and hash from that function, so
 * two wrappers of the same function count as equal.
 */
package com.belrozo.videobox.view.mm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MMSessionFilesFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function compare equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Uses the same function as equals, so equal observers hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
