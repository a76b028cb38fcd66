/*
 * Dagger module that wires the guest-list repository to the data source, the in-memory cache and
 * the IO dispatcher, and holds each of them as a singleton.
 */
package com.callevik.features.guestlist.data.di

import com.callevik.android.di.IoDispatcher
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource
import com.callevik.features.guestlist.data.cache.DefaultGuestListInMemoryCache
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache
import com.callevik.features.guestlist.data.repository.DefaultGuestListRepository
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal class GuestListModule {

    @Provides
    @Singleton
    fun providesGuestListRepository(
        dataSource: GuestListDataSource,
        guestListInMemoryCache: GuestListInMemoryCache,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GuestListRepository = DefaultGuestListRepository(
        dataSource = dataSource,
        cache = guestListInMemoryCache,
        dispatcher = dispatcher
    )

    /**
     * There is one cache per component, so the repository and any other holder of
     * GuestListInMemoryCache see the same current event and permissions.
     */
    @Provides
    @Singleton
    fun providedGuestListInMemoryCache(): GuestListInMemoryCache {
        return DefaultGuestListInMemoryCache()
    }
}
