/*
 * Provides two preferences DataStores as singletons, each backed by its own file, and a repository
 * built from two data sources. Each store comes from a Context extension delegate and is bound
 * under its own qualifier. Both stores have the same type, DataStore<Preferences>, so the
 * qualifiers are the only way Dagger can tell them apart.
 */
package com.callevik.android.platform.storage.data.rebranding.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.platform.storage.data.rebranding.UserStochasticInvitationDataSource
import com.callevik.android.platform.storage.data.rebranding.UserStochasticInvitationDataStore
import com.callevik.android.platform.storage.data.rebranding.UserStochasticUUIDDataSource
import com.callevik.android.platform.storage.data.rebranding.UserStochasticUserUUIDDataStore
import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class UserStochasticDataModule {

    /**
     * The name sets the preferences file this store reads and writes, so changing it points the
     * store at a different, empty file.
     */
    private val Context.userStochasticUserUUIDDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "user_stochastic_uuid_data_store",
    )

    private val Context.userStochasticInvitationDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "user_stochastic_invitation_data_store",
    )

    @Provides
    @Singleton
    fun provideUserStochasticRepository(
        userStochasticUUIDDataSource: UserStochasticUUIDDataSource,
        userStochasticInvitationDataSource: UserStochasticInvitationDataSource,
    ): UserStochasticRepository {
        // Fully qualified because the data-layer class has the same simple name as the imported
        // domain interface it is returned as.
        return com.callevik.android.platform.storage.data.rebranding.UserStochasticRepository(
            userStochasticUUIDDataSource,
            userStochasticInvitationDataSource,
        )
    }

    /**
     * The qualifier makes injection sites that ask for the UUID store receive this one rather than
     * the invitation store.
     */
    @Provides
    @UserStochasticUserUUIDDataStore
    @Singleton
    fun provideUserStochasticDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        return context.userStochasticUserUUIDDataStore
    }

    /**
     * Both stores are built from the same application context but use different file names, so
     * their keys never mix.
     */
    @Provides
    @UserStochasticInvitationDataStore
    @Singleton
    fun provideUserStochasticInvitationDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        return context.userStochasticInvitationDataStore
    }
}
