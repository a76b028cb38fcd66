/*
 * Builds a home-screen shortcut that reopens a given URL inside this app, with an extra query
 * flag, a circular icon and a confirmation toast. addToHomeScreen drives the flow: it rewrites the
 * URL, builds the ShortcutInfoCompat, then either opens the shortcut intent directly under tests
 * or logs an analytics attempt and asks the launcher to pin it.
 */
package com.callevik.shared.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.drawIconInCircle
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity

object SharedShortcutUtils {

    fun addToHomeScreen(
        activity: SimpleWrapperActivity,
        url: String,
        name: String,
        @DrawableRes iconRes: Int,
        analyticsCategory: AnalyticsCategory
    ) {

        val uri = parseUrlAppendingSkipBackButtonParameter(url)

        // The rewritten URL string doubles as the shortcut id, so the same URL always maps to the
        // same id.
        val shortcutInfo = createShortcutInfo(activity, uri.toString(), uri, name, iconRes)

        if (TestUtils.isRunningTests) {
            // Under tests the shortcut is opened directly instead of being pinned
            activity.startActivity(shortcutInfo.intent)
            return
        }

        requestPinShortCut(activity, shortcutInfo, analyticsCategory)

        // The toast is posted to the UI thread after the pin request without checking that
        // request's result.
        runOnUI {
            LegacyToastManager.createToast(
                activity,
                SpannableString(activity.getString(R.string.add_to_homescreen_done)),
                LegacyToastManager.ToastMode.INFO
            ).duration(LegacyToastManager.ToastDuration.LONG)
        }
    }

    private fun createShortcutInfo(context: Context, id: String, url: Uri, label: String, @DrawableRes icon: Int): ShortcutInfoCompat {
        val shortcutIntent = Intent(Intent.ACTION_VIEW, url)
        // Limiting the VIEW intent to this package keeps another app from handling the URL, and
        // NEW_TASK lets it start from outside any existing task.
        shortcutIntent.setPackage(context.packageName)
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setLongLabel(label)
            .setIcon(IconCompat.createWithBitmap(context.drawIconInCircle(icon,
                ContextCompat.getColor(context, R.color.grey_100),
                ContextCompat.getColor(context, R.color.primary_brand))))
            .setIntent(shortcutIntent)
            .build()
    }

    private fun requestPinShortCut(activity: SimpleWrapperActivity, shortcutInfo: ShortcutInfoCompat, analyticsCategory: AnalyticsCategory) {
        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ADD_TO_MAIN_SCREEN_ATTEMPT)
        // The null callback means the app gets no notice when the user confirms pinning.
        ShortcutManagerCompat.requestPinShortcut(activity, shortcutInfo, null)
    }

    private fun parseUrlAppendingSkipBackButtonParameter(url: String): Uri {
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("simple_back_button", "true")
            .build()
    }
}
