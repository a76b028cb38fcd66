/*
 * Declares one method that injects the dependencies of a GuestFragment.
 */
package com.callevik.features.guestlist.ui.presentation.view;

public interface GuestFragment_GeneratedInjector {
  void injectGuestFragment(GuestFragment guestFragment);
}
