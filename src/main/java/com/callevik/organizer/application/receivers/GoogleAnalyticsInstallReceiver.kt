/*
 * Handles the install campaign broadcast. After the library receiver processes it, the organizer
 * app also logs an install goal event and stores the referrer.
 */
package com.callevik.organizer.application.receivers

import android.content.Context
import android.content.Intent

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.shared.utilities.Analytics
import com.google.android.gms.analytics.CampaignTrackingReceiver

class GoogleAnalyticsInstallReceiver : CampaignTrackingReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Other application types, and a null intent, get only the superclass handling.
        if (intent != null && context.applicationType == ApplicationType.ORGANIZER) {
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.GOAL,
                AnalyticsAction.APP_INSTALL
            )
            // The stored value is null if the broadcast carried no referrer extra.
            SettingsUtils.setString(context, SettingsUtils.StringKey.GA_INSTALL_REFERRER, intent.getStringExtra("referrer"))
        }
    }
}
