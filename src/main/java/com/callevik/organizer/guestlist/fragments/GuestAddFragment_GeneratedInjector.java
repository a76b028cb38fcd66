package com.callevik.organizer.guestlist.fragments;

/**
 * Entry point through which the component fills GuestAddFragment's injected fields.
 */
public interface GuestAddFragment_GeneratedInjector {
  void injectGuestAddFragment(GuestAddFragment guestAddFragment);
}
