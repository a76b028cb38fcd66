package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * View model factory provider for view models scoped to the parent activity.
 */
public class SmartLockActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  /**
   * Throws via requireActivity when the fragment is detached; otherwise returns the activity's
   * default factory.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
