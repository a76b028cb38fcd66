/*
 * Constructs TTPActivationViewModel from an InitializeSdkConnectReaderUseCase and a
 * GetIntegrityAttestationToken, each taken from its own Dagger provider. The factory keeps only
 * the providers. Every get resolves both providers in that order and passes the results to
 * newInstance, which calls the view model constructor, so each call yields a distinct view model.
 * Keeping one instance per screen is up to the caller of get, not this class.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import com.callevik.android.features.taptopay.ui.domain.usecase.InitializeSdkConnectReaderUseCase;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTPActivationViewModel_Factory implements Factory<TTPActivationViewModel> {
  private final Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  public TTPActivationViewModel_Factory(
      Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider) {
    this.initializeSdkConnectReaderUseCaseProvider = initializeSdkConnectReaderUseCaseProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
  }

  // The use case is resolved before the token source. Neither result is stored, so two calls with
  // unscoped bindings give two view models with separate dependencies.
  @Override
  public TTPActivationViewModel get() {
    return newInstance(initializeSdkConnectReaderUseCaseProvider.get(), getIntegrityAttestationTokenProvider.get());
  }

  public static TTPActivationViewModel_Factory create(
      Provider<InitializeSdkConnectReaderUseCase> initializeSdkConnectReaderUseCaseProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider) {
    return new TTPActivationViewModel_Factory(initializeSdkConnectReaderUseCaseProvider, getIntegrityAttestationTokenProvider);
  }

  // Parameter order mirrors the view model constructor. Adding a dependency there means adding a
  // provider field, a create parameter and an argument here in the same position.
  public static TTPActivationViewModel newInstance(
      InitializeSdkConnectReaderUseCase initializeSdkConnectReaderUseCase,
      GetIntegrityAttestationToken getIntegrityAttestationToken) {
    return new TTPActivationViewModel(initializeSdkConnectReaderUseCase, getIntegrityAttestationToken);
  }
}
