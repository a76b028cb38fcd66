package com.callevik.android.marmalade.textfield

/**
 * A password field's state: the text field, the helper line under it, and what to do with a newly
 * typed password.
 */
data class PasswordState(
    val info: TextFieldState,
    val error: HelperState = HelperState.None,
    val onPasswordUpdated: (String) -> Unit = {},
)
