/*
 * Supplies the GetBadge use case by passing a BadgeRepository from a provider into
 * BadgeModule.provideGetBadge. get resolves the repository on each call and goes through the
 * static helper. That helper throws NullPointerException if the module returns null.
 */
package com.callevik.badge.domain.di;

import com.callevik.badge.domain.model.BadgeRepository;
import com.callevik.badge.domain.usecase.GetBadge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeModule_ProvideGetBadgeFactory implements Factory<GetBadge> {
  private final BadgeModule module;

  private final Provider<BadgeRepository> repositoryProvider;

  public BadgeModule_ProvideGetBadgeFactory(BadgeModule module,
      Provider<BadgeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBadge get() {
    return provideGetBadge(module, repositoryProvider.get());
  }

  public static BadgeModule_ProvideGetBadgeFactory create(BadgeModule module,
      Provider<BadgeRepository> repositoryProvider) {
    return new BadgeModule_ProvideGetBadgeFactory(module, repositoryProvider);
  }

  /**
   * The module is passed in explicitly, so a caller without a factory still gets the null check.
   * Whether GetBadge instances are shared is decided by the module.
   */
  public static GetBadge provideGetBadge(BadgeModule instance, BadgeRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBadge(repository));
  }
}
