/*
 * Fills the single Develytics field of an existing InnerSplitSignUpFragment. Each injectMembers
 * call resolves the stored provider and assigns the value through injectDevelytics.
 */
package com.callevik.shared.login.pages;

import com.callevik.android.analytics.Develytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitSignUpFragment_MembersInjector implements MembersInjector<InnerSplitSignUpFragment> {
  private final Provider<Develytics> develyticsProvider;

  public InnerSplitSignUpFragment_MembersInjector(Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<InnerSplitSignUpFragment> create(
      Provider<Develytics> develyticsProvider) {
    return new InnerSplitSignUpFragment_MembersInjector(develyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitSignUpFragment instance) {
    // The provider is asked again on every call, so injecting twice may assign a different
    // instance.
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitSignUpFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }
}
