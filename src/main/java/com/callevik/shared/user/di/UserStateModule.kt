/*
 * Dagger module that builds the UserStateRepository from bindings supplied elsewhere in the graph:
 * the application-named coroutine scope, the IO dispatcher, profile sync, logger, application
 * context and event bus. Each injected value is passed straight through by named argument, so
 * parameter order here does not need to match the constructor.
 */
package com.callevik.shared.user.di

import android.content.Context
import com.callevik.android.di.IoDispatcher
import com.callevik.platform.logger.Logger
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.user.domain.repository.UserStateRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import de.greenrobot.event.EventBus
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class UserStateModule {

    /**
     * Singleton scope makes Dagger reuse one repository per component, and JvmName fixes the JVM
     * name of this internal function, which Kotlin would otherwise mangle.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    @JvmName("provideUserStateRepository\$shared_old_organizerPlaystoreRelease")
    internal fun provideUserStateRepository(
        @Named("application") applicationScope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        profileSync: IProfileSync,
        logger: Logger,
        @ApplicationContext context: Context,
        eventBus: EventBus
    ): UserStateRepository {
        return UserStateRepository(
            profileSync = profileSync,
            appScope = applicationScope,
            dispatcher = dispatcher,
            logger = logger,
            context = context,
            eventBus = eventBus
        )
    }
}
