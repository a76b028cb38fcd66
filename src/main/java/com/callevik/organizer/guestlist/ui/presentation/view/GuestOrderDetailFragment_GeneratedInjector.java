/*
 * Lets a component inject dependencies into an existing GuestOrderDetailFragment.
 */
package com.callevik.organizer.guestlist.ui.presentation.view;

public interface GuestOrderDetailFragment_GeneratedInjector {
  void injectGuestOrderDetailFragment(GuestOrderDetailFragment guestOrderDetailFragment);
}
