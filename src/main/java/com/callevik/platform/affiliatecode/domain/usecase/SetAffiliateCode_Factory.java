/*
 * Builds SetAffiliateCode through its constructor for Dagger: create wraps an
 * AffiliateCodeRepository provider in a new factory, and each get pulls a repository from it and
 * hands it to newInstance.
 */
package com.callevik.platform.affiliatecode.domain.usecase;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAffiliateCode_Factory implements Factory<SetAffiliateCode> {
  private final Provider<AffiliateCodeRepository> repositoryProvider;

  public SetAffiliateCode_Factory(Provider<AffiliateCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAffiliateCode get() {
    // Every call builds a new SetAffiliateCode; this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static SetAffiliateCode_Factory create(
      Provider<AffiliateCodeRepository> repositoryProvider) {
    return new SetAffiliateCode_Factory(repositoryProvider);
  }

  public static SetAffiliateCode newInstance(AffiliateCodeRepository repository) {
    return new SetAffiliateCode(repository);
  }
}
