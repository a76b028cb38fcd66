/*
 * Sets the authentication field of a PickSeatsFragment from a single stored provider, whose get is
 * called once each time injectMembers runs.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickSeatsFragment_MembersInjector implements MembersInjector<PickSeatsFragment> {
  private final Provider<Authentication> authenticationProvider;

  public PickSeatsFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<PickSeatsFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new PickSeatsFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(PickSeatsFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
  }

  // Assigns the field directly, so it must be visible to this class; it can also be called alone
  // to set a value without going through the provider.
  public static void injectAuthentication(PickSeatsFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }
}
