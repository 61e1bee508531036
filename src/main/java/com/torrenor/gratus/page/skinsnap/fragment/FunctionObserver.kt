/*
 * Wraps a Kotlin lambda as an androidx `Observer` that passes each changed value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same lambda
 * are equal.
 */
package com.torrenor.gratus.page.skinsnap.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) =
            function.invoke(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
