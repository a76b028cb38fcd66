/*
 * Gathers device, app and user values into a string map of attributes, with each implementer
 * supplying the values.
 */
package com.callevik.android.configuration.featureflag.usecase

interface GetConfigFeatureFlag {

    val deviceId: String
    val appVersion: String
    val platform: String
    val buildNumber: String
    val locale: String
    val userCountry: String
    val userId: String
    val email: String

    /**
     * Key spellings mix camelCase and snake_case exactly as written. The result is read-only, and
     * an overriding subinterface reaches it through super to merge these entries.
     */
    operator fun invoke(): Map<String, String> {
        return mapOf(
            "deviceId" to deviceId,
            "appVersion" to appVersion,
            "platform" to platform,
            "buildNumber" to buildNumber,
            "locale" to locale,
            "user_country" to userCountry,
            "user_id" to userId,
            "email" to email
        )
    }
}
