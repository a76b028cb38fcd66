/*
 * Builds TTPActivationViewModel from six injected dependencies plus a TTPSource chosen at call
 * time. The constructor or create stores the providers. get resolves each provider and appends the
 * source, then newInstance calls the view model constructor.
 * TTPActivationViewModel_Factory_Impl.create(source) forwards to get, so a source passed to that
 * interface method arrives unchanged as the constructor's last argument.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;

import javax.inject.Provider;

public final class TTPActivationViewModel_Factory {
  /**
   * Held as providers so resolution waits until get; how often each yields a new object depends on
   * its binding.
   */
  private final Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider;

  private final Provider<DiscoverReader> discoverReaderProvider;

  private final Provider<StripeDataStore> dataStoreProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResProvider;

  public TTPActivationViewModel_Factory(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    this.initializeSdkConnectReaderProvider = initializeSdkConnectReaderProvider;
    this.discoverReaderProvider = discoverReaderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.getStringFromStringResProvider = getStringFromStringResProvider;
  }

  /**
   * Calls get on all six providers in constructor order, then adds source last. For example,
   * get(s) builds the view model with reader setup, discovery, data store, analytics, attestation
   * token, string lookup and then s. A provider that throws ends the call before any view model is
   * built.
   */
  public TTPActivationViewModel get(TTPSource source) {
    return newInstance(initializeSdkConnectReaderProvider.get(), discoverReaderProvider.get(), dataStoreProvider.get(), analyticsProvider.get(), getIntegrityAttestationTokenProvider.get(), getStringFromStringResProvider.get(), source);
  }

  public static TTPActivationViewModel_Factory create(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<StripeDataStore> dataStoreProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    return new TTPActivationViewModel_Factory(initializeSdkConnectReaderProvider, discoverReaderProvider, dataStoreProvider, analyticsProvider, getIntegrityAttestationTokenProvider, getStringFromStringResProvider);
  }

  /**
   * Accepts resolved objects directly so a caller holding them can skip the providers; the order
   * must match the view model constructor, with source last.
   */
  public static TTPActivationViewModel newInstance(
      InitializeSdkConnectReader initializeSdkConnectReader, DiscoverReader discoverReader,
      StripeDataStore dataStore, TapToPayAnalytics analytics,
      GetIntegrityAttestationToken getIntegrityAttestationToken,
      GetStringFromStringRes getStringFromStringRes, TTPSource source) {
    return new TTPActivationViewModel(initializeSdkConnectReader, discoverReader, dataStore, analytics, getIntegrityAttestationToken, getStringFromStringRes, source);
  }
}
