/*
 * Gives the Braze integration a stream of the current user id, built from the shared user state:
 * each state that ObserveUserState emits is mapped to the logged-in profile id, or to null for a
 * guest.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.android.integrations.braze.ObserveCurrentUserId
import com.callevik.shared.user.domain.model.UserState
import com.callevik.shared.user.domain.usecase.ObserveUserState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
class BrazeBindings {

    @Provides
    fun provideObserveCurrentUserId(observeUserState: ObserveUserState): ObserveCurrentUserId =
        object : ObserveCurrentUserId {
            override operator fun invoke(): Flow<String?> = observeUserState().map { state ->
                when (state) {
                    // A guest emits null; since this when has no else branch, adding a UserState
                    // subtype would need a branch here.
                    UserState.Guest -> null
                    is UserState.LoggedIn -> state.profile.id
                }
            }
        }
}
