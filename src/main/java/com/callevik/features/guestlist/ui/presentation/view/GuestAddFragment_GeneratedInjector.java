/*
 * Declares one method that injects the dependencies of a GuestAddFragment.
 */
package com.callevik.features.guestlist.ui.presentation.view;

public interface GuestAddFragment_GeneratedInjector {
  void injectGuestAddFragment(GuestAddFragment guestAddFragment);
}
