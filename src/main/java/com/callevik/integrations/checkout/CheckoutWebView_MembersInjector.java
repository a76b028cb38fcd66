/*
 * Fills the injectable field of an existing CheckoutWebView by writing an Authentication obtained
 * from its provider.
 */
package com.callevik.integrations.checkout;

import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutWebView_MembersInjector implements MembersInjector<CheckoutWebView> {
  private final Provider<Authentication> authenticationProvider;

  public CheckoutWebView_MembersInjector(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  public static MembersInjector<CheckoutWebView> create(
      Provider<Authentication> authenticationProvider) {
    return new CheckoutWebView_MembersInjector(authenticationProvider);
  }

  @Override
  public void injectMembers(CheckoutWebView instance) {
    // The provider is queried on every call, so each injected view gets whatever the provider
    // returns at that moment.
    injectAuthentication(instance, authenticationProvider.get());
  }

  public static void injectAuthentication(CheckoutWebView instance,
      Authentication authentication) {
    // The field is written directly, so CheckoutWebView.authentication must stay visible from this
    // package.
    instance.authentication = authentication;
  }
}
