package com.callevik.shared.utilities

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Used only when the debugging resource flag is set; otherwise the Remote Config default minimum
 * fetch interval applies.
 */
private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS_FOR_DEBUG = 10L

/** Utilities classes for firebase features that both apps access  */
object FirebaseUtils {

    /**
     * Obtain the FirebaseRemoteConfig instance, fetch remote configuration and show the kill switch dialog
     */
    fun fetchFirebaseRemoteConfig(activity: SimpleWrapperActivity): FirebaseRemoteConfig? {
        // Under tests no fetch is started and callers receive null instead of an instance.
        if (TestUtils.isRunningTests) {
            return null
        }

        ELog.i("Firebase config fetch start")

        // Get Remote Config instance.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // When Firebase debugging is enabled, use a short minimum fetch interval
        // so different config values can be tested during development.
        val fetchInterval: Long
        // Only this flag lowers the fetch interval; the builder is left untouched for
        // release-style builds.
        val isDebug = activity.resources.getBoolean(R.bool.config_firebase_debugging)
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        if (isDebug) {
            fetchInterval = MINIMUM_FETCH_INTERVAL_IN_SECONDS_FOR_DEBUG
            configSettingsBuilder.setMinimumFetchIntervalInSeconds(fetchInterval)
        }
        val configSettings = configSettingsBuilder.build()

        // Settings and defaults are applied before fetching, so values read before the fetch
        // completes fall back to the bundled defaults.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults)

        // The fetch is asynchronous; the dialog check below runs immediately with whatever values
        // are already active, and runs again after a successful fetch.
        firebaseRemoteConfig
            .fetch(activity.resources.getInteger(R.integer.firebase_config_timeout).toLong())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    ELog.i("Firebase config fetch complete")
                    // Fetched values are only read by getLong after activation; the dialog check
                    // follows so it sees the new values.
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        // show the kill switch.
                        showKillSwitchDialog(activity, firebaseRemoteConfig)
                    }
                } else {
                    // On failure the earlier dialog check with previously active or default values
                    // stands.
                    ELog.w("Firebase config fetch failed", task.exception)
                }
            }

        // Always show the kill switch
        showKillSwitchDialog(activity, firebaseRemoteConfig)

        return firebaseRemoteConfig
    }

    /**
     * Show the kill switch dialog (if necessary) based on the remote config values
     */
    internal fun showKillSwitchDialog(activity: SimpleWrapperActivity, firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Dialogs are only shown while the activity is resumed, so a fetch completing after the
        // user leaves shows nothing.
        if (TestUtils.isRunningTests || !activity.resumed) {
            //Check for correct context
            return
        }

        val currentFragment = activity.currentCommonFragment
        val analyticsCategory = currentFragment?.analyticsCategory ?: AnalyticsCategory.KILL_SWITCH_DIALOG

        // An absent key yields 0, which never exceeds a real build number, so no dialog appears.
        val buildNumberRequired = firebaseRemoteConfig.getLong("android_minimum_build_required")
        val buildNumberRequested = firebaseRemoteConfig.getLong("android_minimum_build_requested")

        val currentBuildNumber = activity.currentBuildNumber().toLong()

        // Zero means no suggestion was ever answered, so any requested build above the current one
        // prompts.
        var lastRecordedBuildNumberWarning: Long = 0
        try {

            //Obtain tha last recorded version
            val re: String? = SettingsUtils.getString(activity, SettingsUtils.StringKey.MINIMUM_BUILD_WARNING)
            if (re != null) {
                //Attempt to parse
                val converted = re.toLongOrNull()
                // A stored value that is not a number is ignored and 0 is kept.
                if (converted != null) lastRecordedBuildNumberWarning = converted
            }

        } catch (e: NumberFormatException) {/*no error, use default*/
        }

        // Define as part of app builds
        val tappableApplicationLink = activity.getString(R.string.config_tappable_version)
        // An empty configured link falls back to the store page for this package.
        val killSwitchLink = if (TextUtils.isEmpty(tappableApplicationLink))
            "market://details?id=" + activity.packageName
        else tappableApplicationLink

        //If build < build required -> create mandatory kill switch
        if (buildNumberRequired > currentBuildNumber) {
            // The mandatory check wins; e.g. required 120, requested 130, current 110 shows only
            // the mandatory dialog.
            createMandatoryKillSwitch(activity, killSwitchLink, analyticsCategory, buildNumberRequired)
        } else if (buildNumberRequested > currentBuildNumber && buildNumberRequested > lastRecordedBuildNumberWarning) {
            //Else if requested > build -> and requested has a higher version code than last recorded -> create prompter kill switch

            createSuggestedKillSwitch(activity, killSwitchLink, buildNumberRequested, analyticsCategory)
        }
    }

    /**
     * Dialog prompt to inform the user they are displaying a version of the app that can no longer
     * be used and require immediate action.
     * @param killSwitchLink (Not null) The link to which the user must go to, as a minimum
     * required action.
     */
    private fun createMandatoryKillSwitch(
        context: SimpleWrapperActivity, killSwitchLink: String,
        analyticsCategory: AnalyticsCategory, buildRequired: Long
    ) {
        // Not cancelable and persistent, so the user cannot dismiss it without taking the update
        // action.
        val dialogBuilder = CallevikDialogBuilder(context)
            .setTitle(context.getString(R.string.killswitch_required_title, context.getString(R.string.app_label)))
        dialogBuilder
            .setMessage(context.getString(R.string.killswitch_required))
            .setPositiveButton(R.string.killswitch_required_update) { _ ->
                Analytics.logOnceForContext(
                    context,
                    analyticsCategory,
                    AnalyticsAction.KILL_SWITCH_MANDATORY_ACCEPTED,
                    buildRequired.toString()
                )
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(killSwitchLink)
                    )
                )
            }
            .setCancelable(false)
            .setPersistent(true)
            .show()
        // Logged once the dialog is shown, independent of whether the user accepts.
        Analytics.logOnceForContext(
            context,
            analyticsCategory,
            AnalyticsAction.KILL_SWITCH_MANDATORY_SHOWN,
            buildRequired.toString()
        )
    }

    /**
     * Dialog prompt to inform the user they are displaying a version of the app that is *recommended*
     * to upgrade.
     *
     * @param killSwitchLink (Not null) The link the user is sent to in order to update the app.
     */
    private fun createSuggestedKillSwitch(
        context: SimpleWrapperActivity,
        killSwitchLink: String,
        buildRequested: Long,
        analyticsCategory: AnalyticsCategory
    ) {
        // A suggestion for build N is shown again only if no answer was stored for N or higher;
        // e.g. stored 125 with requested 125 shows nothing.
        val dialogBuilder = CallevikDialogBuilder(context)
            .setTitle(R.string.killswitch_requested_title)
        dialogBuilder
            .setMessage(context.getString(R.string.killswitch_requested))
            .setPositiveButton(R.string.killswitch_requested_update) { _ ->
                Analytics.logOnceForContext(
                    context,
                    analyticsCategory,
                    AnalyticsAction.KILL_SWITCH_SUGGESTED_ACCEPTED,
                    buildRequested.toString()
                )
                //Persist as the last recorded version
                SettingsUtils.setString(context, SettingsUtils.StringKey.MINIMUM_BUILD_WARNING, buildRequested.toString())
                // The requested build is stored before leaving the app, so returning from the
                // store does not prompt again for it.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(killSwitchLink)
                    )
                )
            }
            .setNegativeButton(R.string.killswitch_ignore) { _ ->
                //Persist as the last recorded version
                SettingsUtils.setString(context, SettingsUtils.StringKey.MINIMUM_BUILD_WARNING, buildRequested.toString())
                // Ignoring also stores the build, so the suggestion stays hidden until a higher
                // build is requested.
                Analytics.logOnceForContext(
                    context,
                    analyticsCategory,
                    AnalyticsAction.KILL_SWITCH_SUGGESTED_DISMISSED,
                    buildRequested.toString()
                )
            }
            .setOnCancelListener {
                // Cancelling logs a dismissal but stores nothing, so the same suggestion appears
                // on the next check.
                Analytics.logOnceForContext(
                    context,
                    analyticsCategory,
                    AnalyticsAction.KILL_SWITCH_SUGGESTED_DISMISSED,
                    buildRequested.toString()
                )
            }
            .show()

        Analytics.logOnceForContext(
            context,
            analyticsCategory,
            AnalyticsAction.KILL_SWITCH_SUGGESTED_SHOWN,
            buildRequested.toString()
        )
    }
}
