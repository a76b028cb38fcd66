/*
 * Builds a fixed four-entry string map of platform, device type, app version and login state. It
 * asks the injected version-name and login-check collaborators afresh on each call.
 */
package com.callevik.android.integrations.statsig.usecase

import com.callevik.auth.IsUserLogged
import javax.inject.Inject

class GetExtraParams @Inject constructor(
    private val getAppVersionName: GetAppVersionName,
    private val isUserLogged: IsUserLogged,
) {
    operator fun invoke(): Map<String, String> {
        return mapOf(
            "Platform" to "android",
            "Device Type" to "mobile",
            "App Version" to getAppVersionName(),
            "Logged In" to isUserLogged.logged().toString(),
        )
    }
}
