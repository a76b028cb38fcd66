/*
 * Keeps a logged-in user's social profile data, an encrypted share id and whether they have
 * contacts, in local settings, refreshed from a profile backend. A lazily built profile service
 * fetches the data. syncUserSocialData stores both fields on success and clears them on failure.
 * Reads return null while no user is logged in.
 */
package com.callevik.shared.sync

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.language.core.Either
import com.callevik.auth.CredentialsStorageImpl
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.profile.ProfileBFFApi
import com.callevik.legacy.network.profile.ProfileBffService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class UserProfileSocialDataSyncImpl(
    private val context: Context,
    private val getHost: GetHost,
    private val retrofit: Retrofit,
    private val moshi: Moshi
) : UserProfileSocialDataSync {

    /**
     * Built on first use from the shared Retrofit, so it takes the host that getHost returns at
     * that moment.
     */
    private val profileBffService by lazy {
        val moshiConverterFactories = retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
        val profileBFFApi = retrofit.newBuilder()
            .baseUrl("https://${getHost()}.com/")
            .also {
                // Retrofit uses the first converter able to handle a type, so any Moshi converters
                // left over would take precedence over the one added next.
                it.converterFactories().removeAll(moshiConverterFactories)
            }
            .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().build()))
            .build().create(ProfileBFFApi::class.java)
        ProfileBffService(context, profileBFFApi)
    }


    override fun currentProfileEncryptedId(context: Context): String? = CredentialsStorageImpl(context).onLogged(
        onUnlogged = { null },
        onLogged = { SettingsUtils.getString(context, SettingsUtils.StringKey.USER_ENCRYPTED_ID) }
    )

    override fun setProfileEncryptedId(context: Context, encryptedId: String?) {
        SettingsUtils.setString(context, SettingsUtils.StringKey.USER_ENCRYPTED_ID, encryptedId)
    }

    /**
     * Stored as a string, so the result is null when logged out or when the value is not exactly
     * "true" or "false".
     */
    override fun hasContacts(): Boolean? =
        CredentialsStorageImpl(context).onLogged(
            onUnlogged = { null },
            onLogged = {
                SettingsUtils.getString(context, SettingsUtils.StringKey.HAS_CONTACTS)?.toBooleanStrictOrNull()
            }
        )

    override fun setHasContacts(b: Boolean?) {
        // A null argument is written as the string "null", which hasContacts then reads back as
        // null.
        SettingsUtils.setString(context, SettingsUtils.StringKey.HAS_CONTACTS, b.toString())
    }

    override fun clearAllData() {
        setProfileEncryptedId(context, null)
        setHasContacts(null)
    }

    override suspend fun syncUserSocialData(context: Context, profileId: String) {
        when (val result = profileBffService.getProfileUserData(profileId)) {
            is Either.Left -> {
                clearAllData()
            }
            is Either.Right -> {
                setProfileEncryptedId(context, result.value.data.shareUserId)
                // A missing contacts count is treated as zero, so null or 0 gives false and 3
                // gives true.
                setHasContacts((result.value.data.contacts ?: 0) > 0)
            }
        }
    }
}
