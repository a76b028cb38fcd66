package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View model store provider for view models scoped to the parent activity.
 */
public class ActivityViewModelStoreProvider(
  private val fragment: Fragment,
) : () -> ViewModelStore {
  /**
   * requireActivity throws if the fragment is not attached, so invoke only once the fragment has
   * an activity.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
