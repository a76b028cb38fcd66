package com.callevik.shared.sync

import android.content.Context

/**
 * Declares storage of a profile's encrypted id and contacts flag, a suspending sync by profile id,
 * and clearing everything.
 */
interface UserProfileSocialDataSync {
    fun setProfileEncryptedId(context: Context, encryptedId: String?)

    fun currentProfileEncryptedId(context: Context): String?

    fun setHasContacts(hasContacts: Boolean?)

    fun hasContacts(): Boolean?

    suspend fun syncUserSocialData(context: Context, profileId: String)

    fun clearAllData()
}
