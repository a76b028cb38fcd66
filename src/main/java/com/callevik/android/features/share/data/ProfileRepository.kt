/*
 * Reads the current profile's encrypted id through the social-data sync by passing it the
 * application context, and returns whatever it yields, including null.
 */
package com.callevik.android.features.share.data

import android.content.Context

import com.callevik.shared.sync.UserProfileSocialDataSync

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ProfileRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileSocialDataSync: UserProfileSocialDataSync,
) {
    fun getCurrentProfileEncryptedId(): String? {
        return userProfileSocialDataSync.currentProfileEncryptedId(context)
    }
}
