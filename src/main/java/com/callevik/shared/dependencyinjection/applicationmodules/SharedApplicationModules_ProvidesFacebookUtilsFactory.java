/*
 * Supplies the FacebookUtils binding. get hands the module, stored by the constructor or by
 * create, to providesFacebookUtils, which calls the module and throws if the module returned null.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.utilities.FacebookUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvidesFacebookUtilsFactory implements Factory<FacebookUtils> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvidesFacebookUtilsFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public FacebookUtils get() {
    return providesFacebookUtils(module);
  }

  /**
   * Equivalent to the public constructor, and adds no checks or caching.
   */
  public static SharedApplicationModules_ProvidesFacebookUtilsFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvidesFacebookUtilsFactory(module);
  }

  public static FacebookUtils providesFacebookUtils(SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookUtils());
  }
}
