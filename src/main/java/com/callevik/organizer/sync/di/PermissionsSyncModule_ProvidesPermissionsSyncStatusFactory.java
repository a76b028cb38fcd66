/*
 * Builds a PermissionsSyncStatus for Dagger from PermissionsSyncModule and a
 * PermissionsSync.Companion provider. get() first resolves the Companion, which is the type
 * PermissionsSyncModule_ProvidesPermissionsSyncFactory supplies. It then passes the Companion to
 * the static providesPermissionsSyncStatus(), which calls the module and rejects null.
 */
package com.callevik.organizer.sync.di;

import com.callevik.organizer.sync.PermissionsSync;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory implements Factory<PermissionsSyncStatus> {
  private final PermissionsSyncModule module;

  private final Provider<PermissionsSync.Companion> permissionsSyncProvider;

  public PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory(PermissionsSyncModule module,
      Provider<PermissionsSync.Companion> permissionsSyncProvider) {
    this.module = module;
    this.permissionsSyncProvider = permissionsSyncProvider;
  }

  @Override
  public PermissionsSyncStatus get() {
    // The Companion is resolved anew on every call; the factory caches neither the Companion nor
    // the resulting status.
    return providesPermissionsSyncStatus(module, permissionsSyncProvider.get());
  }

  public static PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory create(
      PermissionsSyncModule module, Provider<PermissionsSync.Companion> permissionsSyncProvider) {
    return new PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory(module, permissionsSyncProvider);
  }

  public static PermissionsSyncStatus providesPermissionsSyncStatus(PermissionsSyncModule instance,
      PermissionsSync.Companion permissionsSync) {
    // Throws a NullPointerException if the module returns null, which keeps the binding's non-null
    // contract.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsSyncStatus(permissionsSync));
  }
}
