/*
 * Supplies the LogEngagement use case by calling EngagementUseCasesModule's provideLogEngagment
 * with an EngagementRepository and a GetUserId use case. get() resolves the repository first, then
 * GetUserId. The static helper forwards both with the module and throws if the module returns
 * null.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.platform.engagement.ui.repository.EngagementRepository;
import com.callevik.platform.engagement.ui.usecases.GetUserId;
import com.callevik.platform.engagement.ui.usecases.LogEngagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementUseCasesModule_ProvideLogEngagmentFactory implements Factory<LogEngagement> {
  private final EngagementUseCasesModule module;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  /**
   * The GetUserId use case is resolved on each get() alongside the repository, with no caching in
   * this factory.
   */
  private final Provider<GetUserId> getUserIdProvider;

  public EngagementUseCasesModule_ProvideLogEngagmentFactory(EngagementUseCasesModule module,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<GetUserId> getUserIdProvider) {
    this.module = module;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.getUserIdProvider = getUserIdProvider;
  }

  @Override
  public LogEngagement get() {
    // A fresh module call happens on every invocation, so whether LogEngagement is shared depends
    // on the module and the providers.
    return provideLogEngagment(module, engagementRepositoryProvider.get(), getUserIdProvider.get());
  }

  public static EngagementUseCasesModule_ProvideLogEngagmentFactory create(
      EngagementUseCasesModule module,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<GetUserId> getUserIdProvider) {
    return new EngagementUseCasesModule_ProvideLogEngagmentFactory(module, engagementRepositoryProvider, getUserIdProvider);
  }

  public static LogEngagement provideLogEngagment(EngagementUseCasesModule instance,
      EngagementRepository engagementRepositoryParameter, GetUserId getUserId) {
    // checkNotNullFromProvides makes a null module result fail immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEngagment(engagementRepositoryParameter, getUserId));
  }
}
