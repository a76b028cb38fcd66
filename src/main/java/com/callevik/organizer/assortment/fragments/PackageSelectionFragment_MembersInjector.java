/*
 * Supplies the authentication dependency of a PackageSelectionFragment. The single Provider is
 * fixed at construction, and create is only a static route to the same constructor. Each
 * injectMembers call reads the provider once and hands the result to injectAuthentication.
 */
package com.callevik.organizer.assortment.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageSelectionFragment_MembersInjector implements MembersInjector<PackageSelectionFragment> {
  private final Provider<Authentication> authenticationProvider;

  public PackageSelectionFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<PackageSelectionFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new PackageSelectionFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(PackageSelectionFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
  }

  public static void injectAuthentication(PackageSelectionFragment instance,
      Authentication authentication) {
    // A plain assignment with no null check, so a null from the provider is stored as is. The
    // fragment field must be reachable from this package.
    instance.authentication = authentication;
  }
}
