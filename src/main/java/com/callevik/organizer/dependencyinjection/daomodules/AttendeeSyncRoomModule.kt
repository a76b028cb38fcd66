/*
 * Supplies the attendee sync Room database and two of its DAOs to Dagger. Each DAO provider takes
 * the database as a parameter, so Dagger resolves the database provider first and reads each DAO
 * from that object.
 */
package com.callevik.organizer.dependencyinjection.daomodules

import android.content.Context
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncRoom
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class AttendeeSyncRoomModule {
    @Provides
    fun providesAttendeeSyncRoomInstance(
        @ApplicationContext context: Context
    ): AttendeeSyncRoom {
        // The provider has no scope annotation, so this init call runs on every injection of
        // AttendeeSyncRoom, always with the application context rather than an activity one.
        AttendeeSyncRoom.init(context)
        return AttendeeSyncRoom.instance
    }

    @Provides
    fun providesAttendeeSyncDao(
        room: AttendeeSyncRoom
    ): AttendeeSyncDao {
        return room.getAttendeeSyncDao()
    }

    @Provides
    fun providesAssociationDao(
        room: AttendeeSyncRoom
    ): AssociationDao {
        return room.getAssociationDao()
    }
}
