/*
 * Supplies the PermissionsSync.Companion object to Dagger by asking
 * PermissionsSyncModule.providesPermissionsSync(). That module method takes no dependencies, so
 * the factory holds only the module.
 */
package com.callevik.organizer.sync.di;

import com.callevik.organizer.sync.PermissionsSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PermissionsSyncModule_ProvidesPermissionsSyncFactory implements Factory<PermissionsSync.Companion> {
  private final PermissionsSyncModule module;

  public PermissionsSyncModule_ProvidesPermissionsSyncFactory(PermissionsSyncModule module) {
    this.module = module;
  }

  @Override
  public PermissionsSync.Companion get() {
    return providesPermissionsSync(module);
  }

  public static PermissionsSyncModule_ProvidesPermissionsSyncFactory create(
      PermissionsSyncModule module) {
    return new PermissionsSyncModule_ProvidesPermissionsSyncFactory(module);
  }

  public static PermissionsSync.Companion providesPermissionsSync(PermissionsSyncModule instance) {
    // A null return from the module fails fast with a NullPointerException instead of being handed
    // to dependents such as PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsSync());
  }
}
