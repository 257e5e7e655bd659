/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CarPublishAcSamAndroidxLifecycleObserver0(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(p0: Any?) {
    function(p0)
  }

  /**
   * Equality and hash follow the wrapped function, so two adapters around the same function match,
   * as when an observer is removed.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun getFunctionDelegate(): Function<*>
    = function
}
