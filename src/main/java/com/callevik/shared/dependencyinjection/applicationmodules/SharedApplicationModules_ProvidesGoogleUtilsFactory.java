/*
 * Supplies the GoogleUtils binding from the shared module. get is routed through the static
 * providesGoogleUtils, so the module call and its null check live in one place.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.utilities.GoogleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvidesGoogleUtilsFactory implements Factory<GoogleUtils> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvidesGoogleUtilsFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public GoogleUtils get() {
    return providesGoogleUtils(module);
  }

  public static SharedApplicationModules_ProvidesGoogleUtilsFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvidesGoogleUtilsFactory(module);
  }

  public static GoogleUtils providesGoogleUtils(SharedApplicationModules instance) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null, so a non-null
    // result passes straight through.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleUtils());
  }
}
