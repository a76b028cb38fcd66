/*
 * Fetches the current Facebook user's email with a Graph API "me" request for the email field,
 * returning null when any exception is thrown.
 */
package com.callevik.shared.fragments

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest

internal object FacebookEmailLookup : () -> String? {
    override fun invoke(): String? {
        return try {
            val request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(), null
            )

            request.parameters = Bundle()
            request.parameters.putString("fields", "email")
            // executeAndWait blocks the calling thread until the request completes.
            val response = request.executeAndWait()
            response?.jsonObject?.optString("email")
        } catch (ex: Exception) {
            null
        }
    }

}
