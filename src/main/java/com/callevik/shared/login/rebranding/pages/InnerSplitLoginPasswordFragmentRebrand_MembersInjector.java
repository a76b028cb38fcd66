/*
 * Supplies an InnerSplitLoginPasswordFragmentRebrand with three dependencies through Dagger's
 * MembersInjector contract: develytics, attestationErrorDialogFactory and loginAnalytics. The
 * three Providers are captured at construction. injectMembers reads each one in that order and
 * passes the result to a static setter that assigns the fragment's field directly. Because the
 * setters write the fields from outside the class, those fields must stay visible within this
 * package.
 */
package com.callevik.shared.login.rebranding.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitLoginPasswordFragmentRebrand_MembersInjector implements MembersInjector<InnerSplitLoginPasswordFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  /**
   * No provider is checked for null here. A null provider only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public InnerSplitLoginPasswordFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider,
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.develyticsProvider = develyticsProvider;
    this.attestationErrorDialogFactoryProvider = attestationErrorDialogFactoryProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InnerSplitLoginPasswordFragmentRebrand> create(
      Provider<Develytics> develyticsProvider,
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerSplitLoginPasswordFragmentRebrand_MembersInjector(develyticsProvider, attestationErrorDialogFactoryProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitLoginPasswordFragmentRebrand instance) {
    injectDevelytics(instance, develyticsProvider.get());
    // Runs between the two analytics assignments. If any get call throws, fields assigned before
    // it keep their new values and later ones are left unchanged.
    injectAttestationErrorDialogFactory(instance, attestationErrorDialogFactoryProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitLoginPasswordFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectAttestationErrorDialogFactory(
      InnerSplitLoginPasswordFragmentRebrand instance,
      AttestationErrorDialogFactory attestationErrorDialogFactory) {
    instance.attestationErrorDialogFactory = attestationErrorDialogFactory;
  }

  public static void injectLoginAnalytics(InnerSplitLoginPasswordFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
