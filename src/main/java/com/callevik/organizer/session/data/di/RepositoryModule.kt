/*
 * Dagger module that binds the TimedEntryRepository interface to TimedEntryRepositoryImpl, built
 * on the singleton data source from ApiModule, so callers depend only on the interface.
 */
package com.callevik.organizer.session.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource
import com.callevik.organizer.session.data.repository.TimedEntryRepositoryImpl
import com.callevik.organizer.session.domain.repository.TimedEntryRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
class RepositoryModule {
    /**
     * Singleton scope gives every injection the same repository instance.
     */
    @Provides
    @Singleton
    fun providesTimedEntryRepository(dataSource: TimedEntryDataSource): TimedEntryRepository =
        TimedEntryRepositoryImpl(dataSource)
}
