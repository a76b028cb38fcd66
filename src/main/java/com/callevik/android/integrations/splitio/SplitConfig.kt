/*
 * Builds a flat string map of device, app and user attributes each time it is called, reading
 * phone info, the synced user profile and the shared application's type fresh on every call.
 */
package com.callevik.android.integrations.splitio

import android.content.Context
import com.callevik.common.utilities.applicationType
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.common.utilities.packageVersionCode
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.sync.UserProfileSync
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class SplitConfig @Inject constructor(@ApplicationContext private val context: Context) {

    fun toSplitInfo(): Map<String, String> {
        val phoneInfo = context.getPhoneInfo()
        val profile = UserProfileSync.currentProfile(context = context)
        // Platform comes from the shared application's context, not the injected one, and is
        // lowercased with the root locale so device language can't change it.
        val applicationType = SharedApplication.context.applicationType
            .name
            .lowercase(Locale.ROOT)
        // With no stored profile, user_id and email become empty strings, so the map always holds
        // the same nine keys.
        val userId = profile?.id ?: ""
        val email = profile?.email ?: ""

        return mapOf(
            "deviceId" to phoneInfo.deviceId,
            "appVersion" to phoneInfo.appVersion,
            "platform" to applicationType,
            "buildNumber" to context.packageVersionCode.toString(),
            "locale" to Locale.getDefault().toString(),
            "user_country" to "",
            "organization_id" to "",
            "user_id" to userId,
            "email" to email
        )
    }
}
