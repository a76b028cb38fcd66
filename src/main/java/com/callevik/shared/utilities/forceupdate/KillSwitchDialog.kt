/*
 * Decides at runtime whether the app must or should be updated, and shows a store-linked dialog
 * when it should. showIfNeeded reads the required and requested builds from the activity's remote
 * config, plus the last build the user already answered from SettingsUtils. It hands these to
 * showKillSwitchDialogIfNeeded, which asks VersionUpdatePolicy for a status and records session
 * properties. It then builds either a non-cancelable mandatory dialog or a dismissible suggested
 * one. The suggested dialog's buttons write MINIMUM_BUILD_WARNING, which the next showIfNeeded
 * call reads to avoid asking about the same build twice.
 */
package com.callevik.shared.utilities.forceupdate

import android.content.Intent
import android.net.Uri
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.utilities.CallevikDialogBuilder
import javax.inject.Inject

class KillSwitchDialog @Inject constructor(
    private val logger: Logger,
    private val develytics: Develytics,
    private val versionUpdatePolicy: VersionUpdatePolicy = VersionUpdatePolicy(),
) {

    /**
     * Reads the required and requested builds from the activity's remote config and shows the
     * matching dialog. A suggestion already answered for the same or a newer build (recorded under
     * MINIMUM_BUILD_WARNING) is not suggested again; nothing is shown while the activity is not
     * resumed.
     */
    fun showIfNeeded(activity: SimpleWrapperActivity) {
        if (!activity.resumed) {
            return
        }
        // A missing or non-numeric stored value becomes 0, so any positive requested build counts
        // as not yet answered.
        val lastWarnedVersion =
            SettingsUtils.getString(activity, SettingsUtils.StringKey.MINIMUM_BUILD_WARNING)?.toLongOrNull() ?: 0L
        val minimumRequestedVersion = activity.firebaseRemoteConfig.minimumBuildRequested
        // A requested build already answered is passed as 0, which no non-negative current build
        // is below. For example, with last warned 120, requested 120 and current 110, the policy
        // sees requested 0 and shows nothing unless the required build is above 110.
        showKillSwitchDialogIfNeeded(
            activity = activity,
            minimumRequiredVersion = activity.firebaseRemoteConfig.minimumBuildRequired,
            minimumRequestedVersion = if (minimumRequestedVersion > lastWarnedVersion) minimumRequestedVersion else 0L,
            currentVersion = activity.currentBuildNumber(),
        )
    }

    /**
     * Receives the already-filtered requested build. With required 100, requested 130 and current
     * 90 the result is Required. With current 110 it is Suggested, and with current 130 it is
     * None.
     */
    internal fun showKillSwitchDialogIfNeeded(
        activity: SimpleWrapperActivity,
        minimumRequiredVersion: Long,
        minimumRequestedVersion: Long,
        currentVersion: Long,
    ) {
        logger.d(
            Feature.RemoteConfig,
            "required: $minimumRequiredVersion, " +
            "requested: $minimumRequestedVersion, " +
            "current: $currentVersion",
        )

        // Built from the running package name, so the market URI targets this app's own store
        // listing.
        val appStoreUrl = "market://details?id=${activity.packageName}"
        val status = versionUpdatePolicy(
            minimumRequiredVersion = minimumRequiredVersion,
            minimumRequestedVersion = minimumRequestedVersion,
            currentVersion = currentVersion,
        )

        when (status) {
            VersionUpdatePolicy.AppUpdateStatus.Required -> {
                logger.d(Feature.RemoteConfig, "Showing mandatory kill switch")
                // Both session properties are overwritten with the chosen kind and its threshold,
                // tagging later analytics in this session.
                develytics.addSessionProperty("force_update", "mandatory")
                develytics.addSessionProperty("force_update_version", minimumRequiredVersion.toString())
                createMandatoryKillSwitch(
                    activity = activity,
                    appStoreUrl = appStoreUrl,
                    required = minimumRequiredVersion,
                )
            }

            VersionUpdatePolicy.AppUpdateStatus.Suggested -> {
                logger.d(Feature.RemoteConfig, "Showing suggested kill switch")
                develytics.addSessionProperty("force_update", "suggested")
                develytics.addSessionProperty("force_update_version", minimumRequestedVersion.toString())
                createSuggestedKillSwitch(
                    activity = activity,
                    appStoreUrl = appStoreUrl,
                    requested = minimumRequestedVersion,
                )
            }

            VersionUpdatePolicy.AppUpdateStatus.None -> {
                logger.d(Feature.RemoteConfig, "No suggested or required update needed")
            }
        }
    }

    private fun createMandatoryKillSwitch(
        activity: SimpleWrapperActivity,
        appStoreUrl: String,
        required: Long,
    ) {
        // Has only an update button and cannot be cancelled. Tapping update writes nothing to
        // settings, so every later showIfNeeded call shows this dialog again while the build stays
        // below the required one.
        CallevikDialogBuilder(activity)
            .setTitle(activity.getString(R.string.killswitch_required_title, activity.getString(R.string.app_label)))
            .setMessage(activity.getString(R.string.killswitch_required))
            .setPositiveButton(R.string.killswitch_required_update) {
                develytics.trackEvent(
                    Event.UseCase(
                        name = "KillSwitchDialog",
                        feature = Feature.RemoteConfig,
                        info = "Mandatory Kill Switch Update Tapped ($required)",
                    ),
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)))
            }
            .setCancelable(false)
            .setPersistent(true)
            .show()

        // Tracked as soon as show() returns, independent of any button press.
        develytics.trackEvent(
            Event.UseCase(
                name = "KillSwitchDialog",
                feature = Feature.RemoteConfig,
                info = "Mandatory Kill Switch Shown ($required)",
            ),
        )
    }

    private fun createSuggestedKillSwitch(
        activity: SimpleWrapperActivity,
        appStoreUrl: String,
        requested: Long,
    ) {
        // Unlike the mandatory dialog, this one can be cancelled and has a "not now" button.
        CallevikDialogBuilder(activity)
            .setTitle(R.string.killswitch_requested_title)
            .setMessage(activity.getString(R.string.killswitch_requested))
            .setPositiveButton(R.string.killswitch_requested_update) {
                develytics.trackEvent(
                    Event.UseCase(
                        name = "KillSwitchDialog",
                        feature = Feature.RemoteConfig,
                        info = "Suggested Kill Switch Update Tapped ($requested)",
                    ),
                )
                // Recorded before opening the store, so this build is not suggested again even if
                // the user never installs the update.
                SettingsUtils.setString(
                    context = activity,
                    key = SettingsUtils.StringKey.MINIMUM_BUILD_WARNING,
                    set = requested.toString(),
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)))
            }
            .setNegativeButton(R.string.killswitch_ignore) {
                // Declining records the same build as tapping update, which suppresses the
                // suggestion until remote config requests a newer build.
                SettingsUtils.setString(
                    context = activity,
                    key = SettingsUtils.StringKey.MINIMUM_BUILD_WARNING,
                    set = requested.toString(),
                )
                develytics.trackEvent(
                    Event.UseCase(
                        name = "KillSwitchDialog",
                        feature = Feature.RemoteConfig,
                        info = "Suggested Kill Switch Not Now Tapped ($requested)",
                    ),
                )
            }
            .setOnCancelListener {
                // Cancelling only tracks an event and writes no setting, so the same suggestion
                // appears again on the next showIfNeeded call.
                develytics.trackEvent(
                    Event.UseCase(
                        name = "KillSwitchDialog",
                        feature = Feature.RemoteConfig,
                        info = "Suggested Kill Switch Dismiss Tapped ($requested)",
                    ),
                )
            }
            .show()

        // Tracked once each time the dialog is shown, before the user answers it.
        develytics.trackEvent(
            Event.UseCase(
                name = "KillSwitchDialog",
                feature = Feature.RemoteConfig,
                info = "Suggested Kill Switch shown",
            ),
        )
    }
}
