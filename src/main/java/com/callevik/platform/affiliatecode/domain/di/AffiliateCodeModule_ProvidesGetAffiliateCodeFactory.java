/*
 * Lets Dagger obtain GetAffiliateCode from the providesGetAffiliateCode method of
 * AffiliateCodeModule, which needs both an AffiliateCodeRepository and a ClearAffiliateCode. The
 * factory stores the module and one provider per dependency; get resolves the repository first and
 * the ClearAffiliateCode second, because Java evaluates arguments left to right, then calls the
 * static helper.
 */
package com.callevik.platform.affiliatecode.domain.di;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;
import com.callevik.platform.affiliatecode.domain.usecase.ClearAffiliateCode;
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AffiliateCodeModule_ProvidesGetAffiliateCodeFactory implements Factory<GetAffiliateCode> {
  private final AffiliateCodeModule module;

  private final Provider<AffiliateCodeRepository> repositoryProvider;

  /**
   * Held as a Provider rather than a value, so no ClearAffiliateCode is obtained until get is
   * called, and a new request is made on each call.
   */
  private final Provider<ClearAffiliateCode> clearAffiliateCodeProvider;

  public AffiliateCodeModule_ProvidesGetAffiliateCodeFactory(AffiliateCodeModule module,
      Provider<AffiliateCodeRepository> repositoryProvider,
      Provider<ClearAffiliateCode> clearAffiliateCodeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.clearAffiliateCodeProvider = clearAffiliateCodeProvider;
  }

  @Override
  public GetAffiliateCode get() {
    return providesGetAffiliateCode(module, repositoryProvider.get(), clearAffiliateCodeProvider.get());
  }

  public static AffiliateCodeModule_ProvidesGetAffiliateCodeFactory create(
      AffiliateCodeModule module, Provider<AffiliateCodeRepository> repositoryProvider,
      Provider<ClearAffiliateCode> clearAffiliateCodeProvider) {
    return new AffiliateCodeModule_ProvidesGetAffiliateCodeFactory(module, repositoryProvider, clearAffiliateCodeProvider);
  }

  public static GetAffiliateCode providesGetAffiliateCode(AffiliateCodeModule instance,
      AffiliateCodeRepository repository, ClearAffiliateCode clearAffiliateCode) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetAffiliateCode(repository, clearAffiliateCode));
  }
}
