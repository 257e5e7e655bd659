/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each value on to it.
 * Equality and hash codes come from the wrapped function. A new adapter around the same function
 * therefore matches one already registered in equals-based lookups.
 */
package com.torlenor.news.ui.controller.secondhand

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
