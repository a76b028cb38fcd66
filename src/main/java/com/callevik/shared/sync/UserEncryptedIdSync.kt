/*
 * Fetches a profile's encrypted id from the profile BFF service and stores it in settings,
 * exposing it only while credentials report a logged-in user. On first sync, the service is built
 * from a copy of the injected Retrofit that uses the current host as its base URL. In that copy,
 * the Moshi converters are swapped for one made from the injected Moshi. syncEncryptedUserId
 * stores the fetched id or null, so a failed call leaves no stale id.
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

public class UserEncryptedIdSync(
    private val context: Context,
    private val getHost: GetHost,
    private val retrofit: Retrofit,
    private val moshi: Moshi,
) : IUserEncryptedIdSync {

    /**
     * Built once on first access, so the host is read only at that moment.
     */
    private val profileBffService: ProfileBffService by lazy {
        val moshiConverterFactories = retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
        val host = getHost.invoke()
        val retrofitBuilder = retrofit.newBuilder()
            .baseUrl("https://$host.com/")
        // Retrofit tries converters in order, so removing the copied Moshi factories keeps them
        // from shadowing the new one.
        retrofitBuilder.converterFactories().removeAll(moshiConverterFactories)

        val collectionRetrofit = retrofitBuilder
            .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().build()))
            .build()
        ProfileBffService(context, collectionRetrofit.create(ProfileBFFApi::class.java))
    }

    /**
     * Returns null whenever no user is logged in, even if an id is still stored.
     */
    override fun currentProfileEncryptedId(context: Context): String? {
        return CredentialsStorageImpl(context).onLogged(
            onUnlogged = { null },
            onLogged = {
                SettingsUtils.getString(context, SettingsUtils.StringKey.USER_ENCRYPTED_ID)
            },
        )
    }

    override fun setProfileEncryptedId(context: Context, encryptedId: String?) {
        SettingsUtils.setString(context, SettingsUtils.StringKey.USER_ENCRYPTED_ID, encryptedId)
    }

    override suspend fun syncEncryptedUserId(context: Context, profileId: String) {
        when (val encryptedIdResult = profileBffService.getProfileEncryptedId(profileId)) {
            is Either.Left -> {
                // If the api call fails, clear any stored id
                setProfileEncryptedId(context, encryptedId = null)
            }
            is Either.Right -> {
                // The response's encryptedId wrapper is unwrapped to its raw value before it is
                // stored.
                setProfileEncryptedId(context, encryptedId = encryptedIdResult.value.encryptedId.value)
            }
        }
    }
}
