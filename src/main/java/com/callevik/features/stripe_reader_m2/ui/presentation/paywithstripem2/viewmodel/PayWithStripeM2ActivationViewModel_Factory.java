/*
 * Builds PayWithStripeM2ActivationViewModel instances that need both injected services and two
 * values known only at call time: an event id and an order currency. The eight providers are
 * stored once at construction. Each get call pulls one object from every provider and passes them,
 * with the two runtime arguments, to newInstance, which calls the view model constructor.
 * PayWithStripeM2ActivationViewModel_Factory_Impl wraps this class and forwards its create calls
 * to get.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel;

import android.content.Context;

import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.utils.ShouldAskForStripeM2Permission;

import javax.inject.Provider;

public final class PayWithStripeM2ActivationViewModel_Factory {
  private final Provider<StripeM2Analytics> analyticsProvider;

  private final Provider<StripeTerminal> stripeTerminalProvider;

  private final Provider<StripeDataStore> dataStoreProvider;

  private final Provider<ShouldAskForStripeM2Permission> verifyPermissionsForStripeProvider;

  private final Provider<IsReaderConnected> isReaderConnectedProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider;

  /**
   * Context is injected like any other dependency, so the binding decides which Context reaches
   * the view model, not this class.
   */
  private final Provider<Context> contextProvider;

  public PayWithStripeM2ActivationViewModel_Factory(Provider<StripeM2Analytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<ShouldAskForStripeM2Permission> verifyPermissionsForStripeProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stripeTerminalProvider = stripeTerminalProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.isReaderConnectedProvider = isReaderConnectedProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.stripeM2ReaderCallbackProvider = stripeM2ReaderCallbackProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read on every call, so two view models built with different event ids may or may
   * not share services, depending on each binding's scope. For example, get(42, "EUR") passes 42
   * and "EUR" as the third and fourth constructor arguments, between the terminal and the data
   * store.
   */
  public PayWithStripeM2ActivationViewModel get(long eventId, String orderCurrency) {
    return newInstance(analyticsProvider.get(), stripeTerminalProvider.get(), eventId, orderCurrency, dataStoreProvider.get(), verifyPermissionsForStripeProvider.get(), isReaderConnectedProvider.get(), isNightModeEnabledProvider.get(), stripeM2ReaderCallbackProvider.get(), contextProvider.get());
  }

  /**
   * Works the same as the constructor: it returns a new factory on each call and makes no provider
   * lookups yet.
   */
  public static PayWithStripeM2ActivationViewModel_Factory create(
      Provider<StripeM2Analytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<ShouldAskForStripeM2Permission> verifyPermissionsForStripeProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider,
      Provider<Context> contextProvider) {
    return new PayWithStripeM2ActivationViewModel_Factory(analyticsProvider, stripeTerminalProvider, dataStoreProvider, verifyPermissionsForStripeProvider, isReaderConnectedProvider, isNightModeEnabledProvider, stripeM2ReaderCallbackProvider, contextProvider);
  }

  /**
   * Being static, it lets a caller that already holds every object build a view model without any
   * providers. The parameter order mirrors the view model constructor, with the two runtime values
   * in third and fourth place.
   */
  public static PayWithStripeM2ActivationViewModel newInstance(StripeM2Analytics analytics,
      StripeTerminal stripeTerminal, long eventId, String orderCurrency,
      StripeDataStore dataStore, ShouldAskForStripeM2Permission verifyPermissionsForStripe,
      IsReaderConnected isReaderConnected, IsNightModeEnabled isNightModeEnabled,
      StripeM2ReaderCallback stripeM2ReaderCallback, Context context) {
    return new PayWithStripeM2ActivationViewModel(analytics, stripeTerminal, eventId, orderCurrency, dataStore, verifyPermissionsForStripe, isReaderConnected, isNightModeEnabled, stripeM2ReaderCallback, context);
  }
}
