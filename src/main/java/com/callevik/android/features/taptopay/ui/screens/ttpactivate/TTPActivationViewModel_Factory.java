/*
 * Creates TTPActivationViewModel instances from six provided dependencies plus a TTPSource that
 * the caller supplies. Because of that runtime argument, the class does not implement a plain
 * Dagger Factory. Its get(source) is reached through TTPActivationViewModel_Factory_Impl, which
 * implements TTPActivationViewModel.Factory. Each get call resolves all six providers again and
 * passes them, followed by the source, to newInstance.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate;

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;

import javax.inject.Provider;

public final class TTPActivationViewModel_Factory {
  /**
   * Each of the six providers feeds one view-model constructor parameter, and get reads them in
   * the same order they are declared here.
   */
  private final Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider;

  private final Provider<DiscoverReader> discoverReaderProvider;

  private final Provider<TTPDataStoreManager> dataStoreManagerProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResProvider;

  public TTPActivationViewModel_Factory(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    this.initializeSdkConnectReaderProvider = initializeSdkConnectReaderProvider;
    this.discoverReaderProvider = discoverReaderProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.getStringFromStringResProvider = getStringFromStringResProvider;
  }

  /**
   * For example, two calls get(s) with the same source each call every provider's get once, then
   * newInstance(a, b, c, d, e, f, s). The result is two distinct view models, because newInstance
   * always uses new.
   */
  public TTPActivationViewModel get(TTPSource source) {
    return newInstance(initializeSdkConnectReaderProvider.get(), discoverReaderProvider.get(), dataStoreManagerProvider.get(), analyticsProvider.get(), getIntegrityAttestationTokenProvider.get(), getStringFromStringResProvider.get(), source);
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static TTPActivationViewModel_Factory create(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider) {
    return new TTPActivationViewModel_Factory(initializeSdkConnectReaderProvider, discoverReaderProvider, dataStoreManagerProvider, analyticsProvider, getIntegrityAttestationTokenProvider, getStringFromStringResProvider);
  }

  /**
   * Holds no state and builds exactly one view model per call. The source is the last argument
   * here, just as it is in the constructor call below.
   */
  public static TTPActivationViewModel newInstance(
      InitializeSdkConnectReader initializeSdkConnectReader, DiscoverReader discoverReader,
      TTPDataStoreManager dataStoreManager, TapToPayAnalytics analytics,
      GetIntegrityAttestationToken getIntegrityAttestationToken,
      GetStringFromStringRes getStringFromStringRes, TTPSource source) {
    return new TTPActivationViewModel(initializeSdkConnectReader, discoverReader, dataStoreManager, analytics, getIntegrityAttestationToken, getStringFromStringRes, source);
  }
}
