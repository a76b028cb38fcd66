/*
 * Sets the authentication field of an existing HistoryWebViewFragment from a single provider.
 * injectMembers resolves the provider once per call and passes the result to the static
 * injectAuthentication, which can also be called on its own. The field must be visible within the
 * package for that assignment to compile.
 */
package com.callevik.organizer.attendee.ui.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryWebViewFragment_MembersInjector implements MembersInjector<HistoryWebViewFragment> {
  private final Provider<Authentication> authenticationProvider;

  public HistoryWebViewFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<HistoryWebViewFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new HistoryWebViewFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(HistoryWebViewFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
  }

  public static void injectAuthentication(HistoryWebViewFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }
}
