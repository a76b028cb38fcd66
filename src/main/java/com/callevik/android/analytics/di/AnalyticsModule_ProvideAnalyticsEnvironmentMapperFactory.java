/*
 * Builds an AnalyticsEnvironmentMapper by reading a build-type string from its provider and
 * passing it to AnalyticsModule.provideAnalyticsEnvironmentMapper. The instance method get() and
 * the static provideAnalyticsEnvironmentMapper share one code path, so both apply the same
 * non-null check to the module's result.
 */
package com.callevik.android.analytics.di;

import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory implements Factory<AnalyticsEnvironmentMapper> {
  private final AnalyticsModule module;

  /**
   * This provider is queried again on each get() call. A provider that returns different strings
   * over time therefore yields mappers built from different build types.
   */
  private final Provider<String> buildTypeProvider;

  public AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory(AnalyticsModule module,
      Provider<String> buildTypeProvider) {
    this.module = module;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public AnalyticsEnvironmentMapper get() {
    return provideAnalyticsEnvironmentMapper(module, buildTypeProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory create(
      AnalyticsModule module, Provider<String> buildTypeProvider) {
    return new AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory(module, buildTypeProvider);
  }

  public static AnalyticsEnvironmentMapper provideAnalyticsEnvironmentMapper(
      AnalyticsModule instance, String buildType) {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper cannot
    // be handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEnvironmentMapper(buildType));
  }
}
