/*
 * Builds StripeM2ActivationViewModel instances by combining eight injected collaborators, each
 * held behind its own Provider, with a StripeM2Source that the caller supplies on each request.
 * create wraps the eight providers in a factory object. get resolves every provider and forwards
 * the results to newInstance. newInstance calls the view model constructor with all nine arguments
 * in a fixed order. The factory keeps only providers, so no collaborator is obtained before get is
 * called.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel;

import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.usecase.ConnectReader;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetCurrentCountry;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source;

import javax.inject.Provider;

/**
 * Holds one Provider per injected dependency. The source value is not stored as a field because it
 * changes with each request and arrives as the parameter of get.
 */
public final class StripeM2ActivationViewModel_Factory {
  private final Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider;

  private final Provider<DiscoverReader> discoverReaderProvider;

  private final Provider<ConnectReader> connectReaderProvider;

  private final Provider<GetCurrentCountry> getCurrentCountryProvider;

  private final Provider<StripeM2Analytics> analyticsProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResProvider;

  private final Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider;

  /**
   * Only stores the providers and calls none of them, so no provider does any work until
   * get(source) is invoked.
   */
  public StripeM2ActivationViewModel_Factory(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<ConnectReader> connectReaderProvider,
      Provider<GetCurrentCountry> getCurrentCountryProvider,
      Provider<StripeM2Analytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    this.initializeSdkConnectReaderProvider = initializeSdkConnectReaderProvider;
    this.discoverReaderProvider = discoverReaderProvider;
    this.connectReaderProvider = connectReaderProvider;
    this.getCurrentCountryProvider = getCurrentCountryProvider;
    this.analyticsProvider = analyticsProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.getStringFromStringResProvider = getStringFromStringResProvider;
    this.stripeM2ReaderCallbackProvider = stripeM2ReaderCallbackProvider;
  }

  /**
   * Calls get on all eight providers on every invocation, in declaration order. Whether each call
   * yields a fresh or a shared collaborator depends on how that provider is bound. The caller's
   * source is appended as the last argument, after every resolved dependency.
   */
  public StripeM2ActivationViewModel get(StripeM2Source source) {
    return newInstance(initializeSdkConnectReaderProvider.get(), discoverReaderProvider.get(), connectReaderProvider.get(), getCurrentCountryProvider.get(), analyticsProvider.get(), getIntegrityAttestationTokenProvider.get(), getStringFromStringResProvider.get(), stripeM2ReaderCallbackProvider.get(), source);
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory from the same eight
   * providers without calling new.
   */
  public static StripeM2ActivationViewModel_Factory create(
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<DiscoverReader> discoverReaderProvider,
      Provider<ConnectReader> connectReaderProvider,
      Provider<GetCurrentCountry> getCurrentCountryProvider,
      Provider<StripeM2Analytics> analyticsProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<GetStringFromStringRes> getStringFromStringResProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    return new StripeM2ActivationViewModel_Factory(initializeSdkConnectReaderProvider, discoverReaderProvider, connectReaderProvider, getCurrentCountryProvider, analyticsProvider, getIntegrityAttestationTokenProvider, getStringFromStringResProvider, stripeM2ReaderCallbackProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The parameter order mirrors the
   * view model constructor, and get passes provider results in this same order, so reordering one
   * without the other breaks the wiring.
   */
  public static StripeM2ActivationViewModel newInstance(
      InitializeSdkConnectReader initializeSdkConnectReader, DiscoverReader discoverReader,
      ConnectReader connectReader, GetCurrentCountry getCurrentCountry,
      StripeM2Analytics analytics, GetIntegrityAttestationToken getIntegrityAttestationToken,
      GetStringFromStringRes getStringFromStringRes, StripeM2ReaderCallback m2ReaderCallback,
      StripeM2Source source) {
    return new StripeM2ActivationViewModel(initializeSdkConnectReader, discoverReader, connectReader, getCurrentCountry, analytics, getIntegrityAttestationToken, getStringFromStringRes, m2ReaderCallback, source);
  }
}
