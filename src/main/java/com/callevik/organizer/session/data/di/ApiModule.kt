/*
 * Dagger module that builds the timed entry Retrofit API from the MobileBFF-qualified Retrofit
 * instance and wraps it, with the endpoint switch, in the data source. Both bindings are
 * singletons, so the app shares one API proxy and one data source.
 */
package com.callevik.organizer.session.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.network.di.MobileBFF
import com.callevik.organizer.session.data.remote.TimedEntryApi
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSourceImpl
import com.callevik.organizer.sync.IsEnableOrganizerMobileSessionsEndpointEnabled
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
class ApiModule {
    @Provides
    @Singleton
    fun provideTimedEntryReaderApi(@MobileBFF retrofit: Retrofit): TimedEntryApi {
        return retrofit.create(TimedEntryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTimedEntryDataSource(
        api: TimedEntryApi,
        isEnableOrganizerMobileSessionsEndpointEnabled: IsEnableOrganizerMobileSessionsEndpointEnabled
    ): TimedEntryDataSource {
        // The switch is handed over rather than read here, so the data source can check it on each
        // request without rebuilding the graph.
        return TimedEntryDataSourceImpl(
            api,
            isEnableOrganizerMobileSessionsEndpointEnabled
        )
    }
}
