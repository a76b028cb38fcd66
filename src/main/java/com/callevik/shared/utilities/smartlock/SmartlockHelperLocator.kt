/*
 * Holds a global, replaceable SmartlockProvider. By default it builds a SmartlockHelperImpl, which
 * uses the Play services credentials client, and assigning another provider to creator changes
 * what every later caller receives.
 */
package com.callevik.shared.utilities.smartlock

import androidx.appcompat.app.AppCompatActivity
import com.callevik.shared.Result
import kotlin.Unit

object SmartlockHelperLocator {

    var creator: SmartlockProvider = object : SmartlockProvider {
        override fun create(
            activity: AppCompatActivity,
            onCredentialsFound: (Result<SmartlockCredentials, Exception?>) -> Unit,
            onCredentialsSaved: (Result<Unit, Exception?>) -> Unit,
            onCredentialsDeleted: (Result<Unit, Exception?>) -> Unit
        ): SmartlockHelper = SmartlockHelperImpl(activity, onCredentialsFound, onCredentialsSaved, onCredentialsDeleted)
    }
}
