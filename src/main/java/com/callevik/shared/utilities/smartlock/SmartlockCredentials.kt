/*
 * Pairs a possibly null SmartLock credential with whether it was explicitly chosen.
 */
package com.callevik.shared.utilities.smartlock

import com.google.android.gms.auth.api.credentials.Credential

data class SmartlockCredentials(
    val credentials: Credential?,
    val wasExplicitlyChosen: Boolean
)
