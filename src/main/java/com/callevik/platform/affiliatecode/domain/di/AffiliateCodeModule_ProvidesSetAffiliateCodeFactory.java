/*
 * Lets Dagger obtain SetAffiliateCode by calling providesSetAffiliateCode on a stored
 * AffiliateCodeModule. create wraps the module and a repository provider in a new factory; get
 * takes a repository from that provider on each call and passes both to the static helper, which
 * other Dagger code may also call with values it already holds.
 */
package com.callevik.platform.affiliatecode.domain.di;

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;
import com.callevik.platform.affiliatecode.domain.usecase.SetAffiliateCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AffiliateCodeModule_ProvidesSetAffiliateCodeFactory implements Factory<SetAffiliateCode> {
  private final AffiliateCodeModule module;

  private final Provider<AffiliateCodeRepository> repositoryProvider;

  public AffiliateCodeModule_ProvidesSetAffiliateCodeFactory(AffiliateCodeModule module,
      Provider<AffiliateCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAffiliateCode get() {
    return providesSetAffiliateCode(module, repositoryProvider.get());
  }

  public static AffiliateCodeModule_ProvidesSetAffiliateCodeFactory create(
      AffiliateCodeModule module, Provider<AffiliateCodeRepository> repositoryProvider) {
    return new AffiliateCodeModule_ProvidesSetAffiliateCodeFactory(module, repositoryProvider);
  }

  public static SetAffiliateCode providesSetAffiliateCode(AffiliateCodeModule instance,
      AffiliateCodeRepository repository) {
    // A null from the module method raises a NullPointerException here rather than reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesSetAffiliateCode(repository));
  }
}
