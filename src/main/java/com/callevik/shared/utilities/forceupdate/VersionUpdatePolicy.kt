package com.callevik.shared.utilities.forceupdate

import javax.inject.Inject

/**
 * Stateless, so the default instance in KillSwitchDialog behaves the same as an injected one.
 */
class VersionUpdatePolicy @Inject constructor() {
    sealed class AppUpdateStatus {
        data object None : AppUpdateStatus()
        data object Required : AppUpdateStatus()
        data object Suggested : AppUpdateStatus()
    }

    /**
     * Determines whether the current version requires or suggests an update.
     *
     * @param minimumRequiredVersion The minimum required version.
     * @param minimumRequestedVersion The minimum requested (non-mandatory) version.
     * @param currentVersion The version of the app in use.
     *
     * @return The update status for the current version.
     */
    operator fun invoke(
        minimumRequiredVersion: Long,
        minimumRequestedVersion: Long,
        currentVersion: Long,
    ): AppUpdateStatus =
        when {
            // Checked before the requested threshold so that a version below both gets Required,
            // not Suggested. For example, with required 100, requested 120 and current 90, the
            // result is Required.
            currentVersion < minimumRequiredVersion -> AppUpdateStatus.Required
            // Reached only when current is at least the required version. If requested is not
            // above current, for example requested 0, the result is None.
            currentVersion < minimumRequestedVersion -> AppUpdateStatus.Suggested
            else -> AppUpdateStatus.None
        }
}
