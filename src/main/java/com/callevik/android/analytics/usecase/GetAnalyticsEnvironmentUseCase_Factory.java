/*
 * Creates GetAnalyticsEnvironmentUseCase by calling its constructor with a mapper obtained from
 * the provider. Unlike the module-backed factories, no module method sits in between and no null
 * check is applied, because a constructor call cannot return null.
 */
package com.callevik.android.analytics.usecase;

import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnalyticsEnvironmentUseCase_Factory implements Factory<GetAnalyticsEnvironmentUseCase> {
  private final Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider;

  public GetAnalyticsEnvironmentUseCase_Factory(
      Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider) {
    this.appEnvironmentMapperProvider = appEnvironmentMapperProvider;
  }

  @Override
  public GetAnalyticsEnvironmentUseCase get() {
    return newInstance(appEnvironmentMapperProvider.get());
  }

  public static GetAnalyticsEnvironmentUseCase_Factory create(
      Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider) {
    return new GetAnalyticsEnvironmentUseCase_Factory(appEnvironmentMapperProvider);
  }

  /**
   * Static so code that already holds a resolved mapper can build the use case without going
   * through a provider.
   */
  public static GetAnalyticsEnvironmentUseCase newInstance(
      AnalyticsEnvironmentMapper appEnvironmentMapper) {
    return new GetAnalyticsEnvironmentUseCase(appEnvironmentMapper);
  }
}
