/*
 * Exposes the build-type String from DevelyticsAdapterModule.provideBuildType and needs no inputs
 * besides the module itself.
 */
package com.callevik.android.shared.bindings.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelyticsAdapterModule_ProvideBuildTypeFactory implements Factory<String> {
  private final DevelyticsAdapterModule module;

  public DevelyticsAdapterModule_ProvideBuildTypeFactory(DevelyticsAdapterModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBuildType(module);
  }

  public static DevelyticsAdapterModule_ProvideBuildTypeFactory create(
      DevelyticsAdapterModule module) {
    return new DevelyticsAdapterModule_ProvideBuildTypeFactory(module);
  }

  public static String provideBuildType(DevelyticsAdapterModule module) {
    // The module method runs again on every get(), and a null result throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideBuildType());
  }
}
