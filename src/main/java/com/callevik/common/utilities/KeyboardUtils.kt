/*
 * Hides and shows the soft keyboard through InputMethodManager, posting most calls to the main
 * thread through runOnUI. The Context overload unwraps to an Activity and hides using the window
 * token of its R.id.main_content_view view. The View overload reads the token later on the UI
 * thread, while the EditText overload calls the manager at once on the caller's thread.
 * showKeyboardSoon waits 100 ms before showing the keyboard.
 */
package com.callevik.common.utilities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.callevik.common.R

class KeyboardUtils {
	companion object {
		private fun hideKeyboard(context: Context?, windowToken: IBinder?) {
			(context as? Activity)?.apply {
				findViewById<View?>(R.id.focus_sink)?.requestFocus()
			}
			val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
			runOnUI {
				if (windowToken != null && imm != null) {
					imm.hideSoftInputFromWindow(windowToken, 0)
				}
			}
		}

		@JvmStatic
		fun hideKeyboard(context: Context?) {
			var c = context
			// Stops at the first Activity or at a context that is not a wrapper; if no Activity is
			// found, nothing is hidden.
			while (c is ContextWrapper && c !is Activity) {
				c = c.baseContext
			}
			if (c is Activity) {
				hideKeyboard(c.findViewById<View>(R.id.main_content_view))
			}
		}

		@JvmStatic
		fun hideKeyboard(view: View?) {
			view ?: return
			runOnUI {
				val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return@runOnUI
				imm.hideSoftInputFromWindow(view.windowToken, 0)
			}
		}

        @JvmStatic
        fun hideKeyboard(editText: EditText) {
			val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
			imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

		@JvmStatic
		fun showKeyboard(view: View?) {
			// Focus is requested on the calling thread before showSoftInput is posted, so the view
			// already holds focus when the request runs.
			view?.requestFocus()
			val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
			runOnUI {
				imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
			}
		}

		@JvmStatic
		fun showKeyboardSoon(view: View?) {
			view?.let { v ->
				runOnUI(100) {
					showKeyboard(v)
				}
			}
		}

		@JvmStatic
		fun isHardwareKeyboardAvailable(activity: Activity): Boolean =
			activity.resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS
	}
}
