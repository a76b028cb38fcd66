/*
 * Answers whether a user profile exists by asking UserProfileSync for the current profile with the
 * application context. The check is redone on every call to exists().
 */
package com.callevik.android.shared.bindings.auth

import android.content.Context
import com.callevik.auth.HasUserProfile
import com.callevik.shared.sync.UserProfileSync
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HasProfileImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : HasUserProfile {
    override fun exists(): Boolean = UserProfileSync.currentProfile(context) != null
}
