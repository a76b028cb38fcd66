/*
 * Fills the three dependency fields of an existing InnerSplitLoginPasswordFragment: the
 * attestation error dialog factory, the login analytics and develytics. create stores one Provider
 * per field. injectMembers resolves them one by one and assigns each value through its static
 * setter.
 */
package com.callevik.shared.login.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitLoginPasswordFragment_MembersInjector implements MembersInjector<InnerSplitLoginPasswordFragment> {
  private final Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * Holds the providers without calling them. Values are only resolved inside injectMembers, so
   * each call can receive fresh instances if a provider makes them.
   */
  public InnerSplitLoginPasswordFragment_MembersInjector(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.attestationErrorDialogFactoryProvider = attestationErrorDialogFactoryProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<InnerSplitLoginPasswordFragment> create(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new InnerSplitLoginPasswordFragment_MembersInjector(attestationErrorDialogFactoryProvider, loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitLoginPasswordFragment instance) {
    // Assignment order is dialog factory, then analytics, then develytics. A throwing provider
    // leaves every later field unassigned.
    injectAttestationErrorDialogFactory(instance, attestationErrorDialogFactoryProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectAttestationErrorDialogFactory(InnerSplitLoginPasswordFragment instance,
      AttestationErrorDialogFactory attestationErrorDialogFactory) {
    // Plain field assignment. A null is stored without a check, so the fragment must cope with it
    // if a provider ever returns null.
    instance.attestationErrorDialogFactory = attestationErrorDialogFactory;
  }

  public static void injectLoginAnalytics(InnerSplitLoginPasswordFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(InnerSplitLoginPasswordFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}
