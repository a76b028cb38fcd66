/*
 * Lets Dagger obtain ClearAffiliateCode through the providesClearAffiliateCode method of
 * AffiliateCodeModule rather than through a constructor. Each get asks repositoryProvider for a
 * repository and hands it, with the stored module, to the static helper.
 */
package com.callevik.platform.affiliatecode.domain.di;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;
import com.callevik.platform.affiliatecode.domain.usecase.ClearAffiliateCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AffiliateCodeModule_ProvidesClearAffiliateCodeFactory implements Factory<ClearAffiliateCode> {
  private final AffiliateCodeModule module;

  /**
   * Queried once per get call, and the repository it returns is passed straight to the module
   * method.
   */
  private final Provider<AffiliateCodeRepository> repositoryProvider;

  public AffiliateCodeModule_ProvidesClearAffiliateCodeFactory(AffiliateCodeModule module,
      Provider<AffiliateCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAffiliateCode get() {
    return providesClearAffiliateCode(module, repositoryProvider.get());
  }

  public static AffiliateCodeModule_ProvidesClearAffiliateCodeFactory create(
      AffiliateCodeModule module, Provider<AffiliateCodeRepository> repositoryProvider) {
    return new AffiliateCodeModule_ProvidesClearAffiliateCodeFactory(module, repositoryProvider);
  }

  public static ClearAffiliateCode providesClearAffiliateCode(AffiliateCodeModule instance,
      AffiliateCodeRepository repository) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesClearAffiliateCode(repository));
  }
}
