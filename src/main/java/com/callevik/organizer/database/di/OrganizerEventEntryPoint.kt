/*
 * Hilt entry point that an object outside injection reads through EntryPoints.get on the singleton
 * component.
 */
package com.callevik.organizer.database.di

import com.callevik.features.guestlist.domain.usecase.UpdateGuestListInMemoryCache
import com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

/**
 * Entry point for the dependencies that [com.callevik.organizer.database.cache.CurrentOrganizerEventInMemoryCache]
 * needs from other features.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface OrganizerEventEntryPoint {
    @get:Named("application")
    val appScope: CoroutineScope
    val reconcileMultiSessionOnEventChange: ReconcileMultiSessionOnEventChange
    val updateGuestListCurrentEvent: UpdateGuestListInMemoryCache
}
