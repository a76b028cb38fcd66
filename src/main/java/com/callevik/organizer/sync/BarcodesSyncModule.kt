/*
 * Provides one singleton BarcodesSync, built from the application context, the attendee sync
 * factory and the event sync service, so every injection site shares its job maps, statuses and
 * flush flag.
 */
package com.callevik.organizer.sync

import android.content.Context
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object BarcodesSyncModule {

    @Provides
    @Singleton
    fun provideBarcodesSync(
        @ApplicationContext context: Context,
        attendeeBarcodeSyncFactory: AttendeeBarcodeSyncFactory,
        eventSyncService: OrganizerEventSyncService
    ): BarcodesSync = BarcodesSync(context, attendeeBarcodeSyncFactory, eventSyncService)

}
