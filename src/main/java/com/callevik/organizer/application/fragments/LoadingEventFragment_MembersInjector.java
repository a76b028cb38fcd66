/*
 * Fills a LoadingEventFragment's three dependency fields from Dagger providers. The object is
 * built with one provider per dependency, either through the constructor or through create.
 * injectMembers then asks each provider for a value and hands it to the matching static setter.
 * The setters write straight into the fragment's fields, so those fields must be reachable from
 * this package. Each setter can also be called on its own to set just one field.
 */
package com.callevik.organizer.application.fragments;

import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.auth.Authentication;
import com.callevik.organizer.database.CurrentOrganizerEventTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingEventFragment_MembersInjector implements MembersInjector<LoadingEventFragment> {
  private final Provider<ClearCachedCredentials> clearCachedCredentialsProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider;

  public LoadingEventFragment_MembersInjector(
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    this.clearCachedCredentialsProvider = clearCachedCredentialsProvider;
    this.authenticationProvider = authenticationProvider;
    this.currentOrganizerEventToolsProvider = currentOrganizerEventToolsProvider;
  }

  public static MembersInjector<LoadingEventFragment> create(
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    return new LoadingEventFragment_MembersInjector(clearCachedCredentialsProvider, authenticationProvider, currentOrganizerEventToolsProvider);
  }

  /**
   * The order is clear credentials, authentication, then event tools, and each provider is asked
   * once per call. Calling injectMembers again replaces all three fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(LoadingEventFragment instance) {
    injectClearCachedCredentials(instance, clearCachedCredentialsProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectCurrentOrganizerEventTools(instance, currentOrganizerEventToolsProvider.get());
  }

  /**
   * Assigns the field without a null check, so a null argument leaves the fragment's field null.
   */
  public static void injectClearCachedCredentials(LoadingEventFragment instance,
      ClearCachedCredentials clearCachedCredentials) {
    instance.clearCachedCredentials = clearCachedCredentials;
  }

  public static void injectAuthentication(LoadingEventFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectCurrentOrganizerEventTools(LoadingEventFragment instance,
      CurrentOrganizerEventTools currentOrganizerEventTools) {
    instance.currentOrganizerEventTools = currentOrganizerEventTools;
  }
}
