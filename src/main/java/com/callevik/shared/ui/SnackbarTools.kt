/*
 * Builds Material snackbars whose text and background colors come from a Type's pair of color
 * resources. Each snackbar is attached to the activity's main content view.
 */
package com.callevik.shared.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.google.android.material.snackbar.Snackbar

class SnackbarTools {
    /**
     * Each constant holds two color resource ids, foreground then background, which ContextCompat
     * resolves when the snackbar is built.
     */
    enum class Type(
        internal var mFgColor: Int,
        internal var mBgColor: Int
    ) {
        DEFAULT(R.color.snackbar_foreground, R.color.snackbar_background),
        FAILED(R.color.inverse_error, R.color.error),
        SUCCESS(R.color.inverse_success, R.color.success),
        WHITE(R.color.body_text, R.color.background)
    }

    companion object {
        /**
         * JvmOverloads gives Java callers versions that leave out type and duration, which then
         * default to DEFAULT and LENGTH_LONG.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            activity: SimpleWrapperActivity,
            message: String,
            type: Type = Type.DEFAULT,
            duration: Int = Snackbar.LENGTH_LONG
        ): Snackbar {
            val fgColor = ContextCompat.getColor(activity, type.mFgColor)
            val bgColor = ContextCompat.getColor(activity, type.mBgColor)

            val spannableMessage = SpannableStringBuilder(message)
            // The span covers the whole message. For example, with FAILED the text takes
            // inverse_error on an error background.
            spannableMessage.setSpan(
                ForegroundColorSpan(fgColor),
                0,
                spannableMessage.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            val snackbar =
                Snackbar.make(activity.mainContentView!!, spannableMessage, duration)
            snackbar.view.setBackgroundColor(bgColor)
            return snackbar
        }
    }
}
