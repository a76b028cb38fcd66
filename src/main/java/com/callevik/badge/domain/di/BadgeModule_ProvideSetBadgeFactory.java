/*
 * Supplies the SetBadge use case by passing a BadgeRepository from a provider into
 * BadgeModule.provideSetBadge. get resolves the repository on each call and goes through the
 * static helper. That helper throws NullPointerException if the module returns null.
 */
package com.callevik.badge.domain.di;

import com.callevik.badge.domain.model.BadgeRepository;
import com.callevik.badge.domain.usecase.SetBadge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeModule_ProvideSetBadgeFactory implements Factory<SetBadge> {
  private final BadgeModule module;

  private final Provider<BadgeRepository> repositoryProvider;

  public BadgeModule_ProvideSetBadgeFactory(BadgeModule module,
      Provider<BadgeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBadge get() {
    return provideSetBadge(module, repositoryProvider.get());
  }

  public static BadgeModule_ProvideSetBadgeFactory create(BadgeModule module,
      Provider<BadgeRepository> repositoryProvider) {
    return new BadgeModule_ProvideSetBadgeFactory(module, repositoryProvider);
  }

  /**
   * The module is passed in explicitly, so a caller without a factory still gets the null check.
   * Whether SetBadge instances are shared is decided by the module.
   */
  public static SetBadge provideSetBadge(BadgeModule instance, BadgeRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetBadge(repository));
  }
}
