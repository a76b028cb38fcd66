/*
 * Builds PayWithTTPActivationViewModel from seven dependencies held as providers, plus an order id
 * and a reader serial number passed to get() by the caller. get() resolves each provider once and
 * forwards everything to newInstance, which places the runtime values at their positions in the
 * view model constructor. The class does not implement Dagger's Factory, because a no-argument
 * get() could not supply the two runtime values. PayWithTTPActivationViewModel_Factory_Impl adapts
 * it to the PayWithTTPActivationViewModel.Factory interface. No instance is cached, so each get()
 * call creates a new view model.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp;

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory {
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<StripeTerminal> stripeTerminalProvider;

  private final Provider<TTPDataStoreManager> dataStoreManagerProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider;

  private final Provider<DiscoverReader> discoverReaderProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs, and every get()
   * resolves all seven again.
   */
  public PayWithTTPActivationViewModel_Factory(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stripeTerminalProvider = stripeTerminalProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.initializeSdkConnectReaderProvider = initializeSdkConnectReaderProvider;
    this.discoverReaderProvider = discoverReaderProvider;
    this.getStringFromStringResProvider = getStringFromStringResProvider;
  }

  /**
   * Example: for get(42, "R1") the view model receives orderId 42 as its third argument and "R1"
   * as its fifth, between the data-store manager and the attestation token use case.
   * readerSerialNumber is passed through unchanged, null included, since nothing here checks it.
   */
  public PayWithTTPActivationViewModel get(long orderId, String readerSerialNumber) {
    return newInstance(analyticsProvider.get(), stripeTerminalProvider.get(), orderId, dataStoreManagerProvider.get(), readerSerialNumber, getIntegrityAttestationTokenProvider.get(), initializeSdkConnectReaderProvider.get(), discoverReaderProvider.get(), getStringFromStringResProvider.get());
  }

  /**
   * Mirrors the constructor and resolves nothing. The result is meant to be wrapped by
   * PayWithTTPActivationViewModel_Factory_Impl.create.
   */
  public static PayWithTTPActivationViewModel_Factory create(
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    return new PayWithTTPActivationViewModel_Factory(analyticsProvider, stripeTerminalProvider, dataStoreManagerProvider, getIntegrityAttestationTokenProvider, initializeSdkConnectReaderProvider, discoverReaderProvider, getStringFromStringResProvider);
  }

  /**
   * Parameter order mirrors the view model constructor exactly, with orderId third and
   * readerSerialNumber fifth rather than at the end. Adding or reordering constructor parameters
   * therefore requires updating both this method and the call in get().
   */
  public static PayWithTTPActivationViewModel newInstance(TapToPayAnalytics analytics,
      StripeTerminal stripeTerminal, long orderId, TTPDataStoreManager dataStoreManager,
      String readerSerialNumber, GetIntegrityAttestationToken getIntegrityAttestationToken,
      InitializeSdkConnectReader initializeSdkConnectReader, DiscoverReader discoverReader,
      GetStringFromStringRes getStringFromStringRes) {
    return new PayWithTTPActivationViewModel(analytics, stripeTerminal, orderId, dataStoreManager, readerSerialNumber, getIntegrityAttestationToken, initializeSdkConnectReader, discoverReader, getStringFromStringRes);
  }
}
