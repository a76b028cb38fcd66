/*
 * Dagger bindings that build the feature's data layer in a chain: the API client goes into a
 * network data source, and that data source goes into the repository implementation. Neither
 * provider is scoped, so each injection creates new wrappers around the singleton API.
 */
package com.callevik.android.features.aboutthisevent.core.di

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi
import com.callevik.android.features.aboutthisevent.core.data.datasource.datasources.AboutThisEventDataSource
import com.callevik.android.features.aboutthisevent.core.data.datasource.datasources.AboutThisEventNetworkDataSource
import com.callevik.android.features.aboutthisevent.core.data.repository.AboutThisEventRepository
import com.callevik.android.features.aboutthisevent.core.data.repository.AboutThisEventRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class AboutThisEventModule {
    @Provides
    fun provideAboutThisEventDataSource(
        api: AboutThisEventApi
    ): AboutThisEventDataSource {
        // The repository provider below receives this only as AboutThisEventDataSource, so
        // changing the implementation here changes where the repository reads from.
        return AboutThisEventNetworkDataSource(
            api = api
        )
    }

    @Provides
    fun provideAboutThisEventRepository(
        datasource: AboutThisEventDataSource
    ): AboutThisEventRepository {
        return AboutThisEventRepositoryImpl(
            datasource = datasource
        )
    }
}
