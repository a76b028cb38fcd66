package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer]; instances are equal when they wrap the same function. */
internal class SplitOnboardingFragmentRebrandKtSamObserver
internal constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  // Equality goes by the wrapped function, so the same function wrapped twice counts as one
  // observer when removing.
  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
      } else {
        false
      }

  // Kept in step with equals by hashing the same wrapped function.
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
