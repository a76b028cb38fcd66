/*
 * Immutable UI state for a set-password screen: each method returns a new SetPasswordState that
 * copies the fields it does not change, so callers must keep the returned instance. The password
 * and credential methods recompute buttonEnabled, while loading and withError carry it over.
 */
package com.callevik.shared.login.rebranding.views

import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.google.android.gms.auth.api.credentials.Credential

class SetPasswordState(
    val password: TextFieldState,
    val error: HelperState = HelperState.None,
    val isPasswordVisible: Boolean = false,
    val loading: Boolean = false,
    val buttonEnabled: Boolean = false
) {

    /**
     * A null credential password becomes an empty string, so buttonEnabled is false; a 9-character
     * password enables it.
     */
    fun plus(cred: Credential): SetPasswordState = SetPasswordState(
        password = this.password.plus(cred.password.orEmpty()),
        error = error,
        isPasswordVisible = isPasswordVisible,
        loading = loading,
        buttonEnabled = cred.password.orEmpty().length >= 8
    )

    /**
     * Passes an empty string to the field's plus and forces buttonEnabled to false whatever it was
     * before.
     */
    fun clearPassword(): SetPasswordState = SetPasswordState(
        password = this.password.plus(""),
        error = error,
        isPasswordVisible = isPasswordVisible,
        loading = loading,
        buttonEnabled = false
    )

    /**
     * Unlike plus(cred), this calls onState(false) on the field, where withError calls
     * onState(true); error is kept as it was.
     */
    fun updatePassword(password: String): SetPasswordState = SetPasswordState(
        password = this.password
            .plus(password)
            .onState(false),
        error = error,
        isPasswordVisible = isPasswordVisible,
        loading = loading,
        // The button is enabled once the password has at least 8 characters
        buttonEnabled = password.isNotEmpty() && password.length >= 8
    )

    fun loading(loading: Boolean): SetPasswordState = SetPasswordState(
        password = password,
        error = error,
        isPasswordVisible = isPasswordVisible,
        loading = loading,
        buttonEnabled = buttonEnabled
    )

    /**
     * Takes only HelperState.Content, so None cannot be passed here.
     */
    fun withError(error: HelperState.Content): SetPasswordState = SetPasswordState(
        password = this.password.onState(true),
        error = error,
        isPasswordVisible = isPasswordVisible,
        loading = loading,
        buttonEnabled = buttonEnabled
    )
}
