/*
 * Builds ClearAffiliateCode through its constructor for Dagger, unlike the module-based factory
 * for the same type: get draws an AffiliateCodeRepository from the stored provider and passes it
 * to newInstance.
 */
package com.callevik.platform.affiliatecode.domain.usecase;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAffiliateCode_Factory implements Factory<ClearAffiliateCode> {
  private final Provider<AffiliateCodeRepository> repositoryProvider;

  public ClearAffiliateCode_Factory(Provider<AffiliateCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAffiliateCode get() {
    // No null check is applied on this path, unlike the module path, since a constructor call
    // cannot yield null.
    return newInstance(repositoryProvider.get());
  }

  public static ClearAffiliateCode_Factory create(
      Provider<AffiliateCodeRepository> repositoryProvider) {
    return new ClearAffiliateCode_Factory(repositoryProvider);
  }

  public static ClearAffiliateCode newInstance(AffiliateCodeRepository repository) {
    return new ClearAffiliateCode(repository);
  }
}
