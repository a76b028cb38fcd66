/*
 * Builds the app's standard dialogs: a spinner that cannot be dismissed, simple titled messages
 * with an OK button, and a logout confirmation. The make functions only create the Dialog and
 * leave showing it to the caller. promptForLogout builds and shows its own dialog, and on
 * confirmation records an analytics event and opens the logout screen.
 */
package com.callevik.shared.utilities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.shared.R
import com.callevik.shared.fragments.LogoutFragment
import kotlin.jvm.JvmStatic

class DialogUtils {
    companion object {
        /**
         * Make a custom spinner dialog with [contentId] inserted into its TextView.
         */
        @JvmStatic
        fun makeSpinnerDialog(context: Context, @StringRes contentId: Int): Dialog {
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.custom_spinner_dialog, null, false)

            // The layout must contain a view with android.R.id.title; if it does not, the cast of
            // null to TextView throws.
            val titleView: TextView = root.findViewById(android.R.id.title) as TextView
            titleView.setText(contentId)

            // This root view created above has the permanent spinner drawable
            val spinnerDialog = AlertDialog.Builder(context).setView(root).setCustomTitle(null).create()

            // Non-cancelable dialog
            spinnerDialog.setCanceledOnTouchOutside(false)
            // With both cancel paths disabled, neither an outside touch nor Back closes the
            // spinner, so the caller must dismiss it.
            spinnerDialog.setCancelable(false)
            return spinnerDialog
        }

        /**
         * The three overloads differ only in the message type (resource id, String or Spannable).
         * Each dialog is cancelable and has an OK button with no listener of its own.
         */
        @JvmStatic
        fun makeSimpleDialog(context: Context, @StringRes titleId: Int, @StringRes contentId: Int): Dialog {
            return CallevikDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(contentId)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        @JvmStatic
        fun makeSimpleDialog(context: Context, @StringRes titleId: Int, message: String): Dialog {
            return CallevikDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        @JvmStatic
        fun makeSimpleDialog(context: Context, @StringRes titleId: Int, message: Spannable): Dialog {
            return CallevikDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        @JvmStatic
        fun promptForLogout(context: Context?, analyticsCategory: AnalyticsCategory) {
            // A null context is logged with a newly created exception, which records the caller's
            // stack trace, and no dialog is shown.
            if (context == null) {
                ELog.e("Call to logout with null activity", RuntimeException("Call to logout with null activity"))
                return
            }
            CallevikDialogBuilder(context)
                .setMessage(R.string.logout_dialog_text)
                .setPositiveButton(R.string.logout_dialog_logout_button) {
                    // The analytics event is logged before the logout screen opens. The cancel
                    // button has no listener, so it only closes the dialog.
                    Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.LOGOUT)
                    LogoutFragment.screenBuilder().openAsMainView(context)
                }
                .setNegativeButton(R.string.logout_dialog_cancel_button, null)
                .create()
                .show()
        }
    }
}
