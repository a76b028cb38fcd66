/*
 * Supplies the IAuthUtils binding from the shared module. get forwards the stored module to the
 * static provideIAuthUtils, which calls the module method and throws an exception if it returns
 * null.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.utilities.IAuthUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvideIAuthUtilsFactory implements Factory<IAuthUtils> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvideIAuthUtilsFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public IAuthUtils get() {
    return provideIAuthUtils(module);
  }

  public static SharedApplicationModules_ProvideIAuthUtilsFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvideIAuthUtilsFactory(module);
  }

  /**
   * Because this method is static, a caller that holds only a module can use it without creating a
   * factory.
   */
  public static IAuthUtils provideIAuthUtils(SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIAuthUtils());
  }
}
