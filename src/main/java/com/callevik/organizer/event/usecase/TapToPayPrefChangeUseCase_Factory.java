/*
 * Builds TapToPayPrefChangeUseCase for Dagger. It holds providers for MerchantValidationUseCase
 * and IsTapToPayEnabled and resolves both on every get, so each call makes a new use case. The
 * scope of those providers decides whether the dependencies are shared. newInstance lets callers
 * that already hold both dependencies build the use case directly.
 */
package com.callevik.organizer.event.usecase;

import com.callevik.android.feature.taptopay.featureflag.IsTapToPayEnabled;
import com.callevik.organizer.merchant.usecase.MerchantValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapToPayPrefChangeUseCase_Factory implements Factory<TapToPayPrefChangeUseCase> {
  private final Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider;

  private final Provider<IsTapToPayEnabled> isTapToPayEnabledProvider;

  public TapToPayPrefChangeUseCase_Factory(
      Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider,
      Provider<IsTapToPayEnabled> isTapToPayEnabledProvider) {
    this.merchantValidationUseCaseProvider = merchantValidationUseCaseProvider;
    this.isTapToPayEnabledProvider = isTapToPayEnabledProvider;
  }

  @Override
  public TapToPayPrefChangeUseCase get() {
    // The arguments are resolved left to right, so the merchant validation dependency is created
    // before the tap-to-pay flag.
    return newInstance(merchantValidationUseCaseProvider.get(), isTapToPayEnabledProvider.get());
  }

  public static TapToPayPrefChangeUseCase_Factory create(
      Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider,
      Provider<IsTapToPayEnabled> isTapToPayEnabledProvider) {
    return new TapToPayPrefChangeUseCase_Factory(merchantValidationUseCaseProvider, isTapToPayEnabledProvider);
  }

  /**
   * Skips the providers entirely. Callers are responsible for passing fully built dependencies.
   */
  public static TapToPayPrefChangeUseCase newInstance(
      MerchantValidationUseCase merchantValidationUseCase, IsTapToPayEnabled isTapToPayEnabled) {
    return new TapToPayPrefChangeUseCase(merchantValidationUseCase, isTapToPayEnabled);
  }
}
