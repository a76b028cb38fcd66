/*
 * Builds PayWithTTPActivationViewModel objects from six injected dependencies plus an event id and
 * an order public id that are known only at call time. The constructor or create stores the
 * providers. get pulls one object from each provider and hands everything to newInstance, which
 * calls the view model constructor directly. PayWithTTPActivationViewModel_Factory_Impl wraps this
 * class to expose it through the view model's Factory interface.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.utils.ShouldAskForTTPPermission;
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory {
  /**
   * Providers are held rather than resolved objects, so nothing is fetched until get runs; whether
   * each get returns a fresh or shared object depends on how the provider is bound.
   */
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<StripeTerminal> stripeTerminalProvider;

  private final Provider<StripeDataStore> dataStoreProvider;

  private final Provider<ShouldAskForTTPPermission> verifyPermissionsForStripeProvider;

  private final Provider<IsReaderConnected> isReaderConnectedProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public PayWithTTPActivationViewModel_Factory(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<ShouldAskForTTPPermission> verifyPermissionsForStripeProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stripeTerminalProvider = stripeTerminalProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.isReaderConnectedProvider = isReaderConnectedProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  /**
   * Fetches from every provider on each call and slots eventId and orderPublicId in as the third
   * and fourth constructor arguments; for example get(42L, "A1") passes analytics, terminal, 42,
   * "A1", then data store, permission check, reader check and night mode check.
   */
  public PayWithTTPActivationViewModel get(long eventId, String orderPublicId) {
    return newInstance(analyticsProvider.get(), stripeTerminalProvider.get(), eventId, orderPublicId, dataStoreProvider.get(), verifyPermissionsForStripeProvider.get(), isReaderConnectedProvider.get(), isNightModeEnabledProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PayWithTTPActivationViewModel_Factory create(
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<ShouldAskForTTPPermission> verifyPermissionsForStripeProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new PayWithTTPActivationViewModel_Factory(analyticsProvider, stripeTerminalProvider, dataStoreProvider, verifyPermissionsForStripeProvider, isReaderConnectedProvider, isNightModeEnabledProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so a caller holding them can build the
   * view model without get; the argument order mirrors the view model constructor exactly.
   */
  public static PayWithTTPActivationViewModel newInstance(TapToPayAnalytics analytics,
      StripeTerminal stripeTerminal, long eventId, String orderPublicId,
      StripeDataStore dataStore, ShouldAskForTTPPermission verifyPermissionsForStripe,
      IsReaderConnected isReaderConnected, IsNightModeEnabled isNightModeEnabled) {
    return new PayWithTTPActivationViewModel(analytics, stripeTerminal, eventId, orderPublicId, dataStore, verifyPermissionsForStripe, isReaderConnected, isNightModeEnabled);
  }
}
