/*
 * Contract for reading, storing and refreshing the profile's encrypted id. Every call takes an
 * explicit Context.
 */
package com.callevik.shared.sync

import android.content.Context

public interface IUserEncryptedIdSync {
    public fun currentProfileEncryptedId(context: Context): String?
    public fun setProfileEncryptedId(context: Context, encryptedId: String?)
    public suspend fun syncEncryptedUserId(context: Context, profileId: String)
}
