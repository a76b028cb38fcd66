/*
 * Supplies the organizer Room database and four of its DAOs to Dagger. Each DAO provider takes
 * OrganizerRoom as a parameter, so Dagger first calls the database provider. That provider runs
 * init with the application context and then returns instance, and each DAO is read from a
 * property of that object.
 */
package com.callevik.organizer.dependencyinjection.daomodules

import android.content.Context
import com.callevik.organizer.database.EventCheckedInCountDao
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.SalesOnDeviceDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class OrganizerRoomModule {
    @Provides
    fun providesOrganizerRoomInstance(
        @ApplicationContext context: Context
    ): OrganizerRoom {
        // With no scope annotation, this init call runs again each time an OrganizerRoom is
        // injected, always before instance is read.
        OrganizerRoom.init(context)
        return OrganizerRoom.instance
    }

    @Provides
    fun providesSalesOnDeviceDao(
        room: OrganizerRoom
    ): SalesOnDeviceDao {
        return room.salesOnDeviceDao
    }

    @Provides
    fun providesMyEventSettingsDao(
        room: OrganizerRoom
    ): MyEventSettingsDao {
        return room.myEventSettingsDao
    }

    @Provides
    fun provideOrganizerEventDao(
        room: OrganizerRoom
    ): OrganizerEventDao {
        return room.organizerEventDao
    }

    @Provides
    fun provideEventCheckedInCountDao(
        room: OrganizerRoom
    ): EventCheckedInCountDao {
        return room.eventCheckedInCountDao
    }
}
