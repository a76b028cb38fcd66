/*
 * Hides and shows the soft keyboard through InputMethodManager and reports whether the device has
 * a hardware keyboard. The context overload unwraps down to an Activity and delegates to the view
 * overload, which, like showKeyboard, hands its work to runOnUI.
 */
package com.callevik.legacy.common.utilities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.callevik.legacy.common.R

class KeyboardUtils {

    companion object {

        @JvmStatic
        fun hideKeyboard(context: Context?) {
            var context: Context? = context
            // Unwraps nested ContextWrappers until an Activity or a non-wrapper is reached; if no
            // Activity is found, or it lacks main_content_view, nothing happens.
            while (context is ContextWrapper && context !is Activity) {
                context = context.getBaseContext()
            }

            if (context is Activity) {
                hideKeyboard(context.findViewById<View>(R.id.main_content_view))
            }
        }

        @JvmStatic
        fun hideKeyboard(view: View?) {
            if (view == null) return
            runOnUI {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0) ?: return@runOnUI
            }
        }

        @JvmStatic
        fun hideKeyboard(editText: EditText) {
            // Unlike the View overload, this calls the manager directly on the caller's thread.
            val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0) ?: return
        }

        @JvmStatic
        fun showKeyboard(view: View?) {
            // Focus is requested and the manager fetched immediately; only showSoftInput goes
            // through runOnUI. A null view does nothing.
            view?.requestFocus()
            val context = view?.context
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            runOnUI {
                inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        @JvmStatic
        fun showKeyboardSoon(view: View?) {
            view?.run { runOnUI(100, { showKeyboard(this) }) }
        }

        @JvmStatic
        fun isHardwareKeyboardAvailable(activity: Activity): Boolean {
            // Any configuration other than KEYBOARD_NOKEYS counts, including KEYBOARD_UNDEFINED.
            return activity.resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS
        }
    }
}
