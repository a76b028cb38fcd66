/*
 * Dagger module that builds the attendee sync use cases by hand from injected dependencies. The
 * InsertAttendee from the first provider is itself injected into the PullAttendee provider, so
 * PullAttendee is given that batching writer. PushAttendee only needs the logger, the sync service
 * and analytics.
 */
package com.callevik.organizer.sync.di

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.organizer.sync.barcodes.usecase.InsertAttendee
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher

@Module
public class AttendeeModule {
    @Provides
    public fun provideInsertAttendee(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dao: AttendeeSyncDao,
        logger: Logger,
        develytics: Develytics,
    ): InsertAttendee = InsertAttendee(dispatcher, dao, logger, develytics)

    @Provides
    public fun providePushAttendee(
        logger: Logger,
        eventSyncService: OrganizerEventSyncService,
        develytics: Develytics,
    ): PushAttendee = PushAttendee(logger, eventSyncService, develytics)

    /**
     * Returns PullAttendee. None of the three providers has a scope annotation, so each injection
     * builds a new instance.
     */
    @Provides
    public fun provideLikeEvent(
        @ApplicationContext context: Context,
        logger: Logger,
        insertAttendee: InsertAttendee,
        eventSyncService: OrganizerEventSyncService,
        develytics: Develytics,
    ): PullAttendee = PullAttendee(context, logger, insertAttendee, eventSyncService, develytics)
}
