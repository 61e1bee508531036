/*
 * Wraps a one-argument function as a LiveData Observer and passes each change to it. Equality and
 * hash code follow the wrapped function, so two wrappers around one function are equal.
 */
package com.torrenor.gratus.ui.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * It matches any Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?) =
            if (other is Observer<*> && other is FunctionAdapter)
                functionDelegate == other.functionDelegate else false

    override fun hashCode() = functionDelegate.hashCode()
}
