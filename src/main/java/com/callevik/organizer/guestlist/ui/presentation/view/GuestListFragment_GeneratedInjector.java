/*
 * Lets a component inject dependencies into an existing GuestListFragment.
 */
package com.callevik.organizer.guestlist.ui.presentation.view;

public interface GuestListFragment_GeneratedInjector {
  void injectGuestListFragment(GuestListFragment guestListFragment);
}
