/*
 * Dagger bindings that build the session repository from one shared in-memory data source and the
 * dispatcher qualified with @IoDispatcher.
 */
package com.callevik.android.shared.bindings.session.di

import com.callevik.android.di.IoDispatcher
import com.callevik.android.session.data.SessionMemoryDatasource
import com.callevik.android.session.domain.repository.SessionRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class SessionRepositoryModule {
    @Provides
    @Singleton
    fun provideSessionMemoryDatasource() = SessionMemoryDatasource()

    /**
     * Unscoped, so each injection gets a new repository, but all of them wrap the same singleton
     * data source within the component.
     */
    @Provides
    fun provideSessionRepository(
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
        sessionMemoryDatasource: SessionMemoryDatasource,
    ) = SessionRepository(
        sessionMemoryDatasource,
        coroutineDispatcher,
    )
}
