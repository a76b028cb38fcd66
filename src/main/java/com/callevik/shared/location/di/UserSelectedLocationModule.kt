/*
 * Dagger module that builds the location repository and its storage data source, each as a
 * singleton in its component. Dagger supplies the storage source to the repository method, so the
 * repository gets that single storage instance; both share the IO-qualified dispatcher.
 */
package com.callevik.shared.location.di

import android.content.Context
import android.content.SharedPreferences
import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.network.geo.GeoService
import com.callevik.platform.logger.Logger
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class UserSelectedLocationModule {

    /**
     * Fixing the JVM name means renaming this Kotlin function leaves its bytecode name unchanged.
     */
    @Provides
    @Singleton
    @JvmName("provideUserLocationRepository\$shared_old_organizerPlaystoreRelease")
    internal fun provideUserLocationRepository(
        @Named("application") applicationScope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        storageDataSource: UserSelectedLocationStorageDataSource,
        logger: Logger,
        geoService: GeoService
    ): UserSelectedLocationRepository {
        // Arguments are positional: logger precedes storageDataSource here, unlike the parameter
        // list, so keep this order matching the constructor.
        return UserSelectedLocationRepository(
            applicationScope,
            dispatcher,
            logger,
            storageDataSource,
            geoService
        )
    }

    @Provides
    @Singleton
    @JvmName("provideUserLocationStorageDataSource\$shared_old_organizerPlaystoreRelease")
    internal fun provideUserLocationStorageDataSource(
        @ApplicationContext context: Context,
        @Named("user") userPreferences: SharedPreferences,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): UserSelectedLocationStorageDataSource {
        // Storage reads only the "user"-qualified preferences; changing that qualifier points it
        // at a different binding.
        return UserSelectedLocationStorageDataSource(
            context,
            userPreferences,
            dispatcher
        )
    }
}
