package com.callevik.organizer.guestlist.fragments;

/**
 * Entry point through which the component fills GuestFragment's injected fields.
 */
public interface GuestFragment_GeneratedInjector {
  void injectGuestFragment(GuestFragment guestFragment);
}
