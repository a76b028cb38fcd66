/*
 * Factory contract that takes an activity and three result callbacks and returns a SmartlockHelper
 * that reports found, saved and deleted outcomes through them.
 */
package com.callevik.shared.utilities.smartlock

import androidx.appcompat.app.AppCompatActivity
import com.callevik.shared.Result
import kotlin.Unit

interface SmartlockProvider {

    fun create(
        activity: AppCompatActivity,
        onCredentialsFound: (Result<SmartlockCredentials, Exception?>) -> Unit,
        onCredentialsSaved: (Result<Unit, Exception?>) -> Unit,
        onCredentialsDeleted: (Result<Unit, Exception?>) -> Unit
    ): SmartlockHelper
}
