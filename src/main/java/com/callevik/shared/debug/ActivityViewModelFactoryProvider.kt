package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * View model factory provider for view models scoped to the parent activity.
 */
public class ActivityViewModelFactoryProvider(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  /**
   * Resolved on each invoke, so the fragment must be attached to an activity when called.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
