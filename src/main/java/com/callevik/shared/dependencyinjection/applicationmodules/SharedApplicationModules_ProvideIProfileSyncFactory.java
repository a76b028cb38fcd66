/*
 * Supplies the IProfileSync binding. get passes the module captured at construction to
 * provideIProfileSync, which delegates to the module and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.sync.IProfileSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvideIProfileSyncFactory implements Factory<IProfileSync> {
  /**
   * Set once in the constructor and never checked, so a null module would only show up as a
   * NullPointerException on the first get.
   */
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvideIProfileSyncFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public IProfileSync get() {
    return provideIProfileSync(module);
  }

  public static SharedApplicationModules_ProvideIProfileSyncFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvideIProfileSyncFactory(module);
  }

  public static IProfileSync provideIProfileSync(SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIProfileSync());
  }
}
