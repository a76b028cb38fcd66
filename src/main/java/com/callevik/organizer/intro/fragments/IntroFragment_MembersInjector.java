/*
 * Fills the authentication field of an IntroFragment that was created elsewhere, since this class
 * builds no fragment itself. injectMembers reads the provider once per call and hands the value to
 * the static injectAuthentication, which writes the field.
 */
package com.callevik.organizer.intro.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<Authentication> authenticationProvider;

  public IntroFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new IntroFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
  }

  public static void injectAuthentication(IntroFragment instance, Authentication authentication) {
    // This is a direct field write, so the field must stay non-private and visible within this
    // package.
    instance.authentication = authentication;
  }
}
