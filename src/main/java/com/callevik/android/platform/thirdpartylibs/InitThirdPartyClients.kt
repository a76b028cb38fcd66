package com.callevik.android.platform.thirdpartylibs

/**
 * Starts the third-party clients (feature flags, push notifications, experiments); the application
 * calls it once when it starts.
 */
interface InitThirdPartyClients {
    suspend operator fun invoke()
}
