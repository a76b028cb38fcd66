/*
 * Provides a CurrentUserId that asks the profile sync for the current profile on each call and
 * returns its id. It returns null when there is no profile.
 */
package com.callevik.android.shared.bindings.auth

import android.content.Context
import com.callevik.auth.CurrentUserId
import com.callevik.shared.sync.IProfileSync
import dagger.Module
import dagger.Provides

@Module
class CurrentUserIdBinding {

    @Provides
    fun provideCurrentUserId(
        context: Context,
        profileSync: IProfileSync
    ): CurrentUserId {
        return object : CurrentUserId {
            override suspend fun invoke(): String? {
                return profileSync.currentProfile(context)?.id
            }
        }
    }
}
