/*
 * Lets Dagger obtain an AffiliateCodeRepository by calling providesAffiliateCodeRepository on an
 * AffiliateCodeRepositoryModule instance instead of a constructor. The factory keeps the module
 * and an Analytics provider; get reads an Analytics value and routes it, with the module, through
 * the public static helper, which other Dagger code can also call directly with values it already
 * holds.
 */
package com.callevik.platform.affiliatecode.data.di;

import com.callevik.android.analytics.Analytics;
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory implements Factory<AffiliateCodeRepository> {
  private final AffiliateCodeRepositoryModule module;

  private final Provider<Analytics> analyticsProvider;

  public AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory(
      AffiliateCodeRepositoryModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AffiliateCodeRepository get() {
    return providesAffiliateCodeRepository(module, analyticsProvider.get());
  }

  public static AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory create(
      AffiliateCodeRepositoryModule module, Provider<Analytics> analyticsProvider) {
    return new AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory(module, analyticsProvider);
  }

  public static AffiliateCodeRepository providesAffiliateCodeRepository(
      AffiliateCodeRepositoryModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesAffiliateCodeRepository(analytics));
  }
}
