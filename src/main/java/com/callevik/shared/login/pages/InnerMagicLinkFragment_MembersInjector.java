/*
 * Fills the ProfileService and LoginAnalytics fields of an existing InnerMagicLinkFragment. create
 * stores one Provider for each of the two fields. injectMembers then resolves each provider and
 * writes its value through the matching static setter. Either setter can be called alone to assign
 * one field directly.
 */
package com.callevik.shared.login.pages;

import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerMagicLinkFragment_MembersInjector implements MembersInjector<InnerMagicLinkFragment> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InnerMagicLinkFragment_MembersInjector(Provider<ProfileService> profileServiceProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InnerMagicLinkFragment> create(
      Provider<ProfileService> profileServiceProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerMagicLinkFragment_MembersInjector(profileServiceProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerMagicLinkFragment instance) {
    // The profile service is set before analytics. If its provider throws, loginAnalytics stays
    // unset.
    injectProfileService(instance, profileServiceProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectProfileService(InnerMagicLinkFragment instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectLoginAnalytics(InnerMagicLinkFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
