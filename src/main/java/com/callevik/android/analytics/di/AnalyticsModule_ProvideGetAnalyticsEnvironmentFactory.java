/*
 * Supplies GetAnalyticsEnvironment in two steps: it resolves an AnalyticsEnvironmentMapper from
 * its provider, then passes it to AnalyticsModule.provideGetAnalyticsEnvironment. The mapper is
 * resolved inside get() before the module method runs, so any error from building the mapper
 * surfaces from this factory's get(). Whether repeated calls return fresh objects depends on the
 * module and on any scoping applied around this factory.
 */
package com.callevik.android.analytics.di;

import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory implements Factory<GetAnalyticsEnvironment> {
  private final AnalyticsModule module;

  /**
   * Held as a provider rather than a resolved mapper. Constructing this factory therefore builds
   * no mapper; one is obtained only when get() is called.
   */
  private final Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider;

  public AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory(AnalyticsModule module,
      Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider) {
    this.module = module;
    this.appEnvironmentMapperProvider = appEnvironmentMapperProvider;
  }

  @Override
  public GetAnalyticsEnvironment get() {
    return provideGetAnalyticsEnvironment(module, appEnvironmentMapperProvider.get());
  }

  public static AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory create(
      AnalyticsModule module,
      Provider<AnalyticsEnvironmentMapper> appEnvironmentMapperProvider) {
    return new AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory(module, appEnvironmentMapperProvider);
  }

  public static GetAnalyticsEnvironment provideGetAnalyticsEnvironment(AnalyticsModule instance,
      AnalyticsEnvironmentMapper appEnvironmentMapper) {
    // A null return from the module method is rejected here with an exception instead of being
    // passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAnalyticsEnvironment(appEnvironmentMapper));
  }
}
