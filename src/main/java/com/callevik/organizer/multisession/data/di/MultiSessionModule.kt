/*
 * Wires the multi-session storage chain into the singleton Hilt graph. A preferences DataStore
 * feeds a data source built with Moshi, and that source feeds a repository that also takes the IO
 * dispatcher. Each provider is a singleton, so all consumers share one store, one source and one
 * repository. The MultiSession qualifier ties the data source to this particular DataStore.
 */
package com.callevik.organizer.multisession.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.multisession.data.DefaultMultiSessionRepository
import com.callevik.organizer.multisession.data.local.DefaultMultiSessionDataSource
import com.callevik.organizer.multisession.data.local.MultiSessionDataSource
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object MultiSessionModule {

    /**
     * The preferencesDataStore delegate holds one instance per process for this file name. Keeping
     * it here means callers never open a second store on the same file, which DataStore rejects.
     */
    private val Context.multiSessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "multi_session_pref")

    @Provides
    @Singleton
    @MultiSession
    fun providesMultiSessionDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        return context.multiSessionDataStore
    }

    @Provides
    @Singleton
    fun providesMultiSessionDataSource(
        @MultiSession dataStore: DataStore<Preferences>,
        moshi: Moshi,
    ): MultiSessionDataSource {
        return DefaultMultiSessionDataSource(
            dataStore = dataStore,
            moshi = moshi
        )
    }

    @Provides
    @Singleton
    fun providedMultiSessionRepository(
        dataSource: MultiSessionDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): MultiSessionRepository {
        // Only the repository receives the IO dispatcher; the data source is built without one.
        return DefaultMultiSessionRepository(
            dataSource = dataSource,
            iODispatcher = ioDispatcher
        )
    }
}
