/*
 * Adapts a plain Kotlin function into a LiveData Observer, forwarding each changed value to it.
 * Equality and hashing go by the wrapped function, so two adapters around the same function count
 * as the same observer.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CarRequestInfoObserver(private val function: Function1<Any?, Unit?>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any other object that is both an Observer and a FunctionAdapter is compared by its
        // delegate; everything else is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*>
        = function
}
