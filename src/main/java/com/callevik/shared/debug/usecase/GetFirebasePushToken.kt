/*
 * Suspends until Firebase Messaging's token task completes, then resumes with a DebugPushToken. It
 * passes the token on success, or an empty string when the task fails or the result is null.
 */
package com.callevik.shared.debug.usecase

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetFirebasePushToken @Inject constructor() {
    suspend operator fun invoke(): DebugPushToken = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                cont.resume(DebugPushToken(it.result ?: ""))
            } else {
                cont.resume(DebugPushToken(""))
            }
        }
    }
}
