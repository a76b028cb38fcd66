/*
 * Stores and reads one auth token string under CRED_TOKEN, in a SharedPreferences file named by
 * CREDENTIALS and opened in MODE_PRIVATE. Saving uses apply, so the write finishes in the
 * background, and passing a null token removes the entry. Reading returns null when no token is
 * stored.
 */
package com.callevik.legacy.network.utilities.settings

import android.content.Context
import android.content.SharedPreferences

private const val CREDENTIALS = "credentials"

private const val CRED_TOKEN = "auth_token"

object AuthPref {
  @JvmStatic
  fun saveAuthToken(context: Context, authToken: String?) {
    getCredentials(context).edit().putString(
        CRED_TOKEN, authToken
    ).apply()
  }

  @JvmStatic
  fun getAuthToken(context: Context): String? {
    return getCredentials(context).getString(CRED_TOKEN, null)
  }

  fun getCredentials(context: Context): SharedPreferences {
    return context.getSharedPreferences(CREDENTIALS, Context.MODE_PRIVATE)
  }
}
