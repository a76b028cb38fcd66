/*
 * Builds GetAffiliateCode through its constructor for Dagger, which needs an
 * AffiliateCodeRepository and a ClearAffiliateCode. create stores one provider for each; get
 * resolves the repository before the ClearAffiliateCode, as Java evaluates arguments left to
 * right, then passes both to newInstance.
 */
package com.callevik.platform.affiliatecode.domain.usecase;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAffiliateCode_Factory implements Factory<GetAffiliateCode> {
  private final Provider<AffiliateCodeRepository> repositoryProvider;

  private final Provider<ClearAffiliateCode> clearAffiliateCodeProvider;

  public GetAffiliateCode_Factory(Provider<AffiliateCodeRepository> repositoryProvider,
      Provider<ClearAffiliateCode> clearAffiliateCodeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clearAffiliateCodeProvider = clearAffiliateCodeProvider;
  }

  @Override
  public GetAffiliateCode get() {
    return newInstance(repositoryProvider.get(), clearAffiliateCodeProvider.get());
  }

  public static GetAffiliateCode_Factory create(Provider<AffiliateCodeRepository> repositoryProvider,
      Provider<ClearAffiliateCode> clearAffiliateCodeProvider) {
    return new GetAffiliateCode_Factory(repositoryProvider, clearAffiliateCodeProvider);
  }

  /**
   * Public and static, so other Dagger code can call it directly with instances it already holds,
   * skipping the providers.
   */
  public static GetAffiliateCode newInstance(AffiliateCodeRepository repository,
      ClearAffiliateCode clearAffiliateCode) {
    return new GetAffiliateCode(repository, clearAffiliateCode);
  }
}
