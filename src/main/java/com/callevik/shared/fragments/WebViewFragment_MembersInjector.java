/*
 * Supplies a WebViewFragment with its Authentication. injectMembers pulls one value from the
 * stored provider, and the static injectAuthentication assigns it straight to the fragment's
 * field.
 */
package com.callevik.shared.fragments;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Authentication> authenticationProvider;

  public WebViewFragment_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<Authentication> authenticationProvider) {
    return new WebViewFragment_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
  }

  /**
   * Performs no null check, so a null from the provider leaves the field null.
   */
  public static void injectAuthentication(WebViewFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }
}
