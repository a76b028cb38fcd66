/*
 * Declares one method that injects the dependencies of a GuestListAddFragment.
 */
package com.callevik.features.guestlist.ui.presentation.view;

public interface GuestListAddFragment_GeneratedInjector {
  void injectGuestListAddFragment(GuestListAddFragment guestListAddFragment);
}
