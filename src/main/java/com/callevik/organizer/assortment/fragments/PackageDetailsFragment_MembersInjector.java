/*
 * Fills the authentication field of a PackageDetailsFragment. A caller builds this injector from
 * one Provider, either through create or the constructor. injectMembers then pulls a value from
 * that provider and writes it into the fragment through the static setter.
 */
package com.callevik.organizer.assortment.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageDetailsFragment_MembersInjector implements MembersInjector<PackageDetailsFragment> {
  private final Provider<Authentication> authenticationProvider;

  public PackageDetailsFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<PackageDetailsFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new PackageDetailsFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(PackageDetailsFragment instance) {
    // Calls get on every injection, so injecting twice asks the provider twice. The value is
    // assigned directly, so the fragment's field must not be private.
    injectAuthentication(instance, authenticationProvider.get());
  }

  public static void injectAuthentication(PackageDetailsFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }
}
