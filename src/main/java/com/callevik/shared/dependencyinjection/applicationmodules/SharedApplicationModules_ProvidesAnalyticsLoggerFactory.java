/*
 * Supplies the AnalyticsInterface binding through the shared module's providesAnalyticsLogger. get
 * and the static method share one path, and the result is checked for null before it is returned.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.utilities.AnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvidesAnalyticsLoggerFactory implements Factory<AnalyticsInterface> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvidesAnalyticsLoggerFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public AnalyticsInterface get() {
    // Nothing is cached here, so each get makes a fresh call to the module.
    return providesAnalyticsLogger(module);
  }

  public static SharedApplicationModules_ProvidesAnalyticsLoggerFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvidesAnalyticsLoggerFactory(module);
  }

  public static AnalyticsInterface providesAnalyticsLogger(SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsLogger());
  }
}
