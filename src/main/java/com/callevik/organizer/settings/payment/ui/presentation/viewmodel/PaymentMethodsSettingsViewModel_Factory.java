/*
 * Builds PaymentMethodsSettingsViewModel for Dagger from seven providers: Stripe eligibility,
 * organizer, tap-to-pay and Stripe M2 analytics, the tap-to-pay data store manager, the payment
 * settings repository and the manual-card flag check. The constructor and create only store the
 * providers. get() resolves all seven and hands them to newInstance, which calls the view model
 * constructor. The constructor, create, get and newInstance all keep the same order for the seven
 * dependencies.
 */
package com.callevik.organizer.settings.payment.ui.presentation.viewmodel;

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility;
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled;
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsSettingsViewModel_Factory implements Factory<PaymentMethodsSettingsViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up only when get()
   * runs.
   */
  private final Provider<GetStripeEligibility> getStripeEligibilityProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  private final Provider<TapToPayAnalytics> tapToPayAnalyticsProvider;

  private final Provider<StripeM2Analytics> stripeM2AnalyticsProvider;

  private final Provider<TTPDataStoreManager> ttPDataStoreManagerProvider;

  /**
   * Provider of the repository that PaymentMethodSettingsRepository_Factory constructs from a
   * Context.
   */
  private final Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider;

  /**
   * Supplies the feature-flag check that IsDisableManualCreditCardForFPPEnabled_Factory builds
   * from GetFeatureFlagStatus.
   */
  private final Provider<IsDisableManualCreditCardForFPPEnabled> isDisableManualCreditCardForFPPEnabledProvider;

  /**
   * Stores the seven providers without calling them, so building the factory creates no
   * dependencies.
   */
  public PaymentMethodsSettingsViewModel_Factory(
      Provider<GetStripeEligibility> getStripeEligibilityProvider,
      Provider<OrganizerAnalytics> analyticsProvider,
      Provider<TapToPayAnalytics> tapToPayAnalyticsProvider,
      Provider<StripeM2Analytics> stripeM2AnalyticsProvider,
      Provider<TTPDataStoreManager> ttPDataStoreManagerProvider,
      Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider,
      Provider<IsDisableManualCreditCardForFPPEnabled> isDisableManualCreditCardForFPPEnabledProvider) {
    this.getStripeEligibilityProvider = getStripeEligibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.tapToPayAnalyticsProvider = tapToPayAnalyticsProvider;
    this.stripeM2AnalyticsProvider = stripeM2AnalyticsProvider;
    this.ttPDataStoreManagerProvider = ttPDataStoreManagerProvider;
    this.paymentMethodSettingsRepositoryProvider = paymentMethodSettingsRepositoryProvider;
    this.isDisableManualCreditCardForFPPEnabledProvider = isDisableManualCreditCardForFPPEnabledProvider;
  }

  /**
   * Resolves every provider on each call, in field order, and returns a new view model. If any
   * provider throws, construction stops before the view model exists.
   */
  @Override
  public PaymentMethodsSettingsViewModel get() {
    return newInstance(getStripeEligibilityProvider.get(), analyticsProvider.get(), tapToPayAnalyticsProvider.get(), stripeM2AnalyticsProvider.get(), ttPDataStoreManagerProvider.get(), paymentMethodSettingsRepositoryProvider.get(), isDisableManualCreditCardForFPPEnabledProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static PaymentMethodsSettingsViewModel_Factory create(
      Provider<GetStripeEligibility> getStripeEligibilityProvider,
      Provider<OrganizerAnalytics> analyticsProvider,
      Provider<TapToPayAnalytics> tapToPayAnalyticsProvider,
      Provider<StripeM2Analytics> stripeM2AnalyticsProvider,
      Provider<TTPDataStoreManager> ttPDataStoreManagerProvider,
      Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider,
      Provider<IsDisableManualCreditCardForFPPEnabled> isDisableManualCreditCardForFPPEnabledProvider) {
    return new PaymentMethodsSettingsViewModel_Factory(getStripeEligibilityProvider, analyticsProvider, tapToPayAnalyticsProvider, stripeM2AnalyticsProvider, ttPDataStoreManagerProvider, paymentMethodSettingsRepositoryProvider, isDisableManualCreditCardForFPPEnabledProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances can build the view
   * model without providers. The seven arguments are passed through unchanged.
   */
  public static PaymentMethodsSettingsViewModel newInstance(
      GetStripeEligibility getStripeEligibility, OrganizerAnalytics analytics,
      TapToPayAnalytics tapToPayAnalytics, StripeM2Analytics stripeM2Analytics,
      TTPDataStoreManager ttPDataStoreManager,
      PaymentMethodSettingsRepository paymentMethodSettingsRepository,
      IsDisableManualCreditCardForFPPEnabled isDisableManualCreditCardForFPPEnabled) {
    return new PaymentMethodsSettingsViewModel(getStripeEligibility, analytics, tapToPayAnalytics, stripeM2Analytics, ttPDataStoreManager, paymentMethodSettingsRepository, isDisableManualCreditCardForFPPEnabled);
  }
}
