/*
 * Supplies GetAppBuildVersionAndroid to Dagger directly from BuildConfigModule, with no
 * dependencies to resolve. Its output is the input that the GetAppBuildVersion factory in this
 * package takes.
 */
package com.callevik.attendee.legacy.bindings.environment;

import com.callevik.organizer.environment.GetAppBuildVersionAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory implements Factory<GetAppBuildVersionAndroid> {
  private final BuildConfigModule module;

  public BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public GetAppBuildVersionAndroid get() {
    return provideGetAppBuildVersionAndroid(module);
  }

  public static BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory create(
      BuildConfigModule module) {
    return new BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory(module);
  }

  /**
   * A null from the module fails here at once, instead of showing up later in the factory that
   * uses this value.
   */
  public static GetAppBuildVersionAndroid provideGetAppBuildVersionAndroid(BuildConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppBuildVersionAndroid());
  }
}
