/*
 * Holds the reset-password screen's state immutably: each method builds a new ResetPasswordState
 * and copies the fields it does not change. The submit button's enabled flag follows whether the
 * newly entered password is non-empty. clearPassword forces it off, while loading and withError
 * carry it over.
 */
package com.callevik.shared.login.rebranding.views

import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.HelperState.None
import com.callevik.android.marmalade.textfield.TextFieldState
import com.google.android.gms.auth.api.credentials.Credential

class ResetPasswordState(
    val password: TextFieldState,
    val error: HelperState = None,
    val isPasswordVisible: Boolean = false,
    val loading: Boolean = false,
    val buttonEnabled: Boolean = false
) {

    operator fun plus(cred: Credential): ResetPasswordState {
        // A credential without a password is treated as empty, which leaves the button disabled.
        val password = cred.password ?: ""
        return ResetPasswordState(
            this.password + password,
            error,
            isPasswordVisible,
            loading,
            password.isNotEmpty()
        )
    }

    fun loading(loading: Boolean): ResetPasswordState {
        return ResetPasswordState(
            password,
            error,
            isPasswordVisible,
            loading,
            buttonEnabled
        )
    }

    fun clearPassword(): ResetPasswordState {
        return ResetPasswordState(
            password + "",
            error,
            isPasswordVisible,
            loading,
            false
        )
    }

    fun updatePassword(password: String): ResetPasswordState {
        // Clears the field's error flag, while the screen-level error is carried over unchanged.
        val newPassword = (this.password + password).onState(error = false)
        val enabled = password.isNotEmpty()
        return ResetPasswordState(
            newPassword,
            error,
            isPasswordVisible,
            loading,
            enabled
        )
    }

    fun withError(error: HelperState.Content): ResetPasswordState {
        // Flags the field as errored and replaces the stored error with the given content, keeping
        // buttonEnabled.
        val newPassword = password.onState(error = true)
        return ResetPasswordState(
            newPassword,
            error,
            isPasswordVisible,
            loading,
            buttonEnabled
        )
    }
}
