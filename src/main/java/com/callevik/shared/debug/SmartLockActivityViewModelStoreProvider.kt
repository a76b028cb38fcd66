package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View model store provider for view models scoped to the parent activity.
 */
public class SmartLockActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
  /**
   * Same as ActivityViewModelStoreProvider; throws if the fragment has no activity yet.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
