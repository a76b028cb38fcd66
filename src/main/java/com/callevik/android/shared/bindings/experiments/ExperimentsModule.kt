/*
 * Provides a single ObserveCurrentUserId that turns the ObserveUserState flow into a flow of user
 * ids. Each invoke() starts a fresh observation and maps every emitted state to an id.
 */
package com.callevik.android.shared.bindings.experiments

import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.shared.user.domain.model.UserState
import com.callevik.shared.user.domain.usecase.ObserveUserState
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
class ExperimentsModule {

    @Provides
    @Singleton
    fun provideCurrentUserId(observeUserState: ObserveUserState): ObserveCurrentUserId {
        return object : ObserveCurrentUserId {
            override fun invoke(): Flow<String?> {
                return observeUserState().map { state ->
                    when (state) {
                        // A guest maps to null and a logged-in state maps to its profile's id, so
                        // the flow switches between null and an id as the state changes.
                        UserState.Guest -> null
                        is UserState.LoggedIn -> state.profile.id
                    }
                }
            }
        }
    }
}
