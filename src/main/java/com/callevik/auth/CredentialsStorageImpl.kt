/*
 * Persists the auth token and a Facebook profile in a private SharedPreferences file and answers
 * login queries from it. The injected constructor treats the user as logged in when a non-empty
 * token is stored, and reads a missing token as an empty string. The primary constructor lets a
 * caller supply those two rules instead. Every read and write fetches the preferences again
 * through the credentials getter. Handler branching is delegated to a DefaultAuthentication that
 * uses the same two rules.
 */
package com.callevik.auth

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CredentialsStorageImpl (
    private val context: Context,
    isLogged: (SharedPreferences) -> Boolean,
    private val retrieveToken: (SharedPreferences) -> String
) : Authentication, CredentialsStorage, FacebookProfileStorage {
    @Inject
    constructor(
        @ApplicationContext context: Context
    ) : this(
        context,
        isLogged = { !it.getString(CRED_TOKEN, null).isNullOrEmpty() },
        retrieveToken = { it.getString(CRED_TOKEN, null).orEmpty() }
    )

    /**
     * Both lambdas re-read credentials on each call, so the delegate sees token changes made after
     * construction.
     */
    private val delegate = DefaultAuthentication(
        loggedConditions = { isLogged(credentials) },
        tokenRetriever = { retrieveToken(credentials) }
    )

    private val credentials: SharedPreferences
        get() = context.getAuthPreferences()

    override var token: String
        get() = retrieveToken(credentials)
        set(value) {
            // The edit extension applies by default, so the disk write is asynchronous, but the
            // in-memory preferences return the new value immediately.
            credentials.edit {
                putString(CRED_TOKEN, value)
            }
        }

    override var facebookProfile: FacebookProfile
        set(value) {
            val editor = credentials.edit()
            when (value) {
                is FacebookProfile.Info -> editor.setFacebookCredentials(value)
                FacebookProfile.Missing -> editor.removeFacebookCredentials()
            }
            editor.apply()
        }
        get() {
            val creds = credentials
            // Absent keys read as empty strings. If all three are empty, validate returns Missing
            // instead of an empty Info.
            return FacebookProfile.Info(
                id = creds.getString(FACEBOOK_USER_ID, "").orEmpty(),
                name = creds.getString(FACEBOOK_NAME, "").orEmpty(),
                email = creds.getString(FACEBOOK_EMAIL, "").orEmpty()
            ).validate()
        }

    /**
     * Only non-empty fields are written, so an empty field keeps any earlier value: after storing
     * id 7, writing Info(id="", name="Ann", email="") still leaves id 7 in place.
     */
    private fun SharedPreferences.Editor.setFacebookCredentials(value: FacebookProfile.Info) {
        if (value.id.isNotEmpty()) {
            putString(FACEBOOK_USER_ID, value.id)
        }
        if (value.name.isNotEmpty()) {
            putString(FACEBOOK_NAME, value.name)
        }
        if (value.email.isNotEmpty()) {
            putString(FACEBOOK_EMAIL, value.email)
        }
        apply()
    }

    /**
     * Clears all three profile keys and leaves the token key untouched.
     */
    private fun SharedPreferences.Editor.removeFacebookCredentials() {
        remove(FACEBOOK_USER_ID)
        remove(FACEBOOK_NAME)
        remove(FACEBOOK_EMAIL)
        apply()
    }

    override fun <T> onLogged(onUnlogged: () -> T, onLogged: (String) -> T): T =
        delegate.onLogged(onUnlogged, onLogged)

    override fun onLogged(block: (String) -> Unit) = delegate.onLogged(block)

    override suspend fun <T> onLoggedAsync(
        onUnlogged: suspend () -> T,
        onLogged: suspend (String) -> T
    ): T =
        delegate.onLoggedAsync(onUnlogged, onLogged)

    override val logged: Boolean get() = delegate.logged
    override val notLogged: Boolean get() = delegate.notLogged
}

private const val CREDENTIALS = "credentials"
private const val CRED_TOKEN = "auth_token"
private const val FACEBOOK_USER_ID = "facebook_user_id"
private const val FACEBOOK_NAME = "facebook_name"
private const val FACEBOOK_EMAIL = "facebook_email"

internal fun Context.getAuthPreferences(): SharedPreferences =
    getSharedPreferences(CREDENTIALS, Context.MODE_PRIVATE)
