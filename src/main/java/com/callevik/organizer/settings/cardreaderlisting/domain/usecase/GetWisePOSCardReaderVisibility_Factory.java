/*
 * Assembles GetWisePOSCardReaderVisibility objects from five dependencies: the merchant
 * repository, the country and merchant validation use cases, the feature flag lookup and an
 * Android Context. The constructor stores one provider per dependency, and get() resolves all five
 * and passes them to newInstance(), which calls the use case constructor. create() wraps a new
 * factory around the providers it is given, so separate factories share no state of their own.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase;

import android.content.Context;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.organizer.merchant.data.repo.MerchantRepository;
import com.callevik.organizer.merchant.usecase.CountryValidationUseCase;
import com.callevik.organizer.merchant.usecase.MerchantValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWisePOSCardReaderVisibility_Factory implements Factory<GetWisePOSCardReaderVisibility> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<CountryValidationUseCase> countryValidationUseCaseProvider;

  private final Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider;

  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  /**
   * Context arrives through its own provider like the other dependencies, so the factory holds no
   * Context until get() asks for one.
   */
  private final Provider<Context> contextProvider;

  public GetWisePOSCardReaderVisibility_Factory(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<CountryValidationUseCase> countryValidationUseCaseProvider,
      Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider,
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider,
      Provider<Context> contextProvider) {
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.countryValidationUseCaseProvider = countryValidationUseCaseProvider;
    this.merchantValidationUseCaseProvider = merchantValidationUseCaseProvider;
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in constructor order;
   * one that throws stops the build before the later ones are asked.
   */
  @Override
  public GetWisePOSCardReaderVisibility get() {
    return newInstance(merchantRepositoryProvider.get(), countryValidationUseCaseProvider.get(), merchantValidationUseCaseProvider.get(), getFeatureFlagStatusProvider.get(), contextProvider.get());
  }

  public static GetWisePOSCardReaderVisibility_Factory create(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<CountryValidationUseCase> countryValidationUseCaseProvider,
      Provider<MerchantValidationUseCase> merchantValidationUseCaseProvider,
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider,
      Provider<Context> contextProvider) {
    return new GetWisePOSCardReaderVisibility_Factory(merchantRepositoryProvider, countryValidationUseCaseProvider, merchantValidationUseCaseProvider, getFeatureFlagStatusProvider, contextProvider);
  }

  /**
   * Argument order must match the GetWisePOSCardReaderVisibility constructor; swapping the two
   * validation use cases would not compile, because their types differ.
   */
  public static GetWisePOSCardReaderVisibility newInstance(MerchantRepository merchantRepository,
      CountryValidationUseCase countryValidationUseCase,
      MerchantValidationUseCase merchantValidationUseCase,
      GetFeatureFlagStatus getFeatureFlagStatus, Context context) {
    return new GetWisePOSCardReaderVisibility(merchantRepository, countryValidationUseCase, merchantValidationUseCase, getFeatureFlagStatus, context);
  }
}
