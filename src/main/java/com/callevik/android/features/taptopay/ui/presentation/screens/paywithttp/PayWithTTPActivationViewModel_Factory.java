/*
 * Builds PayWithTTPActivationViewModel objects that combine injected dependencies with two values
 * given on each call, an order id and an order code. It does not implement Dagger's Factory,
 * because get needs those arguments; PayWithTTPActivationViewModel_Factory_Impl wraps it behind
 * the PayWithTTPActivationViewModel.Factory interface. get asks the four stored providers for
 * analytics, the terminal, the attestation token use case and the reader setup use case, then
 * passes everything to newInstance.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.domain.usecase.InitializeSdkConnectReaderUseCase;
import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory {
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TapToPayTerminal> tapToPayTerminalProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider;

  public PayWithTTPActivationViewModel_Factory(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TapToPayTerminal> tapToPayTerminalProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.tapToPayTerminalProvider = tapToPayTerminalProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.initializeSdkConnectReaderUseCaseProvider = initializeSdkConnectReaderUseCaseProvider;
  }

  /**
   * Arguments are interleaved in constructor order: analytics, terminal, orderId, orderCode,
   * attestation token use case, reader setup use case. For example, get(42L, "A1") yields a
   * ViewModel built with 42 and "A1" in the third and fourth places. orderCode is passed on
   * unchecked, so a null or empty value reaches the constructor as given.
   */
  public PayWithTTPActivationViewModel get(long orderId, String orderCode) {
    return newInstance(analyticsProvider.get(), tapToPayTerminalProvider.get(), orderId, orderCode, getIntegrityAttestationTokenProvider.get(), initializeSdkConnectReaderUseCaseProvider.get());
  }

  public static PayWithTTPActivationViewModel_Factory create(
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TapToPayTerminal> tapToPayTerminalProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider) {
    return new PayWithTTPActivationViewModel_Factory(analyticsProvider, tapToPayTerminalProvider, getIntegrityAttestationTokenProvider, initializeSdkConnectReaderUseCaseProvider);
  }

  /**
   * Can also be called directly when all six values are already at hand, which bypasses the
   * providers.
   */
  public static PayWithTTPActivationViewModel newInstance(TapToPayAnalytics analytics,
      TapToPayTerminal tapToPayTerminal, long orderId, String orderCode,
      GetIntegrityAttestationToken getIntegrityAttestationToken,
      InitializeSdkConnectReaderUseCase initializeSdkConnectReaderUseCase) {
    return new PayWithTTPActivationViewModel(analytics, tapToPayTerminal, orderId, orderCode, getIntegrityAttestationToken, initializeSdkConnectReaderUseCase);
  }
}
