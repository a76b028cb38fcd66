/*
 * Contract for saving, requesting and deleting SmartLock credentials, plus an onActivityResult
 * hook that receives activity results from the host.
 */
package com.callevik.shared.utilities.smartlock

import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential

interface SmartlockHelper {
    fun saveCredentialsWithSmartLock(email: String, password: String)
    fun requestSmartLockCredentials(showChooser: Boolean)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun deleteCredential(credential: Credential)
}
