/*
 * Handles each password edit in three steps: it stores a newly validated field state, derives the
 * helper error from that state, then refreshes the button's enabled flag, all through MutableState
 * holders shared with the screen.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.runtime.MutableState
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState

private class SignUpRebrandScreenPasswordRealStateUpdate(
    private val password: String,
    private val passwordStateDelegate: MutableState<TextFieldState>,
    private val passwordErrorDelegate: MutableState<HelperState>,
    private val isEnabledDelegate: MutableState<Boolean>
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        // This must run first, because the error step reads passwordStateDelegate.value after this
        // assignment and so gets the new state's error.
        passwordStateDelegate.value =
            validatePassword(it, passwordStateDelegate.value + it)
        // Uses the newly typed value, not the password captured at construction.
        passwordErrorDelegate.value =
            toPasswordError(it, passwordStateDelegate.value.error)
        enableButton(isEnabledDelegate)
    }
}
