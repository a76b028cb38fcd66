/*
 * Sets the authentication and getWebHost fields of a PayCreditCardWebviewFragment from two stored
 * providers. injectMembers calls get on each provider once per call and passes each value to a
 * static setter that assigns the field directly, so authentication is always set before
 * getWebHost.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.auth.Authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayCreditCardWebviewFragment_MembersInjector implements MembersInjector<PayCreditCardWebviewFragment> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  public PayCreditCardWebviewFragment_MembersInjector(
      Provider<Authentication> authenticationProvider, Provider<GetWebHost> getWebHostProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getWebHostProvider = getWebHostProvider;
  }

  public static MembersInjector<PayCreditCardWebviewFragment> create(
      Provider<Authentication> authenticationProvider, Provider<GetWebHost> getWebHostProvider) {
    return new PayCreditCardWebviewFragment_MembersInjector(authenticationProvider, getWebHostProvider);
  }

  // If authenticationProvider.get throws, getWebHost keeps its earlier value; calling
  // injectMembers again overwrites both fields with new get results.
  @Override
  public void injectMembers(PayCreditCardWebviewFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
    injectGetWebHost(instance, getWebHostProvider.get());
  }

  public static void injectAuthentication(PayCreditCardWebviewFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectGetWebHost(PayCreditCardWebviewFragment instance,
      GetWebHost getWebHost) {
    instance.getWebHost = getWebHost;
  }
}
