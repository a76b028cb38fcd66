/*
 * Provides the PermissionsSync companion object as a singleton binding and wraps it in a singleton
 * PermissionsSyncStatus, so status observers reach the companion's syncStatus through injection
 * rather than by referencing it directly.
 */
package com.callevik.organizer.sync.di

import com.callevik.organizer.sync.PermissionsSync
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dependency injection module for Permissions Sync
 */
@Module
public class PermissionsSyncModule {

    @Singleton
    @Provides
    public fun providesPermissionsSync(): PermissionsSync.Companion = PermissionsSync

    @Singleton
    @Provides
    public fun providesPermissionsSyncStatus(permissionsSync: PermissionsSync.Companion): PermissionsSyncStatus {
        return PermissionsSyncStatus(permissionsSync)
    }
}
