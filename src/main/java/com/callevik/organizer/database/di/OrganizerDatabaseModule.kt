/*
 * Dagger module that builds the organizer event storage chain as singletons. It wraps the DAO in
 * the local data source. It then hands that source to the repository, together with the
 * application context and the IO dispatcher.
 */
package com.callevik.organizer.database.di

import android.content.Context
import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.datasource.DefaultOrganizerEventLocalDataStore
import com.callevik.organizer.database.datasource.OrganizerEventDataSource
import com.callevik.organizer.database.repository.DefaultOrganizerEventRepository
import com.callevik.organizer.database.repository.OrganizerEventRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class OrganizerDatabaseModule {
    @Local
    @Provides
    @Singleton
    fun provideOrganizerEventDataSource(organizerEventDao: OrganizerEventDao): OrganizerEventDataSource =
        DefaultOrganizerEventLocalDataStore(organizerEventDao)

    @Provides
    @Singleton
    fun provideOrganizerEventRepository(
        @ApplicationContext context: Context,
        @Local organizerEventDataSource: OrganizerEventDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): OrganizerEventRepository {
        // The caller supplies the dispatcher, so the repository's work runs on the IO pool.
        return DefaultOrganizerEventRepository(
            context = context,
            dataSource = organizerEventDataSource,
            dispatcher = ioDispatcher
        )
    }
}
