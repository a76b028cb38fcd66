/*
 * Counts app launches and significant events, stores them with the first-use time in the app's
 * shared preferences, and decides when to ask for a Play in-app review. getInstance returns an
 * instance loaded from stored values. appLaunched and userDidSignificantEvent each stamp the
 * first-use date if it is unset, bump their counter and save. A significant event with rating
 * enabled and all thresholds met logs analytics and requests the review flow through
 * showAppRating, falling back to the Play Store page if the request fails. The TEST category
 * instead shows a dialog that leads to the store.
 */
package com.callevik.apprating

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import java.util.Date
import java.util.Locale
import com.callevik.android.analytics.develytics.Error as AnalyticsError

/**
 * Opened with ACTION_VIEW, so it needs an app that handles market links; if none does,
 * startActivity throws and the error is tracked.
 */
private const val ATTENDEE_MARKET_URL = "market://details?id=com.callevik.attendee"

@Suppress("MagicNumber", "NestedScopeFunctions")
class Appirater {

    /**
     * The counters and first-use date start at zero and null on a new instance and are replaced by
     * loadSettings when stored values exist.
     */
    private var mUseCount: Int = 0
    private var mSignificantEventCount: Int = 0
    private var mFirstUseDate: Date? = null

    // MARK: - Public Methods

    /**
     * Call this when the app launches. This increments the use count that the rating conditions rely on.
     */
    fun appLaunched(context: Context) {
        incrementUseCount(context)
    }

    /**
     * Call this after a significant event happened. This will increment the significant-event count, and prompts the user to rate the app if the rating conditions have been met.
     */
    fun userDidSignificantEvent(
        activity: Activity,
        category: AnalyticsCategory,
        develytics: Develytics,
        isAppRatingEnabled: Boolean,
    ) {
        val context = activity as Context
        incrementSignificantEventCount(context)

        // TEST skips both the flag and the thresholds; its counter increment was already saved by
        // incrementSignificantEventCount.
        when (category) {
            AnalyticsCategory.TEST -> {
                showDebugDialog(activity, develytics)
            }

            else -> {
                // Checked after the increment, so the current event counts: first use eight days
                // ago, three uses, and this first event make the count 1 and trigger the prompt.
                // Counters are not reset here, so every later event re-requests it while the flag
                // stays on.
                if (isAppRatingEnabled && ratingConditionsHaveBeenMet()) {
                    trackingMetConditions(develytics, category)
                    showRatingAlert(activity, develytics)
                }
                saveSettings(context)
            }
        }
    }

    private fun showRatingAlert(activity: Activity?, develytics: Develytics) {
        // A missing or finishing activity gets no review request and no tracking.
        if (activity == null || activity.isFinishing) return

        // The success callback runs when the launch flow completes, whether or not the review
        // dialog was actually shown; only a failed review-info request takes the error path.
        activity.showAppRating(
            onRequestAppRating = {
                trackingRequestPrompt(develytics)
            },
            onAppRatingError = { error ->
                trackingError(develytics, error)
                openPlayStore(activity, develytics)
            },
        )
    }

    private fun openPlayStore(activity: Activity, develytics: Develytics) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(ATTENDEE_MARKET_URL))

        // Catching here keeps a missing store app from crashing the caller; the failure is only
        // reported to analytics.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            trackingError(develytics, e)
        }
    }

    // MARK: - Private Methods
    private fun ratingConditionsHaveBeenMet(): Boolean {
        // With no first-use date the conditions are never met.
        val dateOfFirstLaunch: Date? = mFirstUseDate
        dateOfFirstLaunch?.let {
            val timeSinceFirstLaunch: Long = Date().time - it.time
            // Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
            val timeUntilPrompt: Long =
                (DAYS_UNTIL_PROMPT.toLong() * (1000L * 60L * 60L * 24L))
            if (timeSinceFirstLaunch < timeUntilPrompt) {
                return false
            }
            /* Check the use count and significant event count. */
            if (mUseCount < USES_UNTIL_PROMPT) {
                return false
            }
            if (mSignificantEventCount < SIG_EVENTS_UNTIL_PROMPT) {
                return false
            }
            return true
        }
        return false
    }

    private fun incrementUseCount(context: Context) {
        /* First, increment the use count. */
        setFirstAppUse()
        mUseCount++
        ELog.i(String.format(Locale.US, "Use count: %d", mUseCount))

        saveSettings(context)
    }

    private fun incrementSignificantEventCount(context: Context) {
        setFirstAppUse()
        mSignificantEventCount++
        ELog.i(String.format(Locale.US, "Significant event count: %d", mSignificantEventCount))

        saveSettings(context)
    }

    /**
     * Only the first call sets the date, so the seven-day window is measured from the earliest
     * recorded use.
     */
    private fun setFirstAppUse() {
        if (mFirstUseDate == null) {
            mFirstUseDate = Date()
        }
    }

    private fun loadSettings(context: Context) {
        val prefs =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // When the date key is absent, the fields keep their current values; -1 is the value
        // saveSettings writes for a null date, so it maps back to null.
        if (prefs.contains(APPIRATER_FIRST_USE_DATE)) {
            val firstUse = prefs.getLong(APPIRATER_FIRST_USE_DATE, -1)
            if (-1L != firstUse) {
                mFirstUseDate = Date(firstUse)
            }
            mUseCount = prefs.getInt(APPIRATER_USE_COUNT, 0)
            mSignificantEventCount = prefs.getInt(APPIRATER_SIG_EVENT_COUNT, 0)
        }
    }

    private fun saveSettings(context: Context) {
        val prefs =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(APPIRATER_FIRST_USE_DATE, mFirstUseDate?.time ?: -1L)
        editor.putInt(APPIRATER_USE_COUNT, mUseCount)
        editor.putInt(APPIRATER_SIG_EVENT_COUNT, mSignificantEventCount)
        // apply writes asynchronously; the in-memory fields stay the source of truth for the
        // current process.
        editor.apply()
    }

    private fun trackingMetConditions(develytics: Develytics, category: AnalyticsCategory) {
        develytics.trackEvent(
            Event.UseCase(
                name = TRACKING_APP_RATING_MET_CONDITIONS_NAME,
                feature = TRACKING_APP_RATING_REQUEST_FEATURE,
                info = "$category met conditions to requests the native rating prompt",
            ),
        )
    }

    private fun trackingRequestPrompt(develytics: Develytics) {
        develytics.trackEvent(
            Event.UseCase(
                name = TRACKING_APP_RATING_REQUEST_NAME,
                feature = TRACKING_APP_RATING_REQUEST_FEATURE,
                info = "Requests the native rating prompt; google may not show it",
            ),
        )
    }

    private fun trackingError(develytics: Develytics, reviewException: Exception) {
        develytics.trackError(
            AnalyticsError.Unknown(
                name = TRACKING_APP_RATING_REQUEST_ERROR_NAME,
                feature = TRACKING_APP_RATING_REQUEST_FEATURE,
                throwable = reviewException,
            ),
        )
    }

    /**
     * getInstance returns an Appirater with its settings loaded from the shared preferences.
     */
    companion object {
        private const val USES_UNTIL_PROMPT = 3
        private const val SIG_EVENTS_UNTIL_PROMPT = 1
        private const val DAYS_UNTIL_PROMPT = 7

        /**
         * Stored in the preferences file named after the package, alongside any other settings
         * kept there.
         */
        private const val APPIRATER_FIRST_USE_DATE = "APPIRATER_FIRST_USE_DATE"
        private const val APPIRATER_USE_COUNT = "APPIRATER_USE_COUNT"
        private const val APPIRATER_SIG_EVENT_COUNT = "APPIRATER_SIG_EVENT_COUNT"

        private const val TRACKING_APP_RATING_MET_CONDITIONS_NAME = "AppRatingMetConditions"
        private const val TRACKING_APP_RATING_REQUEST_NAME = "AppRatingRequest"
        private const val TRACKING_APP_RATING_REQUEST_ERROR_NAME = "AppRatingRequestError"
        private val TRACKING_APP_RATING_REQUEST_FEATURE = Feature.AppRating

        private var mInstance: Appirater? = null

        /**
         * Settings are reloaded from preferences on every call, so the returned instance reflects
         * the last saved values.
         */
        fun getInstance(context: Context): Appirater =
            (mInstance ?: Appirater()).apply {
                loadSettings(context)
            }
    }

    /**
     * Shown only for the TEST category; the positive button opens the store page before
     * dismissing.
     */
    private fun showDebugDialog(activity: Activity, develytics: Develytics) {
        AlertDialog.Builder(activity)
            .setTitle("Rate our app")
            .setMessage(
                "The in-app rating dialog only works in Google Play internal testing or after the app is published. To let you rate us now, we’ll redirect you to the Play Store.",
            )
            .setPositiveButton("Go to Play Store") { dlg, _ ->
                openPlayStore(activity, develytics)
                dlg.dismiss()
            }
            .setNegativeButton("Cancel") { dlg, _ ->
                dlg.dismiss()
            }
            .show()
    }
}
